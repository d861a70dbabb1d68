package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvetix.weaponsounds.activity.SettingsActivity

/**
 * Result of the premium screen opened from settings: Continue (online) returns RESULT_OK with
 * "isForPurchase", and the purchase flow starts here.
 */
class ResultCallback(private val activity: SettingsActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Both checks are needed: a back press gives RESULT_CANCELED, and a missing extra reads as
        // false, so no purchase starts.
        if (result.resultCode == Activity.RESULT_OK &&
            result.data?.getBooleanExtra("isForPurchase", false) == true
        ) {
            // Launches mainSku; the main screen's callback launches purchaseDetails instead.
            activity.productPurchaseHelper.launchPurchaseFlow(activity.mainSku)
        }
    }
}
