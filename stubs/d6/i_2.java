// Stand-in for Play Billing's internal logger (com.android.billingclient:billing), which is not served
// here (obfuscated name kept, as the app's callers use it). Only what this app calls.
package d6;

import android.util.Log;

public final class i_2 {
    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void g(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }
}
