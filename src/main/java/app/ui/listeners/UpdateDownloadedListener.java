/*
 * Listens for in-app update install states on MainActivity and, once an update has finished
 * downloading, asks the user whether to restart into it. Restart completes the update and No only
 * closes the prompt. Any other install state is ignored.
 */
package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.MainActivity;

public final class UpdateDownloadedListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateDownloadedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        // Status 11: the update has finished downloading
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                String string = mainActivity.getString(R.string.update_just_downloaded);
                // The prompt is not cancelable, so back presses and taps outside it cannot close
                // it; the user has to choose one of the two buttons.
                builder.setMessage(string).setCancelable(false);
                // Kind 0 routes Restart to MainActivity's app update manager.
                MainOrRingtoneDialogListener mainOrRingtoneDialogListener = new MainOrRingtoneDialogListener(mainActivity, 0);
                builder.setPositiveButton("Restart", mainOrRingtoneDialogListener);
                DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener();
                // The No button only dismisses the dialog and does nothing further with the
                // update.
                builder.setNegativeButton("No", dismissDialogClickListener);
                builder.create().show();
            } catch (Exception e) {
                // If the dialog cannot be built or shown, the update is completed directly,
                // without asking the user.
                mainActivity.appUpdateManager.completeUpdate();
            }
        }
    }
}
