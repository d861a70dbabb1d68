// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: BillingClientStateListener
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

public interface c_2 {
    /** Billing setup finished. */
    void a(e_2 billingResult);

    /** Billing service disconnected. */
    void b();
}
