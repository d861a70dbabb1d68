/*
 * Context-available callback that BasePremiumPurchaseActivity registers in its constructor. It
 * only forwards to that activity's inject(), whose flag ensures the injection runs once.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PremiumPurchaseInjectionCallback implements OnContextAvailableListener {
    public final BasePremiumPurchaseActivity activity;

    public PremiumPurchaseInjectionCallback(BasePremiumPurchaseActivity basePremiumPurchaseActivity) {
        this.activity = basePremiumPurchaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
