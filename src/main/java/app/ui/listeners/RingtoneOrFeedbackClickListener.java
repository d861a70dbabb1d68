/*
 * Click handler shared by two screens. Kind 0 records a sound type on SetRingtoneActivity and asks
 * for write-settings access; any other kind opens FeedbackActivity from SettingsActivity. A host
 * that does not match its kind fails at the cast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.BaseActivity;
import com.lorvetix.weaponsounds.activity.FeedbackActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

public final class RingtoneOrFeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public RingtoneOrFeedbackClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.host;
        switch (this.kind) {
            case 0:
                SetRingtoneActivity setRingtoneActivity = (SetRingtoneActivity) baseActivity;
                int defaultFlag = SetRingtoneActivity.DEFAULT_FLAG;
                // The sound type is stored before the request so the value is already in place for
                // whatever requestWriteSettings goes on to do; RingtoneOrShareClickListener stores
                // 1 on the same path.
                setRingtoneActivity.soundType = 4;
                setRingtoneActivity.requestWriteSettings();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                int noFlags = SettingsActivity.NO_FLAGS;
                // A plain start, using the settings screen's activity as the context; no result is
                // expected back.
                settingsActivity.startActivity(new Intent(settingsActivity.getActivity(), FeedbackActivity.class));
                return;
        }
    }
}
