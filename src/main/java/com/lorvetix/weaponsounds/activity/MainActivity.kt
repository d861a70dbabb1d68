/*
 * Drives the main screen. onCreate wires the search bar, bottom navigation, settings and premium
 * buttons to listener objects and starts billing, app-update and interstitial-ad work, and
 * onDestroy tears billing and EventBus down. Typed search text goes out as TextHolder events on
 * EventBus, and a RingtoneSelectedEvent coming back closes the search bar. The back press either
 * closes an open search or opens an exit bottom sheet with rating, banner ad and exit controls.
 */
package com.lorvetix.weaponsounds.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvetix.weaponsounds.R
import app.constants.AppConstants
import databinding.MainBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import callback.PremiumResultCallback
import app.ringtone.RingtoneSelectedEvent
import app.ringtone.TextHolder
import toast.ToastCallback
import toast.ToastHelper
import app.ui.listeners.BaseMainActivity
import app.ui.listeners.BottomNavigationListener
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.ConfirmClickListener
import app.ui.listeners.MainPurchaseClickListener
import app.ui.listeners.MainSearchCloseListener
import app.ui.listeners.MenuClickListener
import app.ui.listeners.OpenSettingsClickListener
import app.ui.listeners.RatingChangeListener
import app.ui.listeners.SearchOrRingtoneClickListener
import app.ui.listeners.SettingsOrPlayClickListener
import app.ui.listeners.UpdateDownloadedListener
import app.ui.listeners.UpdateSnackbarCallback
import update.UpdateInfoListener
import ads.AppUtils

