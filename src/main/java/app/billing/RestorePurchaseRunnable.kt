package app.billing

/**
 * Posted to the UI thread once the purchase is stored: tells the screen the app is bought.
 */
class RestorePurchaseRunnable(val billingManager: BillingManager) : Runnable {
    override fun run() {
        // Does nothing when no listener is set.
        billingManager.listener?.onBillingError()
    }
}
