/*
 * When the splash activity reports it is ready, logs a FirebaseFetch analytics event. If open ads
 * are enabled and not yet set up, it flags the application and builds an AppOpenManager from the
 * application's internet controller and preferences.
 */
package app.ui.listeners

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvetix.weaponsounds.AppClass
import com.lorvetix.weaponsounds.activity.SplashActivity
import com.lorvetix.weaponsounds.ads.openAd.AppOpenManager
import ads.AppUtils
import utils.OnReadyCallback

class FirebaseFetchAction(private val activity: SplashActivity) : OnReadyCallback {
    override fun run() {
        val fetchActivity: Activity = activity.activity
        try {
            // Logging failures are ignored, so ad setup below still runs.
            FirebaseAnalytics.getInstance(fetchActivity).logEvent("FirebaseFetch", Bundle())
        } catch (e: Exception) {}
        val app = AppClass.applicationContext() as AppClass
        // The open ad manager is created only once, and only when enabled
        if (AppUtils.openAdEnabled && !app.openAdInitialized) {
            // The flag is set before construction, so a repeated run skips building a second
            // manager.
            app.openAdInitialized = true
            AppOpenManager(app, app.internetController, app.mySharePreference)
        }
    }
}
