/*
 * Dialog button handler that closes the clicked dialog; unlike DialogDismissClickListener there is
 * no null check, so a null dialog throws NullPointerException.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lorvetix.weaponsounds.activity.MainActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        dialogInterface.dismiss();
    }
}
