/*
 * Content callback for exit ads shown while reloading is enabled. It clears loadedAd and reports
 * to the caller on dismissal or failure. Only a dismissal blocks further exit ads, posts retryTask
 * and starts loading the next ad.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ReloadingShowCallback(
    val activity: Activity,
    val manager: InterstitialAdManager,
    val callback: InterstitialCallback
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        callback.onAdFinished()
        if (AppUtils.isReloadEnabled) {
            // Block showing and schedule the retry task after a growing delay
            manager.canShow = false
            // The delay is shared and is not reset here. With a step of 30, successive dismissals
            // wait 30 s, 60 s and then 90 s.
            AppUtils.reloadDelaySeconds += AppUtils.reloadDelayStepSeconds
            val delay = AppUtils.reloadDelaySeconds
            manager.mainHandler.postDelayed(manager.retryTask, delay * 1000L)
        }
        manager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        callback.onAdFinished()
    }

    override fun onAdShowedFullScreenContent() {
        AppUtils.isShowingFullscreen = true
    }
}
