/*
 * Base for WeaponDetailActivity that runs its injection once, when the context-available callback
 * added in the constructor fires.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;

import app.ui.BaseActivity;

public abstract class WeaponDetailBaseActivity extends BaseActivity {
    public boolean injected = false;

    public WeaponDetailBaseActivity() {
        addOnContextAvailableListener(new WeaponDetailInjectionCallback(this));
    }

    @Override
    public final void inject() {
        // The injected flag is set before the injector call, so any repeat callback returns
        // immediately; the cast requires this to be a WeaponDetailActivity.
        if (!this.injected) {
            this.injected = true;
            ((WeaponDetailInjector) generatedComponent()).injectWeaponDetailActivity((WeaponDetailActivity) this);
        }
    }
}
