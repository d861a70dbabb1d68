// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd (the
// SDK is not served here). Every stand-in ad carries the same fixed text, no icon, and media
// content without video.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent

open class NativeAd {
    open val headline: String? = "Test Ad"
    open val body: String? = "Stand-in native ad"
    open val callToAction: String? = "Install"
    open val icon: Image? = null
    open val mediaContent: MediaContent? = MediaContent()

    open fun destroy() {}

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
