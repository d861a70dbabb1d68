/*
 * Holds the app-wide dependency component and injects the application from it at start.
 * ApplicationComponentManager builds AppComponent(this) from its supplier and hands it out through
 * generatedComponent(), which onCreate casts back to AppComponent to call injectAppClass. The
 * resume and pause callbacks only flip AppUtils.isForeground.
 */
package com.lorvetix.weaponsounds

import ads.AppUtils
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.di.AppComponent
import app.helpers.InternetController
import app.helpers.SharePreference
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: owns the app-wide component that the Hilt activity managers reach through it,
 * and tracks whether an activity of the app is in the foreground.
 */
class AppClass : Application(), GeneratedComponentManager<Any>, Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Set in onCreate, so applicationContext() returns null until the application has been
         * created.
         */
        private var instance: AppClass? = null

        @JvmStatic
        fun applicationContext(): Context? = instance
    }

    private val componentManager = ApplicationComponentManager { AppComponent(this) }

    var isInitialized = false
    var openAdInitialized = false
    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mySharePreference: SharePreference
    lateinit var internetController: InternetController

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Published before injection, so applicationContext() is already non-null while the
        // component is injecting.
        instance = this
        (generatedComponent() as AppComponent).injectAppClass(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Android pauses one activity before resuming the next, so after a switch between two screens
     * the flag ends up true.
     */
    override fun onActivityResumed(activity: Activity) {
        AppUtils.isForeground = true
    }

    override fun onActivityPaused(activity: Activity) {
        AppUtils.isForeground = false
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
