// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: the client's internal timeout Runnable
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

public class g0 implements Runnable {
    private final g_2 callback;

    public g0(int unused, g_2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a(new e_2(-3));
    }
}
