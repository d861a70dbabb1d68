package ads

import android.app.Activity
import androidx.activity.result.c_2
import o4.a_2

class ShowCallback(
    val activity: Activity,
    val manager: InterstitialAdManager,
    val callback: InterstitialCallback
) : c_2() {

    /**
     * Dismissal frees the slot and immediately requests the next ad.
     */
    override fun m() {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        callback.onAdFinished()
        manager.loadAd(activity)
    }

    /**
     * The error path clears the slot and reports completion, but does not start a new load.
     */
    override fun o(error: a_2) {
        AppUtils.isShowingFullscreen = false
        manager.loadedAd = null
        callback.onAdFinished()
    }

    override fun q() {
        AppUtils.isShowingFullscreen = true
    }
}
