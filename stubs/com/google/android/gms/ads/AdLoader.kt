// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoader (the SDK is not
// served here). A load succeeds for a non-blank ad unit id and fails with LoadAdError(3, "No fill")
// for a blank one; the result is posted to the main looper, never delivered inline.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader internal constructor(
    private val adUnitId: String,
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    fun loadAd(request: AdRequest) {
        val handler = Handler(Looper.getMainLooper())
        if (adUnitId.isNotBlank()) {
            handler.post { nativeAdListener?.onNativeAdLoaded(NativeAd()) }
        } else {
            handler.post { adListener?.onAdFailedToLoad(LoadAdError(3, "No fill")) }
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder {
            nativeAdListener = listener
            return this
        }

        /**
         * The options are ignored here, unlike the SDK, which applies them to loaded ads.
         */
        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(adUnitId, nativeAdListener, adListener)
    }
}
