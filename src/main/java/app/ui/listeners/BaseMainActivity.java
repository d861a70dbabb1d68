/*
 * Base for the main activity. Its constructor registers a callback that calls inject() once a
 * context exists, and inject() then fills MainActivity's fields from the generated component.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.MainActivity;
import app.nativeads.BaseComponentActivity;

public abstract class BaseMainActivity extends BaseComponentActivity {
    public boolean injected = false;

    public BaseMainActivity() {
        addOnContextAvailableListener(new BaseActivityInjectionCallback(this));
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops, so fields are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            // generatedComponent() must return a component implementing MainActivityInjector or the cast fails.
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            injector.injectMainActivity((MainActivity) this);
        }
    }
}
