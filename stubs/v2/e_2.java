// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: BillingResult
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

public class e_2 {
    /** The response code: 0 = OK, 1 = user canceled, -1 = service disconnected, -3 = timeout. */
    public int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
