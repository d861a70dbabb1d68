// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: QueryPurchasesParams with its builder
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

public class k_2 {
    public k_2(a_2 builder) {
    }

    /** QueryPurchasesParams.Builder. */
    public static class a_2 {
        /** The product type, "inapp". */
        public String a;
    }
}
