/*
 * Runs the settings screen: on creation it shows the bound layout, hides the ad area and
 * remove-ads button for purchased users, and starts a BillingManager whose callbacks toggle those
 * same views. It then loads the settings interstitial placement and attaches a listener object to
 * each button. Each resume hides promotional buttons whose target package is already installed.
 * Leaving through back press goes through the interstitial controller, and destruction ends the
 * billing connection if one was created.
 */
package com.lorvetix.weaponsounds.activity

import ads.AppUtils
import android.os.Bundle
import android.view.View
import app.billing.BillingManager
import callback.ResultCallback
import app.constants.AppConstants
import androidx.activity.result.contract.ActivityResultContracts
import databinding.SettingsBinding
import app.ui.listeners.FinishActivityAction
import app.ui.listeners.MenuClickListener
import app.ui.listeners.MultiClickListener
import app.ui.listeners.NavigationClickListener
import app.ui.listeners.PremiumOrSettingsClickListener
import app.ui.listeners.PrivacyClickListener
import app.ui.listeners.PrivacyOrSettingsClickListener
import app.ui.listeners.RingtoneOrFeedbackClickListener
import app.ui.listeners.RingtoneOrSettingsClickListener
import app.ui.listeners.RingtoneOrShareClickListener
import app.ui.listeners.SettingsBaseActivity
import app.ui.listeners.SettingsMoreAppsListener
import app.ui.listeners.SettingsPlayStoreListener
import app.ui.listeners.SettingsRateLinkListener
import utils.PackageUtils
import com.android.billingclient.api.ProductDetails

class SettingsActivity : SettingsBaseActivity() {
    lateinit var binding: SettingsBinding

    /**
     * Holds the most recent product details from the billing listener; it stays null until
     * onProductDetails runs and can be set back to null by it.
     */
    @JvmField
    var mainSku: ProductDetails? = null

    lateinit var productPurchaseHelper: BillingManager

    /**
     * Registered as a field initializer so the registration happens during construction, before
     * the activity is started, as the activity result API requires.
     */
    @JvmField
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))

    /**
     * Back press hands a FinishActivityAction to the interstitial controller for the settings
     * placement instead of calling the default back handling.
     */
    override fun onBackPressed() {
        interstitialController.showInterstitial(
            activity,
            AppUtils.SETTINGS_AD_PLACEMENT,
            FinishActivityAction(this),
            false
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // Hides the ad area and remove-ads button up front for purchased users; the billing
        // callbacks below can later make them visible again.
        if (sharePreference.isPurchased()) {
            binding.adContainer.setVisibility(View.GONE)
            binding.removeAdsButton.setVisibility(View.GONE)
        }
        // Captured once here, so onBillingError compares against the purchase state at creation,
        // not any change made while the screen is open.
        val isPurchased = sharePreference.isPurchased()
        binding.versionText.setText("1.0")
        productPurchaseHelper =
            BillingManager(activity, sharePreference, object : BillingManager.BillingListener {
                override fun onProductDetails(productDetails: ProductDetails?) {
                    mainSku = productDetails
                    if (productDetails != null && productDetails.oneTimePurchaseOfferDetails != null) {
                        // The formatted one-time purchase price is read but not shown
                        val formattedPrice = productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
                    }
                }

                // Shows both views whenever billing is unavailable, even for a user whose purchase
                // already hid them above.
                override fun onBillingUnavailable() {
                    binding.adContainer.setVisibility(View.VISIBLE)
                    binding.removeAdsButton.setVisibility(View.VISIBLE)
                }

                // Hides both views. When the user was not purchased at creation, it also pushes
                // true into the shared AppConstants.booleanLiveData.
                override fun onBillingError() {
                    binding.adContainer.setVisibility(View.GONE)
                    binding.removeAdsButton.setVisibility(View.GONE)
                    if (!isPurchased) {
                        AppConstants.booleanLiveData.setValue(true)
                    }
                }
            })
        // Loads the same placement that onBackPressed shows, so an ad can be ready when the user
        // leaves.
        interstitialController.load(activity, AppUtils.SETTINGS_AD_PLACEMENT)

        //Settings click listeners
        binding.purchaseButton.setOnClickListener(MultiClickListener(1, this))
        binding.dictionaryButton.setOnClickListener(
            PremiumOrSettingsClickListener(
                this,
                1
            )
        )
        binding.languageButton.setOnClickListener(
            PrivacyOrSettingsClickListener(
                this,
                1
            )
        )
        binding.ringtonesButton.setOnClickListener(SettingsPlayStoreListener(this))
        binding.statusSaverButton.setOnClickListener(SettingsRateLinkListener(this))
        binding.vocabularyButton.setOnClickListener(SettingsMoreAppsListener(this))
        binding.menuButton.setOnClickListener(MenuClickListener(this, 1))
        binding.removeAdsButton.setOnClickListener(
            RingtoneOrSettingsClickListener(
                this,
                1
            )
        )
        binding.shareButton.setOnClickListener(RingtoneOrShareClickListener(this, 1))
        binding.feedbackButton.setOnClickListener(
            RingtoneOrFeedbackClickListener(
                this,
                1
            )
        )
        binding.privacyButton.setOnClickListener(PrivacyClickListener(this))
        binding.backButton.setOnClickListener(
            NavigationClickListener(
                this,
                2
            )
        )
    }

    public override fun onDestroy() {
        // The isInitialized check avoids the exception a lateinit read throws if onCreate ended
        // before the billing manager was assigned.
        if (::productPurchaseHelper.isInitialized) {
            productPurchaseHelper.endConnection()
        }
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()

        // Runs on every resume, so visibility follows apps installed or removed while the screen
        // was in the background. Both branches set visibility explicitly, so a button hidden
        // earlier becomes visible again after its package is uninstalled.
        if (PackageUtils.isInstalled(this, AppConstants.dictionaryPackage)) {
            binding.dictionaryButton.setVisibility(View.GONE)
        } else {
            binding.dictionaryButton.setVisibility(View.VISIBLE)
        }
        if (PackageUtils.isInstalled(this, AppConstants.languagePackage)) {
            binding.languageButton.setVisibility(View.GONE)
        } else {
            binding.languageButton.setVisibility(View.VISIBLE)
        }
        if (PackageUtils.isInstalled(this, AppConstants.vocabularyPackage)) {
            binding.vocabularyButton.setVisibility(View.GONE)
        } else {
            binding.vocabularyButton.setVisibility(View.VISIBLE)
        }
        if (PackageUtils.isInstalled(this, AppConstants.ringtonesPackage)) {
            binding.ringtonesButton.setVisibility(View.GONE)
        } else {
            binding.ringtonesButton.setVisibility(View.VISIBLE)
        }
        if (PackageUtils.isInstalled(this, AppConstants.statusSaverPackage)) {
            binding.statusSaverButton.setVisibility(View.GONE)
        } else {
            binding.statusSaverButton.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
