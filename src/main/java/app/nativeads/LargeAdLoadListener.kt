package app.nativeads

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Stores an arrived ad in the loader and tells its listener; an ad for a dying activity is
 * destroyed. Either way the loader may load again.
 */
class LargeAdLoadListener(
    val loader: AdmobLargeNativeLoader,
    val activity: Activity
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Checked on arrival, since the load can outlast the activity; canLoad is reset on both
        // paths so a dropped ad does not block the next load.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            ad.destroy()
            loader.canLoad = true
            return
        }
        // Stored before the listener is told, so onAdClosed finds it in the loader.
        loader.loadedNativeAd = ad
        loader.canLoad = true
        loader.adListener?.onAdClosed()
    }
}
