package ads

import android.app.Activity

/**
 * Runs when the "loading ad" wait ends: closes the dialog, then shows the held ad.
 */
class ShowTask(
    val activity: Activity,
    val manager: InterstitialAdManager,
    val callback: InterstitialCallback
) : Runnable {
    override fun run() {
        try {
            // Dismiss errors are ignored so showAd is still reached.
            manager.timeoutHelper?.dismiss(activity)
        } catch (_: Exception) {
        }
        manager.showAd(activity, callback)
    }
}
