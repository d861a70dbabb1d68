/*
 * Click handler that closes the dialog and then sends the user to the system screen where this app
 * can be allowed to modify system settings.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

public final class SetRingtoneSettingsDialogClickListener implements View.OnClickListener {
    public final SetRingtoneActivity activity;
    public final Dialog dialog;

    public SetRingtoneSettingsDialogClickListener(SetRingtoneActivity setRingtoneActivity, Dialog dialog) {
        this.activity = setRingtoneActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SetRingtoneActivity setRingtoneActivity = this.activity;
        Dialog dialog = this.dialog;
        int defaultFlag = SetRingtoneActivity.DEFAULT_FLAG;
        // Only the dismissal depends on the activity still being alive; the settings screen below
        // is opened in either case.
        if (!setRingtoneActivity.isFinishing() && !setRingtoneActivity.isDestroyed()) {
            dialog.dismiss();
        }
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        // The package URI opens the write-settings screen for this app directly rather than the
        // list of all apps.
        intent.setData(Uri.parse("package:" + setRingtoneActivity.getPackageName()));
        setRingtoneActivity.startActivity(intent);
    }
}
