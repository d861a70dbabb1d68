/*
 * Content callback for the splash ad shown by resumeAd. It mirrors fullscreen state into AppUtils
 * and clears loadedAd at every stage. Both dismissal and failure end the flow through
 * closeCallback, and failure also cancels the pending reload.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ReloadOnFailCallback(
    val manager: InterstitialAdManager
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        AppUtils.isShowingFullscreen = true
        manager.loadedAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        manager.closeCallback?.onAdFinished()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        manager.cancelReload()
        InterstitialAdManager.notifyClosed(manager)
    }

}
