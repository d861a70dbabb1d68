/*
 * Base for SplashActivity that injects it once, using the generated component, when the
 * context-available callback added in its constructor fires.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.SplashActivity;

import app.ui.BaseActivity;

public abstract class SplashBaseActivity extends BaseActivity {
    public boolean injected = false;

    public SplashBaseActivity() {
        addOnContextAvailableListener(new SplashInjectionCallback(this));
    }

    @Override
    public final void inject() {
        // The guard, together with setting the flag early, keeps injection to a single run; any
        // subclass other than SplashActivity fails at the cast.
        if (!this.injected) {
            this.injected = true;
            ((SplashInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }
}
