/*
 * Entry point a generated component implements to inject a SettingsActivity.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.SettingsActivity;

public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
