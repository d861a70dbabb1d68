/*
 * Connects a billing client when constructed, checks the user's "inapp" purchases, and stores the
 * outcome in the "isAppPurchased" preference. In init, a successful connect result hands a
 * ProductQueryCallback to a query. That callback issues a second "inapp" request whose Purchase
 * list reaches PurchaseUpdateListener, which calls back into processPurchases. Purchase updates
 * delivered to a(...) go through processPurchases too. The shared state is billingClient, which
 * stays uninitialized if its construction throws, so the code in these files calls isClientMissing
 * before touching it. endConnection clears listener and tears the client down.
 */
package app.billing

import android.app.Activity
import androidx.core.content.edit
import app.acknowledgement.AcknowledgeHandler
import app.constants.AppConstants
import app.helpers.SharePreference
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.util.ArrayList
import java.util.concurrent.ExecutorService

/**
 * Implements v2.i_2 and passes itself to the client built in init, so that client can deliver
 * purchase results to a(...).
 */
class BillingManager(
    val activity: Activity,
    val sharePreference: SharePreference,
    var listener: BillingListener?
) : v2.i_2 {

    /**
     * Stays unassigned if the v2.b_2 constructor throws in init; isClientMissing detects that
     * case.
     */
    lateinit var billingClient: v2.b_2

    /**
     * The listener field holding this is set to null by endConnection.
     */
    interface BillingListener {
        fun onProductDetails(productDetails: ProductDetails?)
        fun onBillingUnavailable()
        fun onBillingError()
    }

    /**
     * Every exception during setup is swallowed, so a failed setup gives no error and leaves the
     * stored purchase flag untouched.
     */
    init {
        try {
            billingClient =
                v2.b_2(true, activity, this)

            // y(...) is called only when r() returns false; if r() is already true here, init
            // starts no query.
            if (!billingClient.r()) {
                billingClient.y(object : v2.c_2 {
                    override fun a(billingResult: v2.e_2) {
                        // A result code of 0 counts as success throughout these files, and the
                        // product query starts only then and only when the client exists.
                        if (billingResult.a == 0 && !isClientMissing()) {
                            try {
                                val callback =
                                    ProductQueryCallback(this@BillingManager)
                                // When r() is false by now, the callback gets v2.x_2.j directly
                                // instead of a query; ProductQueryCallback ignores any result
                                // whose code isn't 0.
                                if (!billingClient.r()) {
                                    callback.a(v2.x_2.j)
                                } else {
                                    // C(...) gets the query task, 30000L, a v2.g0 wrapping the
                                    // same callback, and z(). When it returns null, the callback
                                    // is invoked at once with B()'s result, so it still receives a
                                    // result on that path.
                                    if (billingClient.C(
                                            v2.r_2(
                                                billingClient,
                                                "inapp",
                                                callback
                                            ), 30000L, v2.g0
                                                (
                                                0, callback
                                            ), billingClient.z()
                                        ) == null
                                    ) {
                                        callback.a(billingClient.B())
                                    }
                                }
                            } catch (ex: Exception) {
                            }
                        }
                    }

                    override fun b() {}
                })
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * A non-zero result code drops the purchase list, and the boolean from processPurchases is not
     * used here.
     */
    override fun a(
        billingResult: v2.e_2,
        purchases: List<Purchase>?
    ) {
        if (billingResult.a == 0) {
            processPurchases(purchases)
        }
    }

    fun isClientMissing(): Boolean {
        return !this::billingClient.isInitialized
    }

    /**
     * Stops at the first purchase that is not in state 4 and whose product ids include
     * AppConstants.appPackage, returning true; purchases after it are not examined. A null list,
     * an empty list or no match returns false and writes nothing. Example: productIds ["x",
     * appPackage] with acknowledged true sets the flag to true and returns true.
     */
    fun processPurchases(purchases: List<Purchase>?): Boolean {
        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                // A purchase with no purchaseState defaults to 1, so only an explicit 4 skips it.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    val productIds = ArrayList<String>()
                    // A "productIds" key takes precedence over "productId"; if it holds something
                    // other than a JSON array, optJSONArray yields null and the id list stays
                    // empty.
                    if (purchase.c.has("productIds")) {
                        val jsonArray = purchase.c.optJSONArray("productIds")
                        if (jsonArray != null) {
                            for (i in 0 until jsonArray.length()) {
                                productIds.add(jsonArray.optString(i))
                            }
                        }
                    } else if (purchase.c.has("productId")) {
                        productIds.add(purchase.c.optString("productId"))
                    }

                    if (productIds.contains(AppConstants.appPackage)) {
                        // A missing "acknowledged" key defaults to true, so such a purchase sets
                        // the flag straight away.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            try {
                                // Prefers the "token" field and falls back to "purchaseToken" when
                                // "token" is absent.
                                var token =
                                    purchase.c.optString("token", purchase.c
                                        .optString("purchaseToken"))
                                if (token == null) {
                                    throw IllegalArgumentException("Purchase token must be set")
                                }
                                val params = v2.a_2()
                                params.a = token
                                // With no client, no acknowledgement is sent, yet the method still
                                // returns true without writing the flag.
                                if (!isClientMissing()) {
                                    billingClient.q(
                                        params,
                                        AcknowledgeHandler(this)
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            // KTX edit with default arguments uses apply(), so the write reaches
                            // disk asynchronously.
                            sharePreference.sharedPreferences.edit {
                                putBoolean(
                                    "isAppPurchased",
                                    true
                                )
                            }
                            // runOnUiThread runs the runnable at once when already on the UI
                            // thread and otherwise posts it.
                            activity.runOnUiThread(RestorePurchaseRunnable(this))
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    fun launchPurchaseFlow(productDetails: ProductDetails?) {
        if (!isClientMissing() && productDetails != null) {
            try {
                val productDetailsParamsList = ArrayList<v2.d_2.b_2>()
                val builder = v2.d_2.b_2.a_2().apply {
                    a = productDetails
                    productDetails.oneTimePurchaseOfferDetails?.let {
                        b = it.b
                    }
                }
                productDetailsParamsList.add(builder.a())
                val flowParams = v2.d_2.a_2().apply {
                    a = ArrayList(productDetailsParamsList)
                }.a()
                billingClient.s(activity, flowParams)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Clears listener whenever the client exists, but the teardown runs only when r() returns
     * true.
     */
    fun endConnection() {
        if (isClientMissing()) {
            return
        }

        listener = null
        if (billingClient.r()) {
            val client = billingClient
            // Tears down the client's service connection and executor
            try {
                client.t.a()
                // Both fields change while holding the lock on connection.a, so code synchronizing
                // on that object sees them change together.
                if (client.w != null) {
                    val connection = client.w
                    synchronized(connection.a) {
                        connection.c = null
                        connection.b = true
                    }
                }
                // Unbinds only when both w and v are non-null; v is cleared afterwards either way.
                if (client.w != null && client.v != null) {
                    d6.i_2.e("BillingClient", "Unbinding from service.")
                    client.u.unbindService(client.w)
                    client.w = null
                }
                client.v = null
                val service: ExecutorService? = client.H
                if (service != null) {
                    // shutdownNow interrupts running tasks and discards queued ones.
                    service.shutdownNow()
                    client.H = null
                }
            } catch (ex: Exception) {
                d6.i_2.g("BillingClient", "There was an exception while ending connection!", ex)
            } finally {
                // Runs in finally, so q becomes 3 even when a teardown step throws.
                client.q = 3
            }
        }
    }
}
