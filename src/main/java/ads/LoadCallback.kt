/*
 * Finishes the load started by setup. On failure it frees the load slot, cancels the fallback and
 * ends the flow through closeCallback. On success it caches the ad and hands off to resumeAd.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class LoadCallback(
    val activity: Activity,
    val manager: InterstitialAdManager
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        manager.canLoad = true
        manager.cancelReload()
        manager.closeCallback?.onAdFinished()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        manager.canLoad = true
        manager.loadedAd = interstitialAd
        manager.resumeAd(activity)
    }
}
