/*
 * Dialog button handler shared by two activities that picks its action from the kind passed in at
 * construction.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.nativeads.BaseComponentActivity;
import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;

/**
 * Kind 0 expects a MainActivity host and completes its app update; any other kind expects
 * SetRingtoneActivity and requests storage permission.
 */
public final class MainOrRingtoneDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed in the constructor; if the kind does not match the host's real class, the cast in
     * onClick throws ClassCastException.
     */
    public final int kind;
    public final BaseComponentActivity host;

    public MainOrRingtoneDialogListener(BaseComponentActivity baseComponentActivity, int kind) {
        this.kind = kind;
        this.host = baseComponentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseComponentActivity baseComponentActivity = this.host;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) baseComponentActivity;
                int mainDefaultFlag = MainActivity.DEFAULT_FLAG;
                // Applies the downloaded update through the activity's update manager and then
                // closes the dialog; UpdateDownloadedListener builds this listener with kind 0 for
                // its Restart button.
                mainActivity.appUpdateManager.completeUpdate();
                dialogInterface.dismiss();
                return;
            default:
                SetRingtoneActivity setRingtoneActivity = (SetRingtoneActivity) baseComponentActivity;
                int ringtoneDefaultFlag = SetRingtoneActivity.DEFAULT_FLAG;
                // This branch leaves the dialog open and only starts the storage permission
                // request through the activity's launcher.
                setRingtoneActivity.writeSettingsLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
        }
    }
}
