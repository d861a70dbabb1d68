/*
 * Base for SettingsActivity that injects it once, through the component from generatedComponent(),
 * when the callback registered in its constructor fires.
 */
package app.ui.listeners;

import app.ui.BaseActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

public abstract class SettingsBaseActivity extends BaseActivity {
    public boolean injected = false;

    public SettingsBaseActivity() {
        addOnContextAvailableListener(new SettingsInjectionCallback(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a second context-available event is a no-op.
        if (!this.injected) {
            this.injected = true;
            ((SettingsActivityInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) this);
        }
    }
}
