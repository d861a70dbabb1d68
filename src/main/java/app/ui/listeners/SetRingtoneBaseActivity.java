/*
 * Base for SetRingtoneActivity that injects it once, from the context-available callback
 * registered in its constructor.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

import app.nativeads.BaseComponentActivity;

public abstract class SetRingtoneBaseActivity extends BaseComponentActivity {
    public boolean injected = false;

    public SetRingtoneBaseActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final void inject() {
        // The flag makes inject() one-shot and is set before the injector call, so a repeat
        // callback returns at once; this must be a SetRingtoneActivity or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((SetRingtoneActivityInjector) generatedComponent()).injectSetRingtoneActivity((SetRingtoneActivity) this);
        }
    }
}
