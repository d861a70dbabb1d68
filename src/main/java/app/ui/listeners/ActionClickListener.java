/*
 * Handles a click in one of two ways, chosen by the mode given at construction. Mode 0 treats the
 * target as a FeedbackActivity and runs its back action. Any other mode treats it as a
 * MainActivity and calls completeUpdate on its update manager.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lorvetix.weaponsounds.activity.FeedbackActivity;
import com.lorvetix.weaponsounds.activity.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity target;

    /**
     * The target's runtime type must match the mode, or the cast in onClick throws
     * ClassCastException.
     */
    public ActionClickListener(AppCompatActivity c_2, int i) {
        this.mode = i;
        this.target = c_2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                int i = FeedbackActivity.DEFAULT_FLAG;
                feedbackActivity.onBackPressed();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                int i2 = MainActivity.DEFAULT_FLAG;
                AppUpdateManager manager = mainActivity.appUpdateManager;
                // appUpdateManager may still be null here, so the click then does nothing.
                if (manager != null) {
                    manager.completeUpdate();
                    return;
                }
                return;
        }
    }
}
