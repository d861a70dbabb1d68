package com.lorvetix.weaponsounds

import ads.AppUtils
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import androidx.startup.InitializationProvider
import app.constants.AppConstants
import app.db.WeaponDbHelper
import app.di.AppComponent
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetix.weaponsounds.activity.MainActivity
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity
import com.lorvetix.weaponsounds.activity.SplashActivity
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity
import com.lorvetix.weaponsounds.ads.openAd.AppOpenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Ads through the AdMob stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Resets app-wide state after each test so that tests do not affect one another.
     */
    @After
    fun resetFlags() {
        // The main screens of earlier tests, never destroyed, still observe this app-wide LiveData.
        AppConstants.booleanLiveData = MutableLiveData()
        AppUtils.isTimeoutEnabled = false
        AppUtils.reloadDelaySeconds = 0L
        AppUtils.isShowingFullscreen = false
        v2.b_2.resetTestHooks()
    }

    @Test
    fun splashEndsInMainThroughTheInterstitialFlow() {
        val (splash, adShown) = launchSplash()
        assertTrue(adShown)
        assertEquals(MainActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component?.className)
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun interstitialUnitIdsRotateBetweenTheTwoUnits() {
        val main = startApp()
        val ads = main.interstitialController
        // currentIndex points one past the unit of the last load, so this names the unit just
        // used.
        val lastUnit = { main.getString(ads.labelResIds[ads.currentIndex - 1]) }
        // The main screen's preload used the first unit; each dismissal reloads with the next one.
        assertEquals(main.getString(R.string.interstitial_overall), lastUnit())
        tapFirstCategory(main)
        // The detail screen waits for the ad to close.
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertTrue(idleSeeingAd())
        assertEquals(main.getString(R.string.interstitial_exit), lastUnit())
        tapFirstCategory(main)
        assertTrue(idleSeeingAd())
        assertEquals(main.getString(R.string.interstitial_overall), lastUnit())
    }

    @Test
    fun categoryListShowsANativeAdRowToUnpaidUsers() {
        val list = startApp().findViewById<RecyclerView>(R.id.recyclerView)
        val frame = list.findViewById<LinearLayout>(R.id.adFrame)
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals("Test Ad", frame.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun categoryListHasNoAdRowForPaidUsers() {
        // commit() writes at once, so the flag is stored before the splash starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("weapon_sounds_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("isAppPurchased", true).commit()
        // The main screen's billing check keeps the flag only while the store reports the purchase.
        v2.b_2.setOwnedPurchases(listOf(Purchase(
            """{"productId":"${AppConstants.appPackage}","purchaseState":1,"acknowledged":true}""", "")))
        val (splash, _) = launchSplash()
        // No ad to wait for: the splash moves on after its 1 s step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity)
            .setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Five rows and no ad row. A free user gets six rows for the same list (see
        // failedLoadsStillLetTheFlowsFinish).
        waitUntil { list.adapter!!.itemCount == 5 }
        assertNull(list.findViewById(R.id.adFrame))
    }

    @Test
    fun exitSheetShowsANativeAd() {
        val main = startApp()
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val frame = sheet.findViewById<LinearLayout>(R.id.adFrame)!!
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals("Test Ad", frame.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun ringtoneScreenShowsTheSmallNativeAd() {
        val detail = openFirstCategory()
        shadowOf(detail).clearNextStartedActivities()
        firstRow(detail.binding.recView, R.id.rowLayout).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        val ringtone = Robolectric.buildActivity(SetRingtoneActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val frame = ringtone.binding.adFrame
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals("Test Ad", frame.findViewById<TextView>(R.id.ad_headline).text)

        // A small ad often comes without media content; the next ringtone screen still shows it.
        val component = (RuntimeEnvironment.getApplication() as AppClass).generatedComponent() as AppComponent
        // Replaces the loaded ad with one that has no media, as a small ad often comes.
        component.smallNativeAdController.get().loadedNativeAd = object : NativeAd() {
            override val mediaContent: MediaContent? = null
        }
        val next = Robolectric.buildActivity(SetRingtoneActivity::class.java, intent).setup().get()
        assertEquals("Test Ad", next.binding.adFrame.findViewById<TextView>(R.id.ad_headline).text)
    }

    /**
     * No app route yields a blank unit id, so the loaders are pointed at a framework string that is
     * blank (a device config value): every load then fails with "No fill".
     */
    @Test
    fun failedLoadsStillLetTheFlowsFinish() {
        val blank = android.R.string.config_helpPackageNameValue
        val component = (RuntimeEnvironment.getApplication() as AppClass).generatedComponent() as AppComponent
        // Both slots are set, so rotating between them never reaches a real unit.
        component.interstitialController.get().labelResIds = intArrayOf(blank, blank)
        component.nativeAdController.get().adResourceIds = intArrayOf(blank, blank)

        val (splash, splashAd) = launchSplash()
        assertFalse(splashAd)
        val started = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Six rows: five categories plus the ad row, which stays in the list even though its load
        // failed.
        waitUntil { list.adapter!!.itemCount == 6 }
        // The ad row collapses.
        assertEquals(View.GONE, list.findViewById<View>(R.id.adFrame).visibility)
        tapFirstCategory(main)
        assertFalse(idleSeeingAd())
        assertEquals(WeaponDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun timeoutDialogShowsBeforeTheAd() {
        AppUtils.isTimeoutEnabled = true
        val main = startApp()
        tapFirstCategory(main)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Stops 100 ms short of the timeout; if timeoutSeconds were 3, that is 2 900 ms. The last
        // 100 ms run below, watching for the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppUtils.timeoutSeconds * 1000 - 100))
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertTrue(idleSeeingAd(100))
        assertFalse(dialog.isShowing)
        assertEquals(WeaponDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun exitAdWaitsAGrowingDelayAfterEachDismissal() {
        // Each sound lasts 500 ms, so it has ended before the next tap.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val detail = openFirstCategory()
        val play = { firstRow(detail.binding.recView, R.id.ringtone).performClick() }
        play()
        assertTrue(idleSeeingAd())
        play()
        // The first wait is 10 s: no ad on a tap within 9 s, then the ad on the tap one second
        // later.
        assertFalse(idleSeeingAd(9_000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        play()
        assertTrue(idleSeeingAd())
        // The second wait is 20 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        play()
        // 10 s into the 20 s wait, so no ad yet.
        assertFalse(idleSeeingAd())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        play()
        assertTrue(idleSeeingAd())
    }

    @Test
    fun appOpenAdShowsWhenTheAppReturnsButNotOverTheSplash() {
        // Registers androidx startup, which sets up the process-wide lifecycle that the app-open
        // ad listens to.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lorvetix.weaponsounds.androidx-startup")
        val (splash, _) = launchSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        // The splash is destroyed, so only the main screen is left to return to.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val openAd = appOpenManager()
        val fetched = openAd.appOpenAd
        assertNotNull(fetched)

        // Home, then back to the app: the ad shows over the main screen and the next one is fetched.
        main.pause().stop()
        // The process-wide stop is posted with a delay; one second lets it go through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.restart()
        assertTrue(idleSeeingAd())
        main.resume()
        val next = openAd.appOpenAd
        assertNotNull(next)
        assertNotSame(fetched, next)

        // Exit, then the launcher again: the splash comes up and the ad stays held.
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        launchSplash()
        // The ad is not shown over the splash, so the same ad stays held.
        assertSame(next, openAd.appOpenAd)
    }

    /**
     * The app keeps no reference to its app-open manager (FirebaseFetchAction creates it for the
     * lifecycle callbacks it registers), so it is looked up among the application's callbacks.
     */
    private fun appOpenManager(): AppOpenManager {
        // Reads the private list on Application in which registerActivityLifecycleCallbacks stores
        // its callbacks.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(RuntimeEnvironment.getApplication()) as List<*>
        // single() fails the test when none or more than one is registered.
        return callbacks.filterIsInstance<AppOpenManager>().single()
    }

    /**
     * Launches the splash as the launcher does and runs what is due on the main looper, the clock
     * standing still; returns it and whether a full-screen ad was on screen meanwhile. Waits for the
     * seed so its thread does not outlive the test.
     */
    private fun launchSplash(): Pair<ActivityController<SplashActivity>, Boolean> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        // setup() without visible(), which would run the posted ad callbacks unwatched.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().postCreate(null).resume()
        val adShown = idleSeeingAd()
        val db = WeaponDbHelper(app)
        // Waits until the seed has written its rows, so its thread has finished.
        waitUntil { db.allWeaponData.size >= 102 }
        return splash to adShown
    }

    /** The main screen, then the detail screen of its first category (through the category tap). */
    private fun openFirstCategory(): WeaponDetailActivity {
        val main = startApp()
        tapFirstCategory(main)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = Robolectric.buildActivity(WeaponDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val rows = detail.binding.recView
        // Rows are bound asynchronously, so the test waits until at least one exists.
        waitUntil { rows.childCount > 0 }
        return detail
    }

    /** Taps the first category's image on the main screen, with no started activity pending. */
    private fun tapFirstCategory(main: MainActivity) {
        // Cleared so that the next started activity read is the one from this tap.
        shadowOf(main).clearNextStartedActivities()
        firstRow(main.findViewById(R.id.recyclerView), R.id.conImage).performClick()
    }

    /** The view with the given id in the list's first row that has one. */
    private fun firstRow(list: RecyclerView, id: Int): View =
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(id) }

    /**
     * Runs the main looper's tasks one at a time up to forMs ahead, and tells whether a full-screen
     * ad was on screen (AppUtils.isShowingFullscreen) after any of them. Frames are held meanwhile,
     * as each would move the clock on.
     */
    private fun idleSeeingAd(forMs: Long = 0): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + forMs
        val framesPaused = ShadowChoreographer.isPaused()
        ShadowChoreographer.setPaused(true)
        var seen = false
        while (true) {
            val next = looper.nextScheduledTaskTime.toMillis()
            // The looper reports 0 when nothing is queued. A task due after end is left for the
            // idleFor below.
            if (next == 0L || next > end) break
            looper.runOneTask()
            // Checked after every task, since an ad can be shown and dismissed within the same
            // run.
            seen = seen || AppUtils.isShowingFullscreen
        }
        // Restores the earlier frame state, so one call does not leave frames paused for the next.
        ShadowChoreographer.setPaused(framesPaused)
        // Moves the clock the rest of the way, so forMs always passes in full. With forMs 9 000
        // and the last task at 4 000 ms, it idles 5 000 ms more.
        looper.idleFor(Duration.ofMillis(maxOf(0, end - SystemClock.uptimeMillis())))
        return seen
    }
}
