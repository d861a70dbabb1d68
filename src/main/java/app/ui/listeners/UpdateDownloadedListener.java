package app.ui.listeners;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import ads.AdManager;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.MainActivity;
import install.InstallState;
import install.InstallStateListener;

/**
 * Listens to install state and offers a restart once an update has been downloaded.
 */
public final class UpdateDownloadedListener implements InstallStateListener {
    public final MainActivity activity;

    public UpdateDownloadedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        // Status 11: the update has finished downloading
        if (installState.installStatus() == 11) {
            try {
                // The dialog cannot be cancelled, so the user must pick Restart or No.
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                String string = mainActivity.getString(R.string.update_just_downloaded);
                AlertController.AlertParams alertParams = builder.P;
                alertParams.mMessage = string;
                alertParams.mCancelable = false;
                // Kind 0 routes Restart to MainActivity's ad manager.
                MainOrRingtoneDialogListener mainOrRingtoneDialogListener = new MainOrRingtoneDialogListener(mainActivity, 0);
                alertParams.mPositiveButtonText = "Restart";
                alertParams.mPositiveButtonListener = mainOrRingtoneDialogListener;
                DismissDialogClickListener dismissDialogClickListener = new DismissDialogClickListener();
                alertParams.mNegativeButtonText = "No";
                alertParams.mNegativeButtonListener = dismissDialogClickListener;
                builder.create().show();
            } catch (Exception e) {
                AdManager adManager = mainActivity.adManager;
                adManager.show();
            }
        }
    }
}
