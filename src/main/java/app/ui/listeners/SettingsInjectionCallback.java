package app.ui.listeners;

import callbacks.InjectionCallback;

/**
 * Forwards the injection callback to the settings base activity.
 */
public final class SettingsInjectionCallback implements InjectionCallback {
    public final SettingsBaseActivity owner;

    public SettingsInjectionCallback(SettingsBaseActivity settingsBaseActivity) {
        this.owner = settingsBaseActivity;
    }

    @Override
    public final void inject() {
        this.owner.inject();
    }
}
