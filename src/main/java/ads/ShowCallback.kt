/*
 * Content callback for ads shown through the ordinary showInterstitial path. It mirrors fullscreen
 * state into AppUtils and clears loadedAd before calling the caller back. Only a dismissal starts
 * a new load, while a failed show does not.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ShowCallback(
    val activity: Activity,
    val manager: InterstitialAdManager,
    val callback: InterstitialCallback
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        callback.onAdFinished()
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
