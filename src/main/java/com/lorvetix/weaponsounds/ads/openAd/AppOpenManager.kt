/*
 * Keeps at most one loaded full-screen ad and shows it when the whole process comes back to the
 * foreground. The activity callbacks keep currentActivity pointing at the latest started or
 * resumed activity. The process observer's onStart either shows the held ad over that activity or,
 * when it cannot, calls fetchAd to load one. Once the ad is dismissed or fails to show, the held
 * ad is dropped and a new load starts. AppUtils.isShowingFullscreen is true while the ad is on
 * screen, and no ad is shown over SplashActivity or to a purchased user.
 */
package com.lorvetix.weaponsounds.ads.openAd

import ads.AppUtils
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.helpers.InternetController
import app.helpers.SharePreference
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorvetix.weaponsounds.R
import com.lorvetix.weaponsounds.activity.SplashActivity

/**
 * The app-open ad: holds one full-screen ad and shows it when the app comes back to the
 * foreground, over any screen but the splash. Creating it is enough: it registers itself for the
 * activity and process lifecycles.
 */
class AppOpenManager(
    val app: Application,
    val internetController: InternetController,
    val sharePreference: SharePreference
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    var appOpenAd: InterstitialAd? = null
    var isLoading = false
    var currentActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        // Returns without loading for a purchased user, when offline, while a load is in flight,
        // or when an ad is already held. isLoading and the null check keep repeated foregrounds
        // from starting a second request.
        if (sharePreference.isPurchased() || !internetController.isConnected() || isLoading || appOpenAd != null)
            return
        isLoading = true
        InterstitialAd.load(
            app,
            app.getString(R.string.admob_app_open),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // Nothing is retried here; the next process onStart calls fetchAd again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    appOpenAd = null
                    isLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    appOpenAd = interstitialAd
                    isLoading = false
                }
            }
        )
    }

    /**
     * The process-level onStart fires when the app as a whole becomes visible, not on each switch
     * between its own activities.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Copied to locals, so the checks and the show below use the same ad and activity.
        val ad = appOpenAd
        val activity = currentActivity
        if (ad != null && activity != null && activity !is SplashActivity &&
            !AppUtils.isShowingFullscreen && !sharePreference.isPurchased()
        ) {
            // Set before each show, so that this ad's dismissal or show failure clears the field.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    AppUtils.isShowingFullscreen = true
                }

                override fun onAdDismissedFullScreenContent() {
                    AppUtils.isShowingFullscreen = false
                    // Clearing the ad lets the appOpenAd != null guard in fetchAd pass, so the
                    // reload actually starts.
                    appOpenAd = null
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    AppUtils.isShowingFullscreen = false
                    appOpenAd = null
                    fetchAd()
                }
            }
            ad.show(activity)
        } else {
            // Covers both no ad held and an ad that cannot be shown now; in the latter case
            // fetchAd returns at once because an ad is still held.
            fetchAd()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Both start and resume record the activity, so the latest visible screen is the one the ad is
     * shown over.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the recorded one. A newer activity that
        // already replaced it stays, and a destroyed activity is not kept referenced.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }
}
