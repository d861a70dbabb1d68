/*
 * Runnable that dismisses its dialog when run; the rate-us dialog posts one with a two-second
 * delay so the dialog closes itself later.
 */
package app.ui.listeners;

import android.app.Dialog;

import com.lorvetix.weaponsounds.activity.SettingsActivity;

public final class DismissDialogRunnable implements Runnable {
    public final Dialog dialog;

    public DismissDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dialog dialog = this.dialog;
        int i = SettingsActivity.NO_FLAGS;
        dialog.dismiss();
    }
}
