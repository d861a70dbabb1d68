package callbacks

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Listener of a native ad loader. onAdClosed means an ad arrived in the loader, so a holder
 * without an ad can bind again; onAdShown means the ad was put into the holder's frame.
 */
interface NativeAdCallback {
    fun onAdImpression()
    /**
     * Gets no error details; callers learn only that loading failed.
     */
    fun onAdFailedToLoad()
    fun onAdShown(ad: NativeAd)
    fun onAdClosed()
}
