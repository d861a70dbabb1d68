package app.nativeads

import android.view.View
import android.widget.LinearLayout
import app.ui.BaseActivity
import callbacks.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Base of the two screens that show native ads outside the lists: the exit sheet (large ad, via
 * nativeAdController) and the ringtone screen (small ad, via smallNativeAdController). The ad shown
 * is kept in nativeAd and destroyed with the activity.
 */
abstract class BaseComponentActivity : BaseActivity() {
    lateinit var smallNativeAdController: AdmobSmallNativeLoader
    var nativeAd: NativeAd? = null

    /**
     * When disabled, purchased or offline, the container is hidden and nothing loads. showAd true
     * shows now; false only preloads into the loader.
     */
    fun showBanner(enabled: Boolean, adContainer: LinearLayout, showAd: Boolean, isFragmentAd: Boolean) {
        if (!enabled || sharePreference.isPurchased() || !internetController.isConnected()) {
            adContainer.visibility = View.GONE
            return
        }
        nativeAdController.setAdListener(object : NativeAdCallback {
            override fun onAdImpression() {}

            override fun onAdFailedToLoad() {
                adContainer.removeAllViews()
                adContainer.visibility = View.GONE
            }

            // Kept so onDestroy can destroy it.
            override fun onAdShown(ad: NativeAd) {
                nativeAd = ad
            }

            // An ad arrived: show it if none is shown yet.
            override fun onAdClosed() {
                if (nativeAd == null) {
                    // Calls showBanner again with the same arguments, which sets a fresh listener
                    // before showing.
                    showBanner(enabled, adContainer, showAd, isFragmentAd)
                }
            }
        })
        if (showAd) {
            nativeAdController.showAd(this, enabled, adContainer, true, isFragmentAd)
        } else {
            nativeAdController.loadAd(this, enabled)
        }
    }

    fun setupBannerAd(enabled: Boolean, adFrame: LinearLayout, preloadRequired: Boolean) {
        if (!enabled || sharePreference.isPurchased() || !internetController.isConnected()) {
            adFrame.visibility = View.GONE
            return
        }
        // Shared by the arrival path and the ready-ad path below.
        fun show(ad: NativeAd) {
            AdmobSmallNativeLoader.populateAdView(this, ad, adFrame)
            nativeAd = ad
            // Cleared so the same ad is not shown twice; with preloadRequired, the next load
            // refills it through SmallAdLoadListener.
            smallNativeAdController.loadedNativeAd = null
            if (preloadRequired) {
                smallNativeAdController.loadAd(this, enabled)
            }
        }
        smallNativeAdController.adListener = object : NativeAdCallback {
            override fun onAdImpression() {}

            override fun onAdFailedToLoad() {
                adFrame.visibility = View.GONE
            }

            override fun onAdShown(ad: NativeAd) {}

            // An ad arrived: show it if none is shown yet; a preloaded one waits in the loader.
            override fun onAdClosed() {
                val ad = smallNativeAdController.loadedNativeAd
                if (ad != null && nativeAd == null) {
                    show(ad)
                }
            }
        }
        // An ad preloaded by an earlier screen is used at once; otherwise the ad is shown from
        // onAdClosed.
        val ad = smallNativeAdController.loadedNativeAd
        if (ad != null) {
            show(ad)
        } else {
            smallNativeAdController.loadAd(this, enabled)
        }
    }

    override fun onDestroy() {
        // Only the ad shown here is destroyed; one still waiting in a loader stays for later use.
        nativeAd?.destroy()
        super.onDestroy()
    }
}
