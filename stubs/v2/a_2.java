// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: AcknowledgePurchaseParams
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

public class a_2 {
    /** The purchase token. */
    public String a;
}
