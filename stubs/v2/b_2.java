// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: the billing
// client (obfuscated name kept, as the app's callers use it). Only what this app calls.
// Delivery is synchronous on the calling thread. Unpaid by default: no owned purchases, and the
// purchase flow answers USER_CANCELED. Only a test's own call to the static hooks below changes that.
package v2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class b_2 {

    // ---- Test hooks: only a test's own call sets these. ----
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static Purchase testLaunchPurchase = null;

    /** Purchases the store reports as owned (queryPurchasesAsync). */
    public static void setOwnedPurchases(List<Purchase> purchases) {
        ownedPurchases.clear();
        ownedPurchases.addAll(purchases);
    }

    /** The purchase the purchase flow delivers; it is then owned too. Null means the user cancels. */
    public static void setLaunchPurchase(Purchase purchase) {
        testLaunchPurchase = purchase;
    }

    /** Back to unpaid: no owned purchases, cancelled purchase flow. */
    public static void resetTestHooks() {
        ownedPurchases.clear();
        testLaunchPurchase = null;
    }

    // ---- Client state; the fields are the ones the app's inlined endConnection touches. ----
    /** Client state: 0 = disconnected, 2 = connected, 3 = closed. */
    public int q = 0;
    public BroadcastManager t = new BroadcastManager();
    public Context u;
    /** The billing service; never bound here. */
    public Object v;
    public BillingServiceConnection w;
    public ExecutorService H;

    private final i_2 purchasesUpdatedListener;

    public b_2(boolean enablePendingPurchases, Context context, i_2 purchasesUpdatedListener) {
        this.u = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** isReady. */
    public boolean r() {
        return q == 2;
    }

    /** startConnection. */
    public void y(c_2 listener) {
        q = 2;
        listener.a(new e_2(0));
    }

    /** Internal executeAsync: runs the callable now and returns the completed Future. */
    public <T> Future<T> C(Callable<T> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(callable);
        task.run();
        return task;
    }

    /** Internal: a main-looper Handler. */
    public Handler z() {
        return new Handler(Looper.getMainLooper());
    }

    /** Internal: an error result. */
    public e_2 B() {
        return new e_2(-1);
    }

    /** acknowledgePurchase. */
    public void q(a_2 params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new e_2(0));
    }

    /** launchBillingFlow. */
    public e_2 s(Activity activity, d_2 params) {
        Purchase purchase = testLaunchPurchase;
        if (purchase == null) {
            purchasesUpdatedListener.a(new e_2(1), null);
            return new e_2(1);
        }
        if (!ownedPurchases.contains(purchase)) {
            ownedPurchases.add(purchase);
        }
        purchasesUpdatedListener.a(new e_2(0), Collections.singletonList(purchase));
        return new e_2(0);
    }

    /** queryProductDetailsAsync. */
    public void v(j_2 params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (j_2.b_2 product : params.products) {
            details.add(new ProductDetails("$1.99", "offer-token"));
        }
        listener.onProductDetailsResponse(new e_2(0), details);
    }

    /** queryPurchasesAsync. */
    public void x(k_2 params, h_2 listener) {
        listener.a(new e_2(0), new ArrayList<>(ownedPurchases));
    }

    /** The broadcast manager; a() destroys it. */
    public static class BroadcastManager {
        public void a() {
        }
    }

    /** The service connection: a is its lock, b whether it was disconnected, c its state listener. */
    public static class BillingServiceConnection implements ServiceConnection {
        public final Object a = new Object();
        public boolean b;
        public Object c;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
