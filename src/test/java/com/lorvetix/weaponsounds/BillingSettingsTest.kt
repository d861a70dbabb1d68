/*
 * Robolectric tests that drive the settings, premium and main screens through clicks and activity
 * results, then check what they start, show and store. Purchases are built from JSON by purchase()
 * and handed to v2.b_2 before a screen starts or before a premium result is delivered, and
 * purchased() reads the stored flag back. Delayed steps are reached with idleFor, while idle()
 * runs only what is due now.
 */
package com.lorvetix.weaponsounds

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import app.helpers.SharePreference
import com.android.billingclient.api.Purchase
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.lorvetix.weaponsounds.activity.FeedbackActivity
import com.lorvetix.weaponsounds.activity.MainActivity
import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity
import com.lorvetix.weaponsounds.activity.PrivacyActivity
import com.lorvetix.weaponsounds.activity.SettingsActivity
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity
import org.junit.After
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
import java.time.Duration
import update.UpdateInfoListener

/** Settings, premium screen, purchase state through the billing stand-in, in-app update. */
@RunWith(RobolectricTestRunner::class)
class BillingSettingsTest {

    /**
     * JUnit runs this after every test, passed or failed, so anything one test seeded through
     * v2.b_2 goes to resetTestHooks before the next test builds a screen.
     */
    @After
    fun resetStandIn() {
        v2.b_2.resetTestHooks()
        // A fresh LiveData, so a purchase posted in one test is not read by the next.
        AppConstants.booleanLiveData = MutableLiveData()
    }

    /**
     * Runs only the tasks already due on the main looper without moving the clock, so delayed work
     * such as the rate dialog closing needs idleFor instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call builds a new SettingsActivity with no intent, so its start-up runs again against
     * whatever purchases are seeded at that moment.
     */
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Defaults to the app's own product and state 1, which
     * pendingOrOtherProductPurchaseIsNotStored replaces with 4 for its pending case; for example,
     * purchase(acknowledged = false) yields productId appPackage, purchaseState 1, acknowledged
     * false, with fixed token and signature strings.
     */
    private fun purchase(acknowledged: Boolean, productId: String = AppConstants.appPackage, state: Int = 1) =
        Purchase("""{"productId":"$productId","purchaseState":$state,"acknowledged":$acknowledged,"purchaseToken":"tok"}""", "sig")

    /**
     * Reads the flag through a new SharePreference on each call, so it sees what the screens under
     * test wrote.
     */
    private fun purchased() = SharePreference(RuntimeEnvironment.getApplication()).isPurchased()

    /**
     * Clears the active network on the activity's ConnectivityManager shadow, so only checks made
     * after this call read offline; call it after the screen is built and before the click.
     */
    private fun goOffline(activity: Activity) =
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /**
     * The result data that the premium screen's Continue button returns, as
     * premiumScreenShowsPriceAndContinueReturnsForPurchase checks, so receiveResult can replay
     * that return.
     */
    private fun forPurchase() = Intent().putExtra("isForPurchase", true)

    /** The main screen, with record-audio granted so its permission request starts no activity. */
    private fun main(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return startApp()
    }

