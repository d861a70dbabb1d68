// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: the one-result callback of the client's internal "inapp" call
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

public interface g_2 {
    void a(e_2 billingResult);
}
