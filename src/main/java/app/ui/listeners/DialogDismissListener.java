/*
 * Dismisses the dialog whose button was clicked, whichever button it was, and skips a null dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface2, int i) {
        int i2 = SetRingtoneActivity.DEFAULT_FLAG;
        if (dialogInterface2 != null) {
            dialogInterface2.dismiss();
        }
    }
}
