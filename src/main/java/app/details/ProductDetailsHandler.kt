package app.details

import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * Hands the first product's details (price and offer) to the screen on the UI thread.
 */
class ProductDetailsHandler(val billingManager: BillingManager) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        billingResult: v2.e_2,
        productDetailsList: List<ProductDetails>
    ) {
        // Only the first product is used; with a nonzero a or an empty list, the screen hears
        // nothing.
        if (billingResult.a == 0 && productDetailsList.isNotEmpty()) {
            billingManager.activity.runOnUiThread {
                billingManager.listener?.onProductDetails(productDetailsList[0])
            }
        }
    }
}
