/*
 * Keeps at most one loaded interstitial ad and coordinates loading it, showing it and a delayed
 * fallback that runs when no answer comes. setup drives the splash flow. It reuses a cached ad
 * through resumeAd, or else loads the first ad unit with LoadCallback and posts reloadRunnable on
 * handler. cancelReload removes that runnable once a result arrives. loadAd and showInterstitial
 * serve later requests: loadAd rotates through the unit ids in labelResIds, and showInterstitial
 * attaches a content callback before showing. That callback clears loadedAd afterwards. The
 * callback classes write these public fields directly, and handler and mainHandler both post to
 * the main looper.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.lorvetix.weaponsounds.R
import app.helpers.InternetController
import app.helpers.SharePreference
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdManager(
    val internetConnection: InternetController,
    val sharedPref: SharePreference
) {

    /**
     * Set by setup and invoked by notifyClosed, by LoadCallback on a failed load and by
     * ReloadOnFailCallback on dismissal, so the splash flow ends through it.
     */
    var closeCallback: InterstitialCallback? = null
    /**
     * The single cached ad, where non-null means it is ready to show. The content callbacks reset
     * it to null once it has shown or failed, so an ad object is not shown twice.
     */
    var loadedAd: InterstitialAd? = null
    var reloadRunnable: Runnable? = null
    /**
     * Stays null until setup, so postReload does nothing before then and cancelReload skips its
     * work.
     */
    var handler: Handler? = null
    var timeoutHelper: TimeoutHelper? = null
    /**
     * Next position in labelResIds for loadAd. With two ids, successive loads use 0, 1, 0, 1.
     */
    var currentIndex = 0
    /**
     * False while a load request is in flight. Either load callback sets it back to true, so
     * overlapping loads cannot start.
     */
    var canLoad = true
    /**
     * Cleared by ReloadingShowCallback after an exit ad is dismissed. While it is false, the exit
     * path of showInterstitial finishes without showing.
     */
    var canShow = true
    var isPaused = false
    /**
     * Set by postReload and cleared by cancelReload. While it is true, further postReload calls
     * are ignored, so only one reloadRunnable is pending.
     */
    var reloadScheduled = false
    val mainHandler = Handler(Looper.getMainLooper())
    val retryTask = ReloadTask(this)
    /**
     * String resources holding ad unit ids. setup always uses the first one.
     */
    var labelResIds = intArrayOf(
        R.string.interstitial_overall,
        R.string.interstitial_exit
    )

    companion object {
        @JvmStatic
        fun notifyClosed(manager: InterstitialAdManager) {
            manager.closeCallback?.onAdFinished()
        }
    }

    /**
     * The Boolean adUnitId only gates the call: when it is false, or the device is offline,
     * nothing loads.
     */
    fun load(activity: Activity, adUnitId: Boolean) {
        if (adUnitId && internetConnection.isConnected()) {
            loadAd(activity)
        }
    }

    /**
     * The splash ad flow: loads one ad and shows it, or ends through closeCallback when no ad can
     * be had. postReload(10) is the give-up fallback if the load never answers.
     */
    fun setup(activity: Activity, callback: InterstitialCallback) {
        closeCallback = callback
        handler = Handler(Looper.getMainLooper())
        timeoutHelper = TimeoutHelper(activity)
        reloadRunnable = ReloadRunnable(activity, this)

        if (loadedAd != null) {
            resumeAd(activity)
            return
        }
        // When the app is purchased, the device is offline or a load is already running, no ad is
        // requested and the fallback runs after 1 second.
        if (sharedPref.isPurchased() || !internetConnection.isConnected() || !canLoad) {
            postReload(1)
            return
        }
        canLoad = false
        InterstitialAd.load(
            activity,
            activity.getString(labelResIds[0]),
            AdRequest.Builder().build(),
            LoadCallback(activity, this)
        )
        // Posted after the load starts. LoadCallback cancels it on failure, and resumeAd cancels
        // it on success.
        postReload(10)
    }

    /**
     * Returns early when the app is purchased, an ad is cached, the device is offline or a load is
     * pending. Exceptions are swallowed, so success shows up only as a non-null loadedAd.
     */
    fun loadAd(activity: Activity) {
        try {
            if (sharedPref.isPurchased())
                return
            if (loadedAd != null)
                return
            if (!internetConnection.isConnected())
                return
            if (!canLoad)
                return
            canLoad = false

            if (currentIndex == labelResIds.size) {
                currentIndex = 0
            }

            val labelResId = labelResIds[currentIndex]
            val unitId = activity.getString(labelResId)
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                activity,
                unitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        loadedAd = null
                        canLoad = true
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        loadedAd = interstitialAd
                        canLoad = true
                    }
                }
            )

            // Advances once the request is issued, not on success, so a failed unit is not retried
            // next. For example, after index 1 the value becomes 2, which wraps to 0 on the next
            // call.
            currentIndex++

        } catch (_: Exception) {
        }
    }

    fun cancelReload() {
        try {
            if (handler != null && reloadRunnable != null) {
                reloadScheduled = false
                handler?.removeCallbacks(reloadRunnable!!)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Calls onAdFinished at once when there is no ad, ads are disabled or show throws. Otherwise
     * the ad's content callback reports completion later.
     */
    fun showAd(activity: Activity, callback: InterstitialCallback) {
        try {
            val ad = loadedAd
            if (ad != null && !AppUtils.isAdsDisabled) {
                ad.show(activity)
            } else {
                callback.onAdFinished()
            }
        } catch (_: Exception) {
            callback.onAdFinished()
        }
    }

    /**
     * Exit ads with reloading enabled go through ReloadingShowCallback and the canShow gate. All
     * other requests use ShowCallback and start a new load when nothing is cached.
     */
    fun showInterstitial(
        activity: Activity,
        shouldShow: Boolean,
        callback: InterstitialCallback,
        isExitAd: Boolean
    ) {
        if (sharedPref.isPurchased() || !shouldShow || AppUtils.isAdsPaused) {
            callback.onAdFinished()
            return
        }

        if (AppUtils.isReloadEnabled && isExitAd) {
            val ad = loadedAd
            if (ad != null && canShow) {
                ad.fullScreenContentCallback = ReloadingShowCallback(activity, this, callback)

                // The ad is not shown here. ShowTask is posted after timeoutSeconds × 1000 ms, so
                // 2 gives 2000 ms. If setup of the helper throws, it is dismissed and the ad is
                // shown immediately.
                if (AppUtils.isTimeoutEnabled) {
                    try {
                        timeoutHelper = TimeoutHelper(activity)
                        timeoutHelper?.show(activity)
                        val timeoutMs = AppUtils.timeoutSeconds * 1000L
                        Handler(activity.mainLooper)
                            .postDelayed(ShowTask(activity, this, callback), timeoutMs)
                    } catch (_: Exception) {
                        try {
                            timeoutHelper?.dismiss(activity)
                        } catch (_: Exception) {
                        }
                        showAd(activity, callback)
                    }
                } else {
                    showAd(activity, callback)
                }
            } else {
                // With the exit ad unavailable or blocked, the caller continues and no load is
                // started.
                callback.onAdFinished()
            }
        } else {
            val ad = loadedAd
            if (ad != null) {
                ad.fullScreenContentCallback = ShowCallback(activity, this, callback)

                if (AppUtils.isTimeoutEnabled) {
                    try {
                        timeoutHelper = TimeoutHelper(activity)
                        timeoutHelper?.show(activity)
                        val timeoutMs = AppUtils.timeoutSeconds * 1000L
                        Handler(activity.mainLooper)
                            .postDelayed(ShowTask(activity, this, callback), timeoutMs)
                    } catch (_: Exception) {
                        try {
                            timeoutHelper?.dismiss(activity)
                        } catch (_: Exception) {
                        }
                        showAd(activity, callback)
                    }
                } else {
                    showAd(activity, callback)
                }
            } else {
                // The caller continues right away and a load starts so that a later request finds
                // an ad.
                callback.onAdFinished()
                loadAd(activity)
            }
        }
    }

    /**
     * Cancels the pending fallback first and does nothing while isPaused. With the timeout
     * enabled, it shows TimeoutHelper and posts a fresh reloadRunnable after 1 second instead of
     * showing directly.
     */
    fun resumeAd(activity: Activity) {
        cancelReload()

        if (!isPaused) {
            val ad = loadedAd
            if (ad != null && !AppUtils.isAdsPaused) {
                if (AppUtils.isTimeoutEnabled) {
                    timeoutHelper?.show(activity)

                    reloadRunnable = ReloadRunnable(activity, this)
                    val delay = 1L
                    postReload(delay)
                } else {
                    ad.fullScreenContentCallback = ReloadOnFailCallback(this)
                    loadedAd?.show(activity)
                }
            }
        }
    }

    /**
     * Converts seconds to milliseconds, so 10 becomes 10000 ms. It is a no-op before setup,
     * because handler is null then, and a no-op while a run is already scheduled.
     */
    fun postReload(delaySeconds: Long) {
        handler?.let {
            if (!reloadScheduled) {
                reloadScheduled = true
                it.postDelayed(reloadRunnable!!, delaySeconds * 1000)
            }
        }
    }


}
