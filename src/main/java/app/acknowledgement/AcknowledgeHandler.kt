package app.acknowledgement

import androidx.core.content.edit
import app.billing.BillingManager
import app.billing.RestorePurchaseRunnable
import com.android.billingclient.api.AcknowledgePurchaseResponseListener

/**
 * Stores the purchase once the store has acknowledged it, then reports it on the UI thread.
 */
class AcknowledgeHandler(val billingManager: BillingManager) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: v2.e_2) {
        // Nothing is stored or reported unless a is 0.
        if (billingResult.a == 0) {
            billingManager.sharePreference.sharedPreferences.edit {
                putBoolean(
                    "isAppPurchased",
                    true
                )
            }
            // The flag is written first, and apply updates memory at once, so the posted runnable
            // sees it set.
            billingManager.activity.runOnUiThread(RestorePurchaseRunnable(billingManager))
        }
    }
}
