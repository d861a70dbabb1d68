/*
 * Click handler shared by two screens. Kind 0 records sound type 1 on SetRingtoneActivity and asks
 * for write-settings access; any other kind shares a plain-text recommendation that contains the
 * app's store link. A host that does not match its kind fails at the cast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.BaseActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

public final class RingtoneOrShareClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public RingtoneOrShareClickListener(BaseActivity baseActivity, int kind) {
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
                // Same flow as kind 0 of RingtoneOrFeedbackClickListener except for the value
                // stored, which must be set before requestWriteSettings runs.
                setRingtoneActivity.soundType = 1;
                setRingtoneActivity.requestWriteSettings();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                int noFlags = SettingsActivity.NO_FLAGS;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The message and link go in the standard text extra, and the text/plain type
                // below lets any app that accepts plain-text sends handle it.
                intent.putExtra("android.intent.extra.TEXT", "Let me recommend u this amazing app. \nhttps://play.google.com/store/apps/details?id=com.lorvetix.weaponsounds");
                intent.setType("text/plain");
                // resolveActivity returns null when no matching activity is found; the click then
                // does nothing instead of throwing ActivityNotFoundException from startActivity.
                if (intent.resolveActivity(settingsActivity.getPackageManager()) != null) {
                    settingsActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
