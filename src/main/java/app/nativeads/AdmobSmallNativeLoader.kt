/*
 * Requests small native ads for users who have not purchased, stores at most one ready ad, and
 * renders an ad into a LinearLayout. loadAd rotates through the small ad unit ids and allows one
 * request at a time through canLoad. A failure reopens the guard, clears the stored ad and
 * notifies adListener. populateAdView is static and works on whatever NativeAd is passed in,
 * without touching loader state.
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
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorvetix.weaponsounds.R
import app.helpers.InternetController
import app.helpers.SharePreference
import utils.SmallNativeVideoListener

class AdmobSmallNativeLoader(
    val internetController: InternetController,
    val myPref: SharePreference
) {

    /**
     * The ad ready for display. While it is non-null, loadAd sends no request.
     */
    var loadedNativeAd: NativeAd? = null
    var adListener: NativeAdCallback? = null


    var adResourceIds = intArrayOf(
        R.string.admob_small_native_1,
        R.string.admob_small_native_2
    )

    /**
     * Position of the next ad unit id. It wraps to 0 once it reaches the array size, so two ids
     * are used in the order 1, 2, 1.
     */
    var resourceIndex = 0

    /**
     * Blocks overlapping requests. It is set to false when a request starts and back to true when
     * it fails or an ad arrives (the load listener).
     */
    var canLoad = true

    @JvmOverloads
    fun loadAd(activity: Activity, enable: Boolean = true) {
        // Returns without a request when loading is disabled, the user has purchased, an ad is
        // already held, the device is offline, or a request is in flight. Exceptions thrown inside
        // are caught and dropped.
        try {
            if (!enable)
                return

            if (!myPref.isPurchased()) {
                if (loadedNativeAd == null && internetController.isConnected()) {
                    if (!canLoad)
                        return

                    canLoad = false

                    // Rotate through the configured ad unit ids
                    if (resourceIndex == adResourceIds.size)
                        resourceIndex = 0

                    val resourceId = adResourceIds[resourceIndex]
                    val adId = activity.getString(resourceId)

                    val listener = SmallAdLoadListener(this, activity)

                    val builder = AdLoader.Builder(activity, adId)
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

                        // Reopens the guard so a later loadAd call can retry with the next unit
                        // id.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            canLoad = true
                            loadedNativeAd = null
                            adListener?.onAdFailedToLoad()
                        }
                    })

                    val adLoader = builder.build()
                    val adRequest = AdRequest.Builder().build()

                    adLoader.loadAd(adRequest)

                    // Advanced right after sending, regardless of the request's outcome.
                    resourceIndex++
                }
            }
        } catch (ex: Exception) {
        }
    }


    companion object {

        /**
         * Inflates native_ad_small_new, whose root must itself be a NativeAdView, and fills it
         * from nativeAd. It then makes the view the only child of layout and sets layout visible.
         * Unlike the large layout, no MediaView is registered here.
         */
        fun populateAdView(activity: Activity, nativeAd: NativeAd, layout: LinearLayout) {

            val adView = LayoutInflater
                .from(activity)
                .inflate(R.layout.native_ad_small_new, null) as NativeAdView

            try {
                val parent = adView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeAllViews()
                }
            } catch (ex: Exception) {
            }

            val button = adView.findViewById<Button>(R.id.ad_call_to_action)

            // Asset views are registered before setNativeAd binds the ad below.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = button
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            ((adView.headlineView) as TextView).text = nativeAd.headline

            // A missing body, call to action or icon is set to GONE. Present ones are set VISIBLE
            // again, since the flag is written on every call.
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                ((adView.bodyView) as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                ((adView.callToActionView) as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                ((adView.iconView) as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView?.visibility = View.VISIBLE
            }

            // Binding comes after all assets are registered and filled.
            adView.setNativeAd(nativeAd)


            // An ad without media content has no video to follow.
            val vc: VideoController? = nativeAd.mediaContent?.videoController

            // Lifecycle callbacks are attached only for ads with video content.
            if (vc != null && vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(SmallNativeVideoListener())
            }

            // Previous content is cleared so the layout holds just this ad.
            layout.visibility = View.VISIBLE
            try {
                layout.removeAllViews()
            } catch (ex: Exception) {
            }

            layout.addView(adView)
        }
    }
}
