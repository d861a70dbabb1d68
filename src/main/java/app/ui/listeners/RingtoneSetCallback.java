/*
 * Callback type whose single method receives a SetRingtoneActivity.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

public interface RingtoneSetCallback {

    void onSetRingtone(SetRingtoneActivity activity);
}
