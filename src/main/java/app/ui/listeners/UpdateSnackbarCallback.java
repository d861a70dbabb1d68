package app.ui.listeners;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.MainActivity;

/**
 * Shows a RESTART snackbar while an update is reported downloading.
 */
public final class UpdateSnackbarCallback implements InstallStateUpdatedListener {
    /**
     * Supplies the root view the snackbar attaches to and the context for the colour lookup.
     */
    public final MainActivity activity;

    public UpdateSnackbarCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Called for each install state this listener receives. States other than DOWNLOADING are
     * ignored, and every DOWNLOADING update builds and shows its own snackbar.
     */
    @Override
    public final void onStateUpdate(InstallState state) {
        MainActivity mainActivity = this.activity;
        // Offer a restart while the update downloads
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            int flag = MainActivity.DEFAULT_FLAG;
            // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or replaced. The
            // RESTART action goes to an ActionClickListener created with type 1, and the action
            // text is coloured black.
            Snackbar.make(mainActivity.getBinding().root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RESTART", new ActionClickListener(mainActivity, 1))
                    .setActionTextColor(ContextCompat.getColor(mainActivity, R.color.black))
                    .show();
        }
    }
}
