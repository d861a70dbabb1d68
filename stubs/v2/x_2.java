// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: BillingResults
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

public final class x_2 {
    /** Service disconnected. */
    public static final e_2 j = new e_2(-1);
}
