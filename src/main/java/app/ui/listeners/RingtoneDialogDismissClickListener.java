/*
 * View click handler that closes a dialog shown over SetRingtoneActivity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

public final class RingtoneDialogDismissClickListener implements View.OnClickListener {
    public final SetRingtoneActivity activity;
    public final Dialog dialog;

    public RingtoneDialogDismissClickListener(SetRingtoneActivity setRingtoneActivity, Dialog dialog) {
        this.activity = setRingtoneActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity hostActivity = this.activity;
        Dialog dialog = this.dialog;
        int defaultFlag = SetRingtoneActivity.DEFAULT_FLAG;
        // Dismissal is skipped while the activity is finishing or destroyed, when its window may
        // already be gone and dismissing could fail; in that state the click does nothing.
        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
