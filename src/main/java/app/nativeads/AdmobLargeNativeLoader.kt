/*
 * Requests large native ads for users who have not purchased, keeps at most one ready ad, and
 * renders it into a caller's LinearLayout. loadAd builds an AdLoader for the next ad unit id in a
 * rotating list and sends one request at a time, guarded by canLoad. A failure reopens the guard,
 * clears the stored ad and reaches adListener. showAd passes the stored ad to the static
 * populateAdView, reports it shown, clears it and by default asks for the next one; when nothing
 * is stored, it only starts a load.
 */
package app.nativeads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.NativeAdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorvetix.weaponsounds.R
import app.helpers.InternetController
import utils.LargeNativeVideoListener
import utils.NativeAdHierarchyListener
import app.helpers.SharePreference

class AdmobLargeNativeLoader(
    val internetController: InternetController,
    val sharePreference: SharePreference
) {

    /**
     * The single ready ad. While it is non-null, loadAd sends no request, and showAd sets it back
     * to null once it has been displayed.
     */
    var loadedNativeAd: NativeAd? = null
    internal var adListener: NativeAdCallback? = null

    /**
     * String resource ids for the ad unit ids, used in order and then wrapped back to the first.
     */
    var adResourceIds = intArrayOf(
        R.string.admob_large_native_1,
        R.string.admob_large_native_2
    )

    /**
     * Position of the next id in adResourceIds. It can equal the array size after the last id is
     * used and is wrapped to 0 on the next load.
     */
    var resourceIndex = 0

    /**
     * Blocks overlapping requests. It is set to false when a request starts and back to true when
     * it fails or an ad arrives (the load listener).
     */
    var canLoad = true

    @JvmOverloads
    fun loadAd(context: Activity, enable: Boolean = true) {
        // Any of these returns without a request: loading is disabled, the user has purchased, an
        // ad is already held, the device is offline, or a request is in flight. Exceptions thrown
        // inside are caught and dropped.
        try {
            if (!enable)
                return
            if (!sharePreference.isPurchased()) {
                if (loadedNativeAd == null && internetController.isConnected()) {
                    if (!canLoad)
                        return

                    canLoad = false

                    // Rotate through the configured ad unit ids
                    if (resourceIndex == adResourceIds.size)
                        resourceIndex = 0

                    // With two ids, index 0 loads unit 1 and becomes 1. The next call loads unit 2
                    // and becomes 2. The call after that resets to 0 and loads unit 1 again.
                    val resourceId = adResourceIds[resourceIndex]
                    val adId = context.getString(resourceId)

                    val listener = LargeAdLoadListener(this, context)

                    val builder = AdLoader.Builder(context, adId)
                        .forNativeAd(listener)

                    // Video creatives start muted.
                    val videoOptions = VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()

                    val adOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()

                    builder.withNativeAdOptions(adOptions)

                    builder.withAdListener(object : AdListener() {

                        // Reopening the guard lets a later loadAd call retry, and because
                        // resourceIndex was already advanced, that retry uses the next unit id.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            canLoad = true
                            loadedNativeAd = null
                            adListener?.onAdFailedToLoad()
                        }
                    })

                    val adLoader = builder.build()
                    val adRequest = AdRequest.Builder()
                        .build()

                    adLoader.loadAd(adRequest)

                    // Advanced right after sending, so the following load uses the next id whether
                    // this request succeeds or fails.
                    resourceIndex++
                }

            }
        } catch (ex: Exception) {
        }
    }

    /**
     * When enable is false or the user has purchased, nothing is shown, and the trailing loadAd
     * also returns early. A stored ad is shown and consumed. If showing it throws, the trace is
     * printed and the ad stays stored for a later call. Without an ad, a load starts and adFrame
     * is left unchanged.
     */
    fun showAd(
        context: Activity,
        enable: Boolean = true,
        adFrame: LinearLayout,
        reload: Boolean = true,
        isTopCta: Boolean = false
    ) {
        if (enable && !sharePreference.isPurchased()) {
            val nativeAd = this.loadedNativeAd
            if (nativeAd != null) {
                try {
                    populateAdView(context, nativeAd, adFrame, isTopCta)
                    adListener?.onAdShown(nativeAd)

                    // Each ad is shown once. Clearing it also lets the reload below pass loadAd's
                    // null check.
                    this.loadedNativeAd = null

                    if (reload) {
                        loadAd(context, enable)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return
            }
        }
        loadAd(context, enable)
    }

    fun setAdListener(adListener: NativeAdCallback?) {
        // The previous listener gets onAdImpression before it is replaced, even when the new
        // one is null.
        this.adListener?.onAdImpression()
        this.adListener = adListener
    }

    companion object {

        /**
         * Inflates a fresh layout on each call and makes it the only content of adFrame. isTopCta
         * picks the alternate layout. Both layouts must contain a NativeAdView with id copy_ad
         * that holds the MediaView, TextViews, Button and ImageView looked up below; otherwise a
         * cast or a non-null assignment throws.
         */
        fun populateAdView(
            context: Activity,
            nativeAd: NativeAd,
            adFrame: LinearLayout,
            isTopCta: Boolean
        ) {
            val adView = if (!isTopCta) {
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.native_admob_full_large, null)
            } else {
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.native_top_cta_admob_for_list_white, null)
            }

            try {
                val parent = adView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeAllViews()
                }
            } catch (ex: Exception) {
            }

            val nativeAdView: NativeAdView = adView.findViewById(R.id.copy_ad)

            val mediaView =
                nativeAdView.findViewById<MediaView>(R.id.ad_media).also {
                    nativeAdView.mediaView = it
                }

            mediaView.setOnHierarchyChangeListener(NativeAdHierarchyListener())

            val button = nativeAdView.findViewById<Button>(R.id.ad_call_to_action)

            // Asset views are registered with the NativeAdView before setNativeAd is called
            // further down.
            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = button
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)

            ((nativeAdView.headlineView) as TextView).text = nativeAd.headline

            // Missing optional assets (body, call to action, icon) are set to GONE so their space
            // collapses. Present ones are set VISIBLE explicitly, because the flag is written on
            // every call.
            if (nativeAd.body == null) {
                nativeAdView.bodyView?.visibility = View.GONE
            } else {
                nativeAdView.bodyView?.visibility = View.VISIBLE
                ((nativeAdView.bodyView) as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                nativeAdView.callToActionView?.visibility = View.GONE
            } else {
                nativeAdView.callToActionView?.visibility = View.VISIBLE
                ((nativeAdView.callToActionView) as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                nativeAdView.iconView?.visibility = View.GONE
            } else {
                ((nativeAdView.iconView) as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                nativeAdView.iconView?.visibility = View.VISIBLE
            }

            // Binding happens only after every asset view is registered and filled.
            nativeAdView.setNativeAd(nativeAd)

            // An ad without media content has no video to follow.
            val vc: VideoController? = nativeAd.mediaContent?.videoController

            // Video lifecycle callbacks are attached only when the ad actually carries video.
            if (vc != null && vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(LargeNativeVideoListener())
            }

            // Old children are removed first so the frame ends up holding only this ad view.
            adFrame.visibility = View.VISIBLE
            try {
                adFrame.removeAllViews()
            } catch (ex: Exception) {
            }

            adFrame.addView(adView)
        }
    }
}
