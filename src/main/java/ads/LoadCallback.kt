package ads

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import y4.a_2
import y4.b_2

class LoadCallback(
    val activity: Activity,
    val manager: InterstitialAdManager
) : b_2() {
    /**
     * Restores canLoad, drops any pending reload and notifies closeCallback, so the waiting flow
     * can continue.
     */
    override fun n(adError: LoadAdError) {
        manager.canLoad = true
        manager.cancelReload()
        manager.closeCallback?.onAdFinished()
    }

    /**
     * Stored before resumeAd, which acts only when loadedAd is non-null.
     */
    override fun p(interstitialAd: a_2) {
        manager.canLoad = true
        manager.loadedAd = interstitialAd
        manager.resumeAd(activity)
    }
}
