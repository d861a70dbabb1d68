// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: the client's internal Callable for the "inapp" call
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

import java.util.concurrent.Callable;

public class r_2 implements Callable<Object> {
    private final g_2 callback;

    public r_2(b_2 client, String type, g_2 callback) {
        this.callback = callback;
    }

    @Override
    public Object call() {
        callback.a(new e_2(0));
        return null;
    }
}
