// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.interstitial.InterstitialAd
// (the SDK is not served here). Every callback is posted to the main looper: a load succeeds for a
// non-blank ad unit id and fails with LoadAdError(3, "No fill") for a blank one; a show reports
// onAdShowedFullScreenContent then onAdDismissedFullScreenContent (shown, then closed at once), or
// onAdFailedToShowFullScreenContent if the activity is finishing or destroyed or the ad was
// already shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        val cb = fullScreenContentCallback
        val handler = Handler(Looper.getMainLooper())
        if (activity.isFinishing || activity.isDestroyed) {
            if (cb != null) handler.post { cb.onAdFailedToShowFullScreenContent(AdError(1, "The activity is finishing or destroyed.")) }
            return
        }
        if (shown) {
            if (cb != null) handler.post { cb.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.")) }
            return
        }
        shown = true
        if (cb != null) {
            handler.post { cb.onAdShowedFullScreenContent() }
            handler.post { cb.onAdDismissedFullScreenContent() }
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            val handler = Handler(Looper.getMainLooper())
            if (adUnitId.isNotBlank()) {
                handler.post { callback.onAdLoaded(InterstitialAd()) }
            } else {
                handler.post { callback.onAdFailedToLoad(LoadAdError(3, "No fill")) }
            }
        }
    }
}
