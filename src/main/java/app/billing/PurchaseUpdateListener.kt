/*
 * Handles the purchase list from ProductQueryCallback's request. If the code isn't 0 or
 * processPurchases finds no match, it writes "isAppPurchased" false, runs ClearPurchaseRunnable on
 * the UI thread, and requests details for AppConstants.appPackage, which go to
 * ProductDetailsHandler. When processPurchases does find a match, it alone decides what happens.
 */
package app.billing

import androidx.core.content.edit
import app.constants.AppConstants
import app.details.ProductDetailsHandler
import com.android.billingclient.api.Purchase
import java.util.ArrayList

class PurchaseUpdateListener(val billingManager: BillingManager) : v2.h_2 {

    override fun a(
        billingResult: v2.e_2,
        purchases: List<Purchase>
    ) {
        // The || short-circuits, so with a non-zero code processPurchases is never called and the
        // list is ignored.
        if (billingResult.a != 0 || !billingManager.processPurchases(
                purchases
            )) {
            billingManager.sharePreference.sharedPreferences.edit {
                putBoolean(
                    "isAppPurchased",
                    false
                )
            }
            billingManager.activity.runOnUiThread(ClearPurchaseRunnable(billingManager))
            if (!billingManager.isClientMissing()) {
                try {
                    val productList = ArrayList<v2.j_2.b_2>()
                    productList.add(
                        v2.j_2.b_2(v2.j_2.b_2.a_2().apply {
                            a = AppConstants.appPackage
                            b = "inapp"
                            // The check runs after a is assigned, so it throws only when
                            // AppConstants.appPackage is null; the catch swallows that and no
                            // details are requested.
                            if (a == null) {
                                throw IllegalArgumentException("Product id must be provided.")
                            }
                        })
                    )
                    val queryParams = v2.j_2(v2.j_2.a_2().apply {
                        a(productList)
                    })
                    billingManager.billingClient.v(
                        queryParams,
                        ProductDetailsHandler(billingManager)
                    )
                } catch (ex: Exception) {
                }
            }
        }
    }

}
