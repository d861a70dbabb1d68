/*
 * Forwards the activity's context-available event to SettingsBaseActivity.inject(); the base
 * activity adds this callback in its constructor, and inject() ignores repeat calls.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingsInjectionCallback implements OnContextAvailableListener {
    public final SettingsBaseActivity owner;

    public SettingsInjectionCallback(SettingsBaseActivity settingsBaseActivity) {
        this.owner = settingsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
