package app.ui.listeners;

/**
 * Forwards the callback to the activity's inject, which runs only once.
 */
public final class PremiumPurchaseInjectionCallback implements b.b_2 {
    public final BasePremiumPurchaseActivity activity;

    public PremiumPurchaseInjectionCallback(BasePremiumPurchaseActivity basePremiumPurchaseActivity) {
        this.activity = basePremiumPurchaseActivity;
    }

    @Override // b.b_2
    public final void a() {
        this.activity.inject();
    }
}
