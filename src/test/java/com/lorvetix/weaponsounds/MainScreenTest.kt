/*
 * Robolectric tests that drive the app's screens by clicking real views. Each test then checks
 * what a user would see: bound RecyclerView rows, view visibilities, dialogs, toasts and the
 * intents the activities start. Some tests also read the favourite column of weapon_Tb straight
 * from the app's database. The private helpers at the bottom lay the window out on a tall screen
 * so that every row of these short lists is bound, and they find rows by their text1 label or by
 * adapter position. Lists load in the background, so tests poll with waitUntil until the expected
 * rows appear. Process-wide state is set before each test and reset after it: the media info
 * provider and the AppUtils flags.
 */
package com.lorvetix.weaponsounds

import ads.AppUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.ui.fragment.FavChildFragment
import app.ui.fragment.TabsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetix.weaponsounds.activity.MainActivity
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen, search, the detail screen, playing, favourites, the exit sheet, the record-audio permission. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * ShadowMediaPlayer will not prepare a data source it has no media info for. This provider
     * answers every source with a 500 ms duration and no preparation delay, so playing starts at
     * once and a sound ends on its own after 500 ms of looper time.
     */
    @Before
    fun mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    /**
     * The AppUtils flags are set on the class rather than on an instance, so they are put back to
     * false and 0 to keep one test's ad state out of the next.
     */
    @After
    fun resetFlags() {
        AppUtils.isShowingFullscreen = false
        AppUtils.reloadDelaySeconds = 0L
    }

    @Test
    fun weaponsAndDefenceListTheirCategoriesWithCounts() {
        val main = startApp()
        // rows() skips rows without a text1 label. The adapter therefore holds six items, five
        // categories and one ad row, but only the five labels are returned.
        assertEquals(listOf("Daggers (10)", "Swords (10)", "Pistols (10)", "Snipers (10)", "Assault Rifles (6)"),
            rows(main.findViewById(R.id.recyclerView)))
        // The unpaid user's ad row sits third.
        assertEquals(1, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.getItemViewType(2))

        // Keep the weapons fragment from before the switch so its EventBus registration can be
        // checked once Defence has replaced it.
        val weapons = main.supportFragmentManager.findFragmentById(R.id.container)!!
        main.findViewById<View>(R.id.nav_defence).performClick()
        // The Defence list loads asynchronously, so poll until all seven of its categories are
        // bound instead of reading the rows straight after the click.
        waitUntil { rows(main.findViewById(R.id.recyclerView)).size == 7 }
        assertEquals(listOf("Grenades (10)", "Artilleries (10)", "Air Force (6)", "Navy (8)", "Missiles (9)",
            "Bombs (10)", "Rockets (3)"), rows(main.findViewById(R.id.recyclerView)))
        assertEquals("Defence Weapon Sounds", main.findViewById<TextView>(R.id.txtTitle).text.toString())
        // The replaced list no longer takes search events.
        assertFalse(EventBus.getDefault().isRegistered(weapons))
    }

    // Leaving a list while its rows still load (held here on the database) crashes nothing.
    @Test
    fun switchingTabsWhileAListLoadsStillShowsTheNewList() {
        val main = startApp()
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Catch crashes on any thread, background loads included, so that one turns into a failed
        // assertion at the end instead of killing the runner. The previous handler is restored in
        // finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val db = ((RuntimeEnvironment.getApplication() as AppClass).generatedComponent() as AppComponent).db.get()
            .writableDatabase
        try {
            // Holding a transaction open on this thread keeps the lists' background loads waiting
            // on the database, so the tab switches below happen while those loads are still
            // pending.
            db.beginTransaction()
            main.findViewById<View>(R.id.nav_defence).performClick()
            idle()
            main.findViewById<View>(R.id.nav_home).performClick()
            idle()
            // Ending the transaction releases both loads at once: the abandoned Defence one and
            // the new Home one.
            db.endTransaction()
            waitUntil { rows(main.findViewById(R.id.recyclerView)).size == 5 }
            // The left Defence list finishes its load meanwhile.
            Thread.sleep(200)
        } finally {
            // If a wait or click throws before the transaction is ended, it is ended here so later
            // code does not find the database still held.
            if (db.inTransaction()) db.endTransaction()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing against an empty list, rather than checking isEmpty, makes a failure print the
        // caught throwables.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun searchFiltersCategoriesClearRestoresAndBackClosesIt() {
        val main = startApp()
        // Opening search shows the search bar in place of otherView.
        main.findViewById<View>(R.id.btnSearch).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.searchMenu).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.otherView).visibility)
        val search = main.findViewById<EditText>(R.id.searchView)

        // Of the five category names only "Swords" contains "sw". The match ignores case, since
        // the query is lower case and the label is capitalised.
        search.setText("sw")
        waitUntil { rows(main.findViewById(R.id.recyclerView)) == listOf("Swords (10)") }
        // textRemove clears the query, which brings back all five categories.
        main.findViewById<View>(R.id.textRemove).performClick()
        waitUntil { rows(main.findViewById(R.id.recyclerView)).size == 5 }

        search.setText("sw")
        waitUntil { rows(main.findViewById(R.id.recyclerView)).size == 1 }
        main.onBackPressed()
        assertEquals(View.GONE, main.findViewById<View>(R.id.searchMenu).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.otherView).visibility)
        waitUntil { rows(main.findViewById(R.id.recyclerView)).size == 5 }
        assertFalse(ShadowDialog.getLatestDialog() is BottomSheetDialog)
    }

    // The tap from a search also closes the main screen's search.
    @Test
    fun tappingPistolsOpensItsSoundsWithSearchAndBack() {
        val main = startApp()
        main.findViewById<View>(R.id.btnSearch).performClick()
        main.findViewById<EditText>(R.id.searchView).setText("pis")
        waitUntil { rows(main.findViewById(R.id.recyclerView)) == listOf("Pistols (10)") }
        // The click goes to conImage inside the row, not to the row view itself. "pis" matches
        // Pistols alone, because "Snipers" does not contain it.
        row(main.findViewById(R.id.recyclerView), "Pistols (10)").findViewById<View>(R.id.conImage).performClick()
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.searchMenu).visibility)
        assertEquals("", main.findViewById<EditText>(R.id.searchView).text.toString())
        // Robolectric records the started activity without launching it, so the detail screen is
        // built by hand from the recorded intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WeaponDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(WeaponDetailActivity::class.java, intent).setup().get()
        assertEquals("Pistols", detail.findViewById<TextView>(R.id.txtTitle).text.toString())
        waitUntil { rows(detail.findViewById(R.id.recview)).size == 10 }

        detail.findViewById<View>(R.id.btnSearch).performClick()
        // Opening search on the detail screen puts focus in the field.
        assertTrue(detail.findViewById<EditText>(R.id.searchView).hasFocus())
        detail.findViewById<EditText>(R.id.searchView).setText("machine")
        waitUntil { rows(detail.findViewById(R.id.recview)) == listOf("Machine Pistol") }
        // A heart set during the search stays on the row once the search is closed.
        row(detail.findViewById(R.id.recview), "Machine Pistol").findViewById<View>(R.id.imgFav).performClick()
        detail.findViewById<View>(R.id.searchCancel).performClick()
        waitUntil { rows(detail.findViewById(R.id.recview)).size == 10 }
        // The heart is checked twice: in the adapter's in-memory item after the search closes, and
        // in the stored row.
        val hearted = detail.weaponAdapter.currentList.single { it.getDisplayName(detail) == "Machine Pistol" }
        assertEquals(1, hearted.favourite)
        assertEquals(1, favourite(hearted.id))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.searchMenu).visibility)

        // backArrow finishes the detail screen.
        detail.findViewById<View>(R.id.backArrow).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun playStartsOneSoundAtATimeWithTheVisualizer() {
        startApp()
        val detail = openPistols()
        val adapter = detail.weaponAdapter
        val list = detail.findViewById<RecyclerView>(R.id.recview)

        // The first ringtone click creates the adapter's MediaPlayer and starts it.
        row(list, 0).findViewById<View>(R.id.ringtone).performClick()
        idle()
        val first = adapter.mediaPlayer!!
        assertTrue(first.isPlaying)
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.visualizerBar).visibility)

        row(list, 1).findViewById<View>(R.id.ringtone).performClick()
        idle()
        val second = adapter.mediaPlayer!!
        // Playing another row swaps in a new player. The old one reaches END, the state that
        // release() leaves a shadow player in, and its row's visualizer hides.
        assertTrue(second !== first && second.isPlaying)
        waitUntil { shadowOf(first).state == ShadowMediaPlayer.State.END }
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.visualizerBar).visibility)
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.visualizerBar).visibility)

        // Clicking the playing row again stops it. playingPosition -1 means no row is playing.
        row(list, 1).findViewById<View>(R.id.ringtone).performClick()
        idle()
        waitUntil { shadowOf(second).state == ShadowMediaPlayer.State.END }
        assertEquals(-1, adapter.playingPosition)
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.visualizerBar).visibility)
    }

    // The sound's natural end resets the row.
    @Test
    fun soundEndResetsTheRow() {
        startApp()
        val detail = openPistols()
        val list = detail.findViewById<RecyclerView>(R.id.recview)
        row(list, 0).findViewById<View>(R.id.ringtone).performClick()
        idle()
        val player = detail.weaponAdapter.mediaPlayer!!
        // Idling 600 ms runs past the 500 ms duration set in mediaInfo(), so the shadow player
        // completes by itself rather than being stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { shadowOf(player).state == ShadowMediaPlayer.State.END }
        assertEquals(-1, detail.weaponAdapter.playingPosition)
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.visualizerBar).visibility)
    }

    // A search on the detail screen moves the rows, so the playing sound stops.
    @Test
    fun detailSearchStopsThePlayingSound() {
        startApp()
        val detail = openPistols()
        row(detail.findViewById(R.id.recview), 0).findViewById<View>(R.id.ringtone).performClick()
        idle()
        val player = detail.weaponAdapter.mediaPlayer!!
        detail.findViewById<View>(R.id.btnSearch).performClick()
        // Only the Revolver row matches "revolver", so the row that was playing at position 0
        // moves or leaves the list.
        detail.findViewById<EditText>(R.id.searchView).setText("revolver")
        waitUntil { shadowOf(player).state == ShadowMediaPlayer.State.END }
        assertEquals(-1, detail.weaponAdapter.playingPosition)
        assertEquals(listOf("Revolver"), rows(detail.findViewById(R.id.recview)))
    }

    @Test
    fun heartStoresFavouriteAndFavoritesTabShowsItOnItsPage() {
        val main = startApp()
        val detail = openPistols()
        val list = detail.findViewById<RecyclerView>(R.id.recview)
        // The first row's label is kept so it can be matched on the Favorites page.
        val name = row(list, 0).findViewById<TextView>(R.id.text1).text.toString()
        row(list, 0).findViewById<View>(R.id.imgFav).performClick()
        idle()
        assertEquals(1, favourite(detail.weaponAdapter.currentList[0].id))

        main.findViewById<View>(R.id.nav_favorites).performClick()
        idle()
        assertEquals("Favorites", main.findViewById<TextView>(R.id.txtTitle).text.toString())
        val tabs = main.supportFragmentManager.findFragmentById(R.id.container) as TabsFragment
        // The page fragment may not exist yet, so page() can return null until the pager has
        // created it.
        waitUntil { page(tabs, 0)?.let { rows(it.binding.recyclerView) } == listOf(name) }

        // Only a Pistols sound has been hearted, and it shows on the first tab; the second tab
        // holds none of it, so its empty texts show.
        tabs.binding.tabLayout.getTabAt(1)!!.view.performClick()
        waitUntil { page(tabs, 1)?.binding?.emptyTitle?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page(tabs, 1)!!.binding.emptySubtitle.visibility)

        // Leaving Favorites lets the bus go of its page.
        main.findViewById<View>(R.id.nav_home).performClick()
        // The fragment swap is asynchronous, so the test waits for TabsFragment to leave the
        // container before checking the bus.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) !is TabsFragment }
        assertFalse(EventBus.getDefault().isRegistered(tabs))
    }

    // Un-hearting on the Favorites page removes the row and shows the empty texts.
    @Test
    fun unheartingTheLastFavouriteShowsTheEmptyTexts() {
        val main = startApp()
        val detail = openPistols()
        row(detail.findViewById(R.id.recview), 0).findViewById<View>(R.id.imgFav).performClick()
        // The id is read from the first row after the heart click, so the same sound can be looked
        // up in the database later.
        val id = detail.weaponAdapter.currentList[0].id
        main.findViewById<View>(R.id.nav_favorites).performClick()
        idle()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.container) as TabsFragment
        // Wait for the single hearted sound to appear on the first page.
        waitUntil { page(tabs, 0)?.let { rows(it.binding.recyclerView) }?.size == 1 }

        val fav = page(tabs, 0)!!
        row(fav.binding.recyclerView, 0).findViewById<View>(R.id.imgFav).performClick()
        idle()
        // The stored favourite drops from 1 to 0, and the page swaps its list for the empty texts.
        assertEquals(0, favourite(id))
        assertEquals(View.VISIBLE, fav.binding.emptyTitle.visibility)
        assertEquals(View.GONE, fav.binding.recyclerView.visibility)
    }

    // On the Favorites tab the search filters the favourite sounds and leaves out one
    // unhearted on the page.
    @Test
    fun searchOnFavoritesFiltersTheFavouriteSoundsAndLeavesOutUnheartedOnes() {
        val main = startApp()
        val detail = openPistols()
        // Two different sounds are hearted so that the search on Favorites can tell them apart.
        row(detail.findViewById(R.id.recview), 0).findViewById<View>(R.id.imgFav).performClick()
        row(detail.findViewById(R.id.recview), 1).findViewById<View>(R.id.imgFav).performClick()
        main.findViewById<View>(R.id.nav_favorites).performClick()
        idle()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.container) as TabsFragment
        waitUntil { page(tabs, 0)?.let { rows(it.binding.recyclerView) }?.size == 2 }

        main.findViewById<View>(R.id.btnSearch).performClick()
        val search = main.findViewById<EditText>(R.id.searchView)
        // Of the two hearted sounds only "Akdal Ghost TR01" matches "akdal".
        search.setText("akdal")
        waitUntil { rows(page(tabs, 0)!!.binding.recyclerView) == listOf("Akdal Ghost TR01") }

        // Unhearting the search's only row shows the empty state; Clear shows the other favourite.
        row(page(tabs, 0)!!.binding.recyclerView, "Akdal Ghost TR01").findViewById<View>(R.id.imgFav).performClick()
        // The empty title shows while the search is on, even though another favourite still
        // exists.
        assertEquals(View.VISIBLE, page(tabs, 0)!!.binding.emptyTitle.visibility)
        main.findViewById<View>(R.id.textRemove).performClick()
        // Clearing the query brings back just the remaining favourite, not the one unhearted
        // during the search.
        waitUntil { rows(page(tabs, 0)!!.binding.recyclerView).size == 1 }
        assertEquals(View.GONE, page(tabs, 0)!!.binding.emptyTitle.visibility)
        search.setText("akdal")
        // The same query now finds nothing, because the unhearted sound has left the favourites.
        waitUntil { rows(page(tabs, 0)!!.binding.recyclerView).isEmpty() }
    }

    @Test
    fun backOpensTheExitSheetAndFiveStarsOpensTheStore() {
        val main = startApp()
        // With no search open, back opens the exit sheet instead of closing the activity.
        main.onBackPressed()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // Setting the rating from code fires the sheet's change listener just as a touch would.
        sheet.findViewById<RatingBar>(R.id.backRating)!!.rating = 5f
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars open the store page for this app's own package name and close the sheet.
        assertEquals("http://play.google.com/store/apps/details?id=" + main.packageName, store.dataString)
        assertFalse(sheet.isShowing)
    }

    // A low rating thanks, closes the sheet after 2 s, and hides the rating bar next time.
    @Test
    fun lowRatingShowsThanksAndIsNotAskedAgain() {
        val main = startApp()
        main.onBackPressed()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Two stars show the thank-you text and start no store intent.
        sheet.findViewById<RatingBar>(R.id.backRating)!!.rating = 2f
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.txtAfterRateUs)!!.visibility)
        assertTrue(shadowOf(main).nextStartedActivity?.action != Intent.ACTION_VIEW)
        // 2100 ms runs just past the sheet's 2 s delay before it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertFalse(sheet.isShowing)

        // The second sheet hides the rating bar, so the earlier low rating has been remembered.
        main.onBackPressed()
        idle()
        val next = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(View.GONE, next.findViewById<View>(R.id.backRating)!!.visibility)
    }

    // Cancel closes the sheet (after the ad step), exit closes the app.
    @Test
    fun exitSheetCancelClosesItAndExitFinishes() {
        val main = startApp()
        main.onBackPressed()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The idle after Cancel lets the queued ad step run before the sheet is checked as closed.
        sheet.findViewById<View>(R.id.cancelBottom)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.exitBottom)!!.performClick()
        // Exit finishes the main activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun deniedRecordAudioWithRationaleOffersTheAppSettings() {
        startApp()
        // Only create() runs here, so the denial and the rationale flag are in place before the
        // activity starts and resumes.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val main = controller.get()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        controller.start().resume().visible()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's setting button opens the app-details settings screen for this package and
        // closes the dialog.
        dialog.findViewById<View>(R.id.setting).performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + main.packageName, settings.dataString)
        assertFalse(dialog.isShowing)
    }

    // Without a rationale the permission is requested, and a grant is confirmed by a toast.
    @Test
    fun recordAudioIsRequestedAndAGrantIsConfirmed() {
        val main = startApp()
        // The permission request made during startup is recorded but never answered by
        // Robolectric; the test answers it below.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        assertEquals(200, request.requestCode)
        // A grant is delivered by hand with the same request code 200 and permission list.
        main.onRequestPermissionsResult(200, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The expected toast text ends with a space.
        assertEquals("Permission Granted ", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Runs every task now due on the main looper; delayed tasks wait for idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the window out on a tall screen and returns the shown rows (by adapter position). */
    private fun shown(list: RecyclerView): List<RecyclerView.ViewHolder> {
        // Pending adapter updates run first, so the layout below binds the current list.
        idle()
        val root = list.rootView
        // An exact 1080×6000 measure gives the RecyclerView room to bind every row of these lists,
        // so off-screen rows are not missed.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        // Views being removed have NO_POSITION and are dropped. Child order can differ from
        // adapter order, so the rows are sorted by position.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filter { it.bindingAdapterPosition != RecyclerView.NO_POSITION }
            .sortedBy { it.bindingAdapterPosition }
    }

    /** The texts of the shown rows; ad rows have none. */
    private fun rows(list: RecyclerView): List<String> =
        shown(list).mapNotNull { it.itemView.findViewById<TextView>(R.id.text1)?.text?.toString() }

    /**
     * first() throws NoSuchElementException when no shown row has that label, which fails the test
     * at once.
     */
    private fun row(list: RecyclerView, text: String): View =
        shown(list).first { it.itemView.findViewById<TextView>(R.id.text1)?.text?.toString() == text }.itemView

    /**
     * Finds a row by adapter position; ad rows count in the positions.
     */
    private fun row(list: RecyclerView, position: Int): View =
        shown(list).first { it.bindingAdapterPosition == position }.itemView

    /** The detail screen started with the intent OpenCategoryAction builds for Pistols. */
    private fun openPistols(): WeaponDetailActivity {
        // The "type" extra 3 together with the name "Pistols" makes the detail screen load the ten
        // Pistols sounds.
        val intent = Intent(RuntimeEnvironment.getApplication(), WeaponDetailActivity::class.java)
            .putExtra("type", 3).putExtra("name", "Pistols")
        val detail = Robolectric.buildActivity(WeaponDetailActivity::class.java, intent).setup().get()
        waitUntil { rows(detail.findViewById(R.id.recview)).size == 10 }
        return detail
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position by
     * default. The lookup is null until the page is created.
     */
    private fun page(tabs: TabsFragment, position: Int): FavChildFragment? =
        tabs.childFragmentManager.findFragmentByTag("f$position") as FavChildFragment?

    private fun favourite(id: Int): Int =
        ((RuntimeEnvironment.getApplication() as AppClass).generatedComponent() as AppComponent).db.get().readableDatabase
            .rawQuery("Select favourite From weapon_Tb where id = ?", arrayOf(id.toString())).use {
                // The id always comes from a shown row, so the cursor holds one row; an unknown id
                // would leave it empty, and getInt would then throw.
                it.moveToFirst()
                it.getInt(0)
            }
}
