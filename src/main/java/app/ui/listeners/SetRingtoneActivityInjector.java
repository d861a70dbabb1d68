package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

/**
 * Injection entry point for SetRingtoneActivity.
 */
public interface SetRingtoneActivityInjector {
    /**
     * Sets the given activity's injected fields; they stay unset until this runs.
     */
    void injectSetRingtoneActivity(SetRingtoneActivity setRingtoneActivity);
}
