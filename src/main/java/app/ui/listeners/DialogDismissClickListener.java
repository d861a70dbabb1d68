/*
 * Dialog button handler that only closes the clicked dialog; because of the null check, a call
 * with no dialog does nothing.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultFlag = SetRingtoneActivity.DEFAULT_FLAG;
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