    @Test
    fun settingsButtonsStartTheirIntents() {
        // A share target, so the share button's resolveActivity finds one.
        val share = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), share)
        val settings = settings()
        val binding = settings.binding
        val shadow = shadowOf(settings)
        assertEquals("1.0", binding.versionText.text.toString())

        binding.shareButton.performClick()
        // nextStartedActivity takes the oldest pending intent off the queue, so each click is
        // checked against its own intent; a click that started nothing would leave null here.
        val sent = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.lorvetix.weaponsounds"))
        binding.feedbackButton.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        binding.privacyButton.performClick()
        assertEquals(PrivacyActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        binding.removeAdsButton.performClick()
        assertEquals(PremiumPurchaseActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        val links = listOf(
            binding.dictionaryButton to AppConstants.dictionaryStoreUrl,
            binding.languageButton to AppConstants.languageStoreUrl,
            binding.ringtonesButton to AppConstants.ringtonesStoreUrl,
            binding.statusSaverButton to AppConstants.statusSaverStoreUrl,
            binding.vocabularyButton to AppConstants.vocabularyStoreUrl,
            binding.menuButton to "https://play.google.com/store/apps/developer?id=Example+Studio")
        // Each store button must open its page with ACTION_VIEW aimed at the store app's package,
        // giving one started intent per click.
        for ((button, url) in links) {
            button.performClick()
            val store = shadow.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(url, store.dataString)
            assertEquals("com.android.vending", store.`package`)
        }

        binding.backButton.performClick()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        assertEquals(0f, rate.findViewById<SimpleRatingBar>(R.id.rating).rating)

        // The back arrow goes through the settings ad placement, then closes the screen.
        binding.purchaseButton.performClick()
        // Moves the clock on 5 s so the delayed tasks of the ad placement can run before the
        // screen is checked for finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun installedCompanionAppHidesItsButton() {
        // The package is installed before the screen is built, so it is present for any check made
        // at start-up; only this package's button is expected to hide.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = AppConstants.ringtonesPackage })
        val binding = settings().binding
        assertEquals(View.GONE, binding.ringtonesButton.visibility)
        assertEquals(View.VISIBLE, binding.dictionaryButton.visibility)
        assertEquals(View.VISIBLE, binding.languageButton.visibility)
        assertEquals(View.VISIBLE, binding.statusSaverButton.visibility)
        assertEquals(View.VISIBLE, binding.vocabularyButton.visibility)
    }

    @Test
    fun rateDialogOpensStoreAboveThreeElseThanksOrAsks() {
        val settings = settings()
        // Each call taps back again and so opens a new dialog; getLatestDialog returns that newest
        // one, which receives the star count and then a tap on the submit text.
        fun openRate(stars: Float): android.app.Dialog {
            settings.binding.backButton.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<SimpleRatingBar>(R.id.rating).rating = stars
            dialog.findViewById<TextView>(R.id.txtRateUsStar).performClick()
            return dialog
        }
        // Four stars, which is above three, opens this package's store page and closes the dialog.
        val high = openRate(4f)
        assertEquals("http://play.google.com/store/apps/details?id=" + settings.packageName,
            shadowOf(settings).nextStartedActivity.dataString)
        assertFalse(high.isShowing)

        val none = openRate(0f)
        assertEquals("Rate Us Please", ShadowToast.getTextOfLatestToast())
        assertTrue(none.isShowing)

        // Two stars shows the thank-you text and starts nothing; the dialog then closes on its own
        // within 2.1 s of looper time.
        val low = openRate(2f)
        assertEquals(View.VISIBLE, low.findViewById<AppCompatTextView>(R.id.txtAfterRateUs).visibility)
        assertNull(shadowOf(settings).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertFalse(low.isShowing)
    }

    @Test
    fun premiumScreenShowsPriceAndContinueReturnsForPurchase() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PremiumPurchaseActivity::class.java).putExtra("price", "$1.99")
        val premium = Robolectric.buildActivity(PremiumPurchaseActivity::class.java, intent).setup().get()
        assertEquals("$1.99", premium.binding.priceText.text.toString())

        premium.binding.privacyButton.performClick()
        assertEquals(PrivacyActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)

        // Continue returns RESULT_OK with isForPurchase set and finishes, which is the result that
        // forPurchase() replays in other tests.
        premium.binding.navigationButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(premium).resultCode)
        assertTrue(shadowOf(premium).resultIntent.getBooleanExtra("isForPurchase", false))
        assertTrue(premium.isFinishing)
    }

    @Test
    fun premiumScreenOfflineShowsToastAndStays() {
        val premium = Robolectric.buildActivity(PremiumPurchaseActivity::class.java).setup().get()
        // Called after setup(), so only the check made at click time sees no network.
        goOffline(premium)
        premium.binding.navigationButton.performClick()
        assertEquals(premium.getString(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast())
        assertFalse(premium.isFinishing)
    }

    @Test
    fun mainPremiumButtonBuysThroughPermissionLauncher() {
        val main = main()
        // Stand-in unpaid: the flag is stored false, the premium button shows, the price is known.
        assertFalse(purchased())
        assertEquals(View.VISIBLE, main.binding.premiumButton.visibility)
        val rows = main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        // An unpaid user gets six rows here, the categories plus an ad row, whereas a paid user
        // gets five.
        assertEquals(6, rows.itemCount)

        main.binding.premiumButton.performClick()
        val toPremium = shadowOf(main).nextStartedActivity
        assertEquals(PremiumPurchaseActivity::class.java.name, toPremium.component!!.className)
        assertEquals("$1.99", toPremium.getStringExtra("price"))

        // The store will deliver a new, not yet acknowledged purchase.
        v2.b_2.setLaunchPurchase(purchase(acknowledged = false))
        // Back from the premium screen without Continue starts no purchase.
        shadowOf(main).receiveResult(toPremium, Activity.RESULT_CANCELED, null)
        // With RESULT_CANCELED the seeded purchase must not be launched, so after idle the flag is
        // still false.
        idle()
        assertFalse(purchased())

        main.binding.premiumButton.performClick()
        // RESULT_OK with isForPurchase launches the purchase; after idle the seeded purchase is
        // stored, the button hides and booleanLiveData holds true.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, forPurchase())
        idle()
        assertTrue(purchased())
        assertEquals(View.GONE, main.binding.premiumButton.visibility)
        assertEquals(true, AppConstants.booleanLiveData.value)

        // A list built from now on has no ad rows: the ten daggers and nothing else.
        val daggers = Intent(main, WeaponDetailActivity::class.java).putExtra("type", 1).putExtra("name", "Daggers")
        val detail = Robolectric.buildActivity(WeaponDetailActivity::class.java, daggers).setup().get()
        // Polls because the rows arrive after setup returns; once they do, the count must be
        // exactly ten.
        idleUntil { detail.weaponAdapter.itemCount > 0 }
        assertEquals(10, detail.weaponAdapter.itemCount)
    }

    @Test
    fun mainPremiumButtonOfflineShowsToast() {
        val main = main()
        goOffline(main)
        main.binding.premiumButton.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsRemoveAdsBuysAndHidesAds() {
        val settings = settings()
        val binding = settings.binding
        assertEquals(View.VISIBLE, binding.removeAdsButton.visibility)
        assertEquals(View.VISIBLE, binding.adContainer.visibility)
        // Once setup() returns, mainSku must already hold product details whose one-time offer is
        // priced at $1.99.
        assertEquals("$1.99", settings.mainSku!!.oneTimePurchaseOfferDetails!!.formattedPrice)

        binding.removeAdsButton.performClick()
        val toPremium = shadowOf(settings).nextStartedActivity
        // An already acknowledged purchase is stored straight away.
        v2.b_2.setLaunchPurchase(purchase(acknowledged = true))
        // Replays the premium screen's Continue result, after which the remove-ads button and the
        // ad container must both be gone.
        shadowOf(settings).receiveResult(toPremium, Activity.RESULT_OK, forPurchase())
        idle()
        assertTrue(purchased())
        assertEquals(View.GONE, binding.removeAdsButton.visibility)
        assertEquals(View.GONE, binding.adContainer.visibility)
        assertEquals(true, AppConstants.booleanLiveData.value)
    }

    @Test
    fun startStateFollowsTheStore() {
        val prefs = SharePreference(RuntimeEnvironment.getApplication()).sharedPreferences
        // Stored as bought, but the store owns nothing (refund): the flag is cleared and the ads come back.
        prefs.edit().putBoolean("isAppPurchased", true).commit()
        // Building the screen runs its start-up check with no owned purchases seeded, and that
        // check clears the stored flag.
        val refunded = settings()
        assertFalse(purchased())
        assertEquals(View.VISIBLE, refunded.binding.removeAdsButton.visibility)

        // Owned on the store (reinstall): restored at start.
        v2.b_2.setOwnedPurchases(listOf(purchase(acknowledged = true)))
        val restored = settings()
        assertTrue(purchased())
        assertEquals(View.GONE, restored.binding.removeAdsButton.visibility)
        assertEquals(View.GONE, restored.binding.adContainer.visibility)
    }

    @Test
    fun pendingOrOtherProductPurchaseIsNotStored() {
        v2.b_2.setOwnedPurchases(listOf(
            purchase(acknowledged = false, state = 4),
            purchase(acknowledged = true, productId = "some.other.product")))
        val settings = settings()
        // Neither the state-4 purchase nor the purchase of another product counts, so nothing is
        // stored.
        assertFalse(purchased())
        assertEquals(View.VISIBLE, settings.binding.removeAdsButton.visibility)
        // Null rather than false: the LiveData replaced in @After has had nothing posted to it.
        assertNull(AppConstants.booleanLiveData.value)
    }

    @Test
    fun downloadedUpdateAsksToRestartAndCompletes() {
        val main = main()
        // Robolectric has no Play Store: the library's fake takes its place, and what onCreate and
        // onResume did with the real manager (listener, update-info query) is done again on it.
        val store = FakeAppUpdateManager(main)
        // The manager is replaced after onCreate, so later calls through main.appUpdateManager
        // reach the fake.
        main.appUpdateManager = store
        store.registerListener(main.installListener)
        // The fake reports an available update with version code 2.
        store.setUpdateAvailable(2)
        // UpdateInfoListener sees an available flexible update and starts the flow, which the fake
        // answers with its confirmation dialog.
        store.appUpdateInfo.addOnCompleteListener(UpdateInfoListener(main))
        idle()
        assertTrue(store.isConfirmationDialogVisible)

        // Accepting the update and finishing the download reports to the registered
        // installListener; after idle, the latest dialog must be the restart AlertDialog.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button must close the dialog and complete the update, which the fake shows
        // as its install splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(store.isInstallSplashScreenVisible)
        assertFalse(dialog.isShowing)
    }

}
