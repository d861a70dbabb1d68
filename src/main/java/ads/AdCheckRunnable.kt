package ads

import android.app.Activity

/**
 * Posted when the splash comes back to the front with an ad held: clears the pause and shows it.
 * mode is unused.
 */
class AdCheckRunnable(
    val mode: Int,
    val manager: InterstitialAdManager,
    val activity: Activity
) : Runnable {
    override fun run() {
        // Cleared before resumeAd runs, so the pause is already lifted when it does.
        manager.isPaused = false
        manager.resumeAd(activity)
    }
}
