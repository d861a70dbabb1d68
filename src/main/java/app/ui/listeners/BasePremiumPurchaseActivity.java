/*
 * Base for the premium purchase screen. Its constructor registers a
 * PremiumPurchaseInjectionCallback that calls inject(), and the injected flag limits injection to
 * the first call; this must be a PremiumPurchaseActivity for the cast to pass.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;
import app.ui.BaseActivity;

public abstract class BasePremiumPurchaseActivity extends BaseActivity {
    public boolean injected = false;

    public BasePremiumPurchaseActivity() {
        addOnContextAvailableListener(new PremiumPurchaseInjectionCallback(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((PremiumPurchaseInjector) generatedComponent()).injectPremiumPurchaseActivity((PremiumPurchaseActivity) this);
        }
    }
}
