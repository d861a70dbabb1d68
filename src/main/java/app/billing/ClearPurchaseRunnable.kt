package app.billing

/**
 * Posted to the UI thread once no purchase is found: tells the screen the app is not bought.
 */
class ClearPurchaseRunnable(val billingManager: BillingManager) : Runnable {
    override fun run() {
        // Does nothing when no listener is set.
        billingManager.listener?.onBillingUnavailable()
    }
}
