package com.lorvetix.weaponsounds.ads.openAd

import ads.AppUtils
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.result.c_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.helpers.InternetController
import app.helpers.SharePreference
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.lorvetix.weaponsounds.R
import com.lorvetix.weaponsounds.activity.SplashActivity
import y4.a_2
import y4.b_2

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

    var appOpenAd: a_2? = null
    var isLoading = false
    var currentActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        if (sharePreference.isPurchased() || !internetController.isConnected() || isLoading || appOpenAd != null)
            return
        isLoading = true
        a_2.a(
            app,
            app.getString(R.string.admob_app_open),
            AdRequest.Builder().build(),
            object : b_2() {
                override fun n(adError: LoadAdError) {
                    appOpenAd = null
                    isLoading = false
                }

                override fun p(interstitialAd: a_2) {
                    appOpenAd = interstitialAd
                    isLoading = false
                }
            }
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        val ad = appOpenAd
        val activity = currentActivity
        if (ad != null && activity != null && activity !is SplashActivity &&
            !AppUtils.isShowingFullscreen && !sharePreference.isPurchased()
        ) {
            ad.b(object : c_2() {
                override fun q() {
                    AppUtils.isShowingFullscreen = true
                }

                override fun m() {
                    AppUtils.isShowingFullscreen = false
                    appOpenAd = null
                    fetchAd()
                }

                override fun o(error: o4.a_2) {
                    AppUtils.isShowingFullscreen = false
                    appOpenAd = null
                    fetchAd()
                }
            })
            ad.d(activity)
        } else {
            fetchAd()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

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
        if (currentActivity === activity) {
            currentActivity = null
        }
    }
}
