/*
 * Receives the result of the "inapp" query started in BillingManager's init. On code 0, with a
 * client present, it sends another "inapp" request through x(...), and the Purchase list from that
 * request goes to PurchaseUpdateListener.
 */
package app.billing

class ProductQueryCallback(val billingManager: BillingManager) : v2.g_2 {

    override fun a(billingResult: v2.e_2) {
        if (billingResult.a == 0) {
            if (billingManager.isClientMissing()) {
                return
            }
            try {
                val client = billingManager.billingClient
                val queryPurchasesParams = v2.k_2(v2.k_2.a_2().apply {
                    a = "inapp"
                })
                client.x(
                    queryPurchasesParams,
                    PurchaseUpdateListener(billingManager)
                )
            } catch (ex: Exception) {
            }
        }
    }
}
