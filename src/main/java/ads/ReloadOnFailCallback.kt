package ads

import androidx.activity.result.c_2
import o4.a_2

class ReloadOnFailCallback(
    val manager: InterstitialAdManager
) : c_2() {

    /**
     * The slot is cleared as soon as fullscreen begins, so a new load may start while the ad is
     * displayed.
     */
    override fun q() {
        AppUtils.isShowingFullscreen = true
        manager.loadedAd = null
    }

    override fun m() {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        manager.closeCallback?.onAdFinished()
    }

    /**
     * Besides clearing the slot, this cancels any pending reload before notifying closeCallback
     * through notifyClosed.
     */
    override fun o(error: a_2) {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        manager.cancelReload()
        InterstitialAdManager.notifyClosed(manager)
    }

}
