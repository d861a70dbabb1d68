/*
 * Robolectric tests for the screens outside the main list. They cover the splash screen's database
 * seeding and its WebView install prompt, and setting a sound as the ringtone through a test
 * content provider registered under the "media" authority. They also cover the feedback screen's
 * mail intent and validation, and the privacy screen's WebView loading states. Each test builds
 * its activity with Robolectric, clicks real views, then checks dialogs, toasts, started intents,
 * files and provider rows.
 */
package com.lorvetix.weaponsounds

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.constants.AppConstants
import app.db.WeaponDbHelper
import com.lorvetix.weaponsounds.activity.FeedbackActivity
import com.lorvetix.weaponsounds.activity.MainActivity
import com.lorvetix.weaponsounds.activity.PrivacyActivity
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity
import com.lorvetix.weaponsounds.activity.SplashActivity
import model.Ringtone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRingtoneFeedbackTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // ---- Start ----

    @Test
    fun firstStartSeeds102PlayableRowsAndSecondStartAddsNone() {
        // After startApp the seeded table is read directly through a new WeaponDbHelper.
        startApp()
        val db = WeaponDbHelper(app)
        val rows = db.allWeaponData
        assertEquals(102, rows.size)
        // 102 distinct resource names across 102 rows means the seeding wrote no duplicates.
        assertEquals(102, rows.map { it.animalResourceName }.toSet().size)
        // Every seeded row plays a sound of its own and shows its string resource name.
        assertTrue(rows.all { it.getSoundResId(app) != 0 })
        assertTrue(rows.any { it.getDisplayName(app) == app.getString(R.string.blu_109_bomb) })

        // A second splash start on the already seeded database.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleUntil runs the looper until the splash has started its next activity.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The progress bar and its label reach 100 before the splash hands over.
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertEquals("100%", splash.findViewById<TextView>(R.id.textView9).text.toString())
        // The count is still 102 after the second start, so seeding added no rows.
        waitUntil { db.allWeaponData.size == 102 }
    }

    // ---- WebView missing ----

    @Test
    fun missingWebViewShowsInstallDialogWhoseOkOpensStoreAndCancelFinishes() {
        // Nothing has installed the WebView package in this test, so the splash shows its install
        // dialog instead of proceeding.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.alert_1), dialog.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(app.getString(R.string.install), dialog.findViewById<TextView>(R.id.ok).text.toString())
        // While the dialog is up, no next screen has been started.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        dialog.findViewById<View>(R.id.ok).performClick()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // OK opens the store page of the WebView package.
        assertEquals("market://details?id=com.google.android.webview", store.dataString)

        // Cancel finishes the splash.
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun backFromStoreShowsDialogAgainUntilWebViewIsInstalledThenProceeds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val first = ShadowDialog.getLatestDialog()
        first.findViewById<View>(R.id.ok).performClick()
        val store = shadowOf(splash).nextStartedActivity

        // Still not installed: the dialog comes back after a second.
        shadowOf(splash).receiveResult(store, Activity.RESULT_CANCELED, null)
        // Coming back with the package still missing brings the dialog back after a 1 s delay, as
        // a new dialog rather than the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== first && again.isShowing)
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // Installed in the store: the splash goes on to the main screen.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        again.findViewById<View>(R.id.ok).performClick()
        shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivity, Activity.RESULT_OK, null)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    // ---- Set ringtone ----

    /** Media store stand-in for this test: keeps inserted rows and the bytes written to them. */
    open class MediaProvider : ContentProvider() {
        /**
         * Inserted rows in order. A row's id is its 1-based index in this list.
         */
        val rows = ArrayList<ContentValues>()
        /**
         * The bytes written to each row are kept here, one file per row id.
         */
        val dir: File by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }

        override fun onCreate() = true
        /**
         * The values are copied before being stored. The returned id is the list size after the
         * add, so the first insert gets id 1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            rows.add(ContentValues(values))
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        /**
         * Maps the id back to its list index by subtracting 1. An unknown id gives null.
         */
        override fun getType(uri: Uri): String? =
            rows.getOrNull(ContentUris.parseId(uri).toInt() - 1)?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        /**
         * The row id is the file name, so writes to row 1 land in media/1. The mode string is
         * turned into ParcelFileDescriptor flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * Queries return no cursor; these tests never read rows back through it.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                           sortOrder: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** A media store that takes no row, as a full or failing one does. */
    class RejectingMediaProvider : MediaProvider() {
        /**
         * Returning null from insert makes the screen's copy into the media store fail.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    }

    /** Opens the set-ringtone screen for the AK-47 sound the way a row click does. */
    private fun openRingtoneScreen(): Pair<SetRingtoneActivity, Ringtone> {
        // The intent carries the raw sound resource id and the display name under IdKey and
        // NameKey.
        val sound = Ringtone(1, "ak_47", "ak47", 0, "ak47", 5)
        val intent = Intent(app, SetRingtoneActivity::class.java)
            .putExtra("IdKey", sound.getSoundResId(app))
            .putExtra("NameKey", sound.getDisplayName(app))
        return Robolectric.buildActivity(SetRingtoneActivity::class.java, intent).setup().get() to sound
    }

    @Test
    fun ringtoneWithWriteSettingsCopiesInsertsSetsDefaultAndToasts() {
        // "media" is MediaStore's authority, so the screen's inserts to EXTERNAL_CONTENT_URI reach
        // this provider.
        val media = Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // Robolectric allows writing system settings by default, so the ringtone path runs without
        // a prompt.
        assertTrue(Settings.System.canWrite(app))
        val (activity, sound) = openRingtoneScreen()
        val name = sound.getDisplayName(app)

        activity.findViewById<View>(R.id.callRingtone).performClick()
        // The copy finishes asynchronously, so the looper runs until a toast appears.
        idleUntil { ShadowToast.getLatestToast() != null }

        assertEquals("$name.mp3 Ringtone set Successfully", ShadowToast.getTextOfLatestToast())
        val raw = app.resources.openRawResource(sound.getSoundResId(app)).use { it.readBytes() }
        // The raw sound is copied into the app's audio dir as an .ogg file with the same bytes.
        assertTrue(File(app.getDir("audio", 0), "$name.ogg").readBytes().contentEquals(raw))
        assertEquals(1, media.rows.size)
        assertEquals(true, media.rows[0].getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE))
        // The same bytes were written through openFile to row 1's file.
        assertTrue(File(media.dir, "1").readBytes().contentEquals(raw))
        // The default ringtone points at row 1 of the external audio table.
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1),
            RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun ringtoneWithoutWriteSettingsAsksAndOpensTheWriteSettingsScreen() {
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // MODE_ERRORED for WRITE_SETTINGS makes canWrite return false, which sends the screen to
        // its prompt.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
            app.packageName, AppOpsManager.MODE_ERRORED)
        assertFalse(Settings.System.canWrite(app))
        val (activity, _) = openRingtoneScreen()

        activity.findViewById<View>(R.id.callRingtone).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's setting button opens this package's write-settings page and closes the
        // dialog.
        dialog.findViewById<View>(R.id.settingDialog).performClick()

        assertFalse(dialog.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.action)
        assertEquals("package:" + app.packageName, started.dataString)
        // No toast appears, because no ringtone was set.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun ringtoneFailsWithToastWhenTheMediaStoreTakesNoRow() {
        // With an insert that returns null, the screen reports failure and leaves the default
        // ringtone unset.
        Robolectric.setupContentProvider(RejectingMediaProvider::class.java, "media")
        val (activity, _) = openRingtoneScreen()
        activity.findViewById<View>(R.id.callRingtone).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    // ---- Feedback ----

    @Test
    fun feedbackWithVoiceOtherAndCommentSendsMailHoldingBoth() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Checking "other" reveals the comment field that is filled below.
        activity.findViewById<CheckBox>(R.id.voice).performClick()
        activity.findViewById<CheckBox>(R.id.other).performClick()
        activity.findViewById<EditText>(R.id.edittext).setText("Sounds too quiet")
        activity.findViewById<View>(R.id.submitFeedback).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The mail body follows "&body=" in the mailto URI and is percent-decoded before the
        // check.
        val body = Uri.decode(mail.dataString!!.substringAfter("&body="))
        assertTrue(body, body.contains("Voice Problem") && body.contains("Sounds too quiet"))
    }

    @Test
    fun feedbackWithNoAppToSendMailToastsInsteadOfCrashing() {
        // With activity checking on, starting an intent nothing resolves throws. Here no mail app
        // exists, so the screen has to show a toast instead.
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.quality).performClick()
        activity.findViewById<View>(R.id.submitFeedback).performClick()
        assertEquals("No app found to perform this action.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherTogglesTheCommentAndABlankCommentAloneIsNoFeedback() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val other = activity.findViewById<CheckBox>(R.id.other)
        val comment = activity.findViewById<EditText>(R.id.edittext)
        other.performClick()
        assertEquals(View.VISIBLE, comment.visibility)
        // A comment of spaces only, with no type ticked, counts as no feedback, so no mail is
        // started.
        comment.setText("   ")
        activity.findViewById<View>(R.id.submitFeedback).performClick()
        assertEquals("Select type of Feedback", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Unchecking "other" hides the comment field again.
        other.performClick()
        assertEquals(View.GONE, comment.visibility)
    }

    // ---- Privacy ----

    @Test
    fun privacyLoadsTheSiteAndHidesLoadingWhenThePageFinishes() {
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        val loading = activity.findViewById<View>(R.id.textView3)
        // The WebView is loading the site URL, and the loading text shows.
        assertEquals(AppConstants.siteUrl, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, loading.visibility)

        // Robolectric loads no page, so the client's callbacks are called by hand.
        val client = shadowOf(web).webViewClient
        client.onPageFinished(web, AppConstants.siteUrl)
        // Page finished hides the loading text and progress bar and shows the WebView.
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.VISIBLE, web.visibility)

        // A new navigation shows the loading view again.
        client.onPageStarted(web, AppConstants.siteUrl, null)
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(View.GONE, web.visibility)
    }
}