@Suppress("DEPRECATION")
class MainActivity : BaseMainActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Swaps the fragment in R.id.container. commitAllowingStateLoss lets the call succeed even
         * after onSaveInstanceState, but the change can then be lost if the activity is later
         * restored from saved state.
         */
        @JvmStatic
        fun replaceFragment(activity: MainActivity, fragment: Fragment) {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.container, fragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }


    lateinit var binding: MainBinding

    var purchaseDetails: ProductDetails? = null
    var productPurchaseHelper: BillingManager? = null
    /**
     * Null until onCreate creates it, so onPause and onResume reach it only through safe calls.
     */
    @JvmField var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code matched in onRequestPermissionsResult for the RECORD_AUDIO request made in
     * onResume.
     */
    val permissionRequestCode = 200
    /**
     * Only results carrying this code can reach the Cancel toast in onActivityResult.
     */
    var purchaseRequestCode = 100
    /**
     * Created once so that the same instance is both registered in onResume and unregistered in
     * onPause; a fresh instance in onPause would not remove the one added in onResume.
     */
    val installListener = UpdateDownloadedListener(this)
    val updateSnackbarCallback by lazy {
        UpdateSnackbarCallback(this)
    }
    /**
     * Formatted one-time purchase price. It is empty until billing reports an offer and stays
     * unchanged when later details lack one.
     */
    @JvmField var priceText = ""


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as RESULT_CANCELED, shows the Cancel toast.
        // Failures while building or showing it are swallowed.
        if (requestCode == purchaseRequestCode && resultCode != RESULT_OK) {
            val context = activity
            try {
                val toast = Toast.makeText(context, "Cancel", Toast.LENGTH_SHORT)
                ToastHelper.setViewContext(ToastCallback(context, toast), toast.view)
                ToastHelper(context, toast).show()
            } catch (_: Exception) {
            }
        }
    }


    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; results go to PremiumResultCallback.
     */
    @JvmField val premiumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PremiumResultCallback(this))


    override fun onBackPressed() {
        // An open search bar takes priority: back closes it instead of showing the exit sheet.
        if (binding.searchLayout.isVisible) {
            binding.searchLayout.visibility = View.GONE
            binding.searchView.text.clear()
            // Posting an empty TextHolder gives EventBus subscribers the same empty query that a
            // cleared search field would send.
            val msg = TextHolder()
            msg.text = ""
            EventBus.getDefault().post(msg)
            binding.headerLayout.visibility = View.VISIBLE
        } else {
            val bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.back_dialog, null))
            val cancelTxt = bottomSheetDialog.findViewById<TextView>(R.id.cancelBottom)
            val adContainer = bottomSheetDialog.findViewById<LinearLayout>(R.id.adFrame)
            val exitTxt = bottomSheetDialog.findViewById<TextView>(R.id.exitBottom)
            val ratingBar = bottomSheetDialog.findViewById<RatingBar>(R.id.backRating)
            val rateUsText = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.txtAfterRateUs)
            val viewLine = bottomSheetDialog.findViewById<View>(R.id.viewLine)

            // Starts loading the back-press interstitial each time the exit sheet is built.
            interstitialController.load(
                activity = activity,
                adUnitId = AppUtils.backInterstitial
            )

            // Once the stored preference says the user has rated, the rating bar stays hidden.
            if (sharePreference.gotUserRating && ratingBar != null) {
                ratingBar.visibility = View.GONE
            }

            // The banner is requested only while online; offline, the container is hidden so no
            // empty ad slot shows. The layout must contain adFrame, since adContainer!! throws
            // otherwise.
            if (internetController.isConnected()) {
                adContainer?.visibility = View.VISIBLE
                showBanner(
                    enabled = AppUtils.backBannerEnabled,
                    adContainer = adContainer!!,
                    showAd = true,
                    isFragmentAd = false
                )
            } else {
                adContainer?.visibility = View.GONE
            }

            // Skipped when the layout has no backRating view. The listener receives the dialog
            // plus the viewLine and txtAfterRateUs views.
            ratingBar?.onRatingBarChangeListener = RatingChangeListener(ratingBar,
                bottomSheetDialog,
                this@MainActivity,
                viewLine,
                rateUsText
            )

            cancelTxt!!.setOnClickListener(ConfirmClickListener(adContainer, bottomSheetDialog, this@MainActivity))

            exitTxt!!.setOnClickListener(MenuClickListener(this, DEFAULT_FLAG))

            bottomSheetDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The isRegistered check keeps a repeated register call from throwing, since EventBus
        // rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        try {
            val context = activity
            FirebaseAnalytics.getInstance(context).logEvent("MainCreate", Bundle())
        } catch (_: java.lang.Exception) {
        }

        // Read once here; onBillingError compares against this snapshot, not a fresh value.
        val isPurchased = sharePreference.isPurchased()

        productPurchaseHelper = BillingManager(activity, sharePreference, object : BillingManager.BillingListener {

            override fun onProductDetails(details: ProductDetails?) {
                purchaseDetails = details
                // Without a one-time offer, priceText keeps its earlier value, which may be empty.
                if (details?.oneTimePurchaseOfferDetails != null) {
                    priceText = details.oneTimePurchaseOfferDetails!!.formattedPrice
                }
            }

            override fun onBillingUnavailable() {
                binding.premiumButton.visibility = View.VISIBLE
            }

            // This callback logs a MainPurchased analytics event and hides the premium button. It
            // posts true to booleanLiveData only if the app was not marked purchased at creation;
            // postValue may be called from any thread.
            override fun onBillingError() {
                activity.run {
                    try {
                        FirebaseAnalytics.getInstance(this).logEvent("MainPurchased", Bundle())
                    } catch (_: Exception) {
                    }
                    binding.premiumButton.visibility = View.GONE
                    if (!isPurchased) AppConstants.booleanLiveData.postValue(true)
                }
            }
        })

        appUpdateManager = AppUpdateManagerFactory.create(this)
        // installListener is registered in onResume and unregistered in onPause.
        // This only starts the update-info query.
        appUpdateManager!!.appUpdateInfo.addOnCompleteListener(UpdateInfoListener(this))

        // Raises the clear button above its sibling views so that it draws and takes touches over
        // the search field.
        binding.clearButton.bringToFront()

        binding.actionButton.setOnClickListener(SearchOrRingtoneClickListener(DEFAULT_FLAG, this, binding))

        binding.searchCloseButton.setOnClickListener(MainSearchCloseListener(this, binding))

        binding.clearButton.setOnClickListener(ClickDispatcher(DEFAULT_FLAG, binding))

        binding.searchView.addTextChangedListener(SearchTextWatcher(binding))

        interstitialController.load(
            activity = activity,
            adUnitId = AppUtils.mainInterstitial
        )

        // Must be attached before selectedItemId is assigned below, or the start-up selection
        // would not reach the listener.
        binding.bottomNavigation.setOnItemSelectedListener(BottomNavigationListener(this, binding))

        // Setting selectedItemId triggers BottomNavigationListener, which loads the home screen on start.
        binding.bottomNavigation.selectedItemId = R.id.nav_home

        binding.settingsButton.setOnClickListener(OpenSettingsClickListener(this))

        binding.premiumButton.setOnClickListener(MainPurchaseClickListener(this))
    }

    override fun onDestroy() {
        if (productPurchaseHelper != null) {
            productPurchaseHelper!!.endConnection()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: RingtoneSelectedEvent) {
        inputController.hideKeyboard(binding.searchView)
        binding.headerLayout.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.GONE
        binding.searchView.text.clear()
    }


    /**
     * Leaving the screen resets it to the header view, so returning never shows a half-typed
     * query.
     */
    override fun onPause() {
        inputController.hideKeyboard(binding.searchView)
        binding.headerLayout.visibility = View.VISIBLE
        binding.searchLayout.visibility = View.GONE
        binding.searchView.text.clear()
        try {
            appUpdateManager?.unregisterListener(installListener)
        } catch (_: Exception) {
        }
        super.onPause()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only a grant is acknowledged. A denial, or an empty result array from an interrupted
            // request, ends silently.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    val toast = Toast.makeText(this, "Permission Granted ", Toast.LENGTH_SHORT)
                    ToastHelper.setViewContext(ToastCallback(this, toast), toast.view)
                    ToastHelper(this, toast).show()
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun onResume() {
        // Checked on every resume. 0 is PackageManager.PERMISSION_GRANTED, so any other value
        // means RECORD_AUDIO is still missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
            // When Android says a rationale should be shown, a non-cancelable explanation dialog
            // appears instead of the system prompt, and its settings button is handled by
            // SettingsOrPlayClickListener.
            if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.RECORD_AUDIO
                )
            ) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.permission_required)
                dialog.findViewById<TextView>(R.id.setting)!!.setOnClickListener(SettingsOrPlayClickListener(DEFAULT_FLAG,dialog,this))
                dialog.setCancelable(false)
                val displayMetrics = resources.displayMetrics
                // The dialog is 90% of the screen width; for example, 1080 px gives (1080 ×
                // 0.9).toInt() = 972 px.
                val layoutWidth = (displayMetrics.widthPixels * 0.9).toInt()
                dialog.window?.setLayout(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), permissionRequestCode)
            }
        }
        try {
            // Registered before super.onResume and removed again in onPause; failures are ignored.
            appUpdateManager?.registerListener(installListener)
        } catch (_: Exception) {
        }
        super.onResume()
    }
}
