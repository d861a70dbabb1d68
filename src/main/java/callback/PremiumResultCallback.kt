package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvetix.weaponsounds.activity.MainActivity

/**
 * Result of the premium screen opened from the main screen: Continue (online) returns RESULT_OK
 * with "isForPurchase", and the purchase flow starts here.
 */
class PremiumResultCallback(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Both checks are needed: a back press gives RESULT_CANCELED, and a missing extra reads as
        // false, so no purchase starts.
        if (result.resultCode == Activity.RESULT_OK &&
            result.data?.getBooleanExtra("isForPurchase", false) == true
        ) {
            // Skipped while productPurchaseHelper is null.
            activity.productPurchaseHelper?.launchPurchaseFlow(activity.purchaseDetails)
        }
    }
}
