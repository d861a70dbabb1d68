/*
 * Single-method contract that receives a PremiumPurchaseActivity for injection, alongside the
 * other activity injectors.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;

public interface PremiumPurchaseInjector {
    public abstract void injectPremiumPurchaseActivity(PremiumPurchaseActivity premiumPurchaseActivity);
}
