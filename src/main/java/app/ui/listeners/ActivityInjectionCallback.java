package app.ui.listeners;

import callbacks.InjectionCallback;

/**
 * Forwards the injection callback to the owning activity's inject method.
 */
public final class ActivityInjectionCallback implements InjectionCallback {
    public final SetRingtoneBaseActivity owner;

    public ActivityInjectionCallback(SetRingtoneBaseActivity setRingtoneBaseActivity) {
        this.owner = setRingtoneBaseActivity;
    }

    @Override
    public final void inject() {
        this.owner.inject();
    }
}
