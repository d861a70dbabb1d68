package ads

import android.app.Activity

/**
 * The splash ad step: shows the held ad, or, with none held, reports completion so the splash can
 * move on.
 */
class ReloadRunnable(
    val activity: Activity,
    val manager: InterstitialAdManager
) : Runnable {
    override fun run() {
        manager.reloadScheduled = false
        try {
            // A failed dismiss is swallowed so the ad or the callback still runs.
            manager.timeoutHelper?.dismiss(activity)
        } catch (_: Exception) {
        }
        val ad = manager.loadedAd
        // A paused state counts as no ad held.
        if (ad != null && !AppUtils.isAdsPaused) {
            ad.fullScreenContentCallback = ReloadOnFailCallback(manager)
            ad.show(activity)
        } else {
            manager.closeCallback?.onAdFinished()
        }
    }
}
