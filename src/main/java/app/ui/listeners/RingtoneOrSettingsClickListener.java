/*
 * Click handler shared by two screens. Kind 0 acts as a back button on SetRingtoneActivity; any
 * other kind opens PremiumPurchaseActivity from SettingsActivity. A host that does not match its
 * kind fails at the cast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.BaseActivity;
import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

public final class RingtoneOrSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public RingtoneOrSettingsClickListener(BaseActivity baseActivity, int kind) {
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
                // Uses onBackPressed so the activity's own back handling runs, the same as for the
                // system back key.
                setRingtoneActivity.onBackPressed();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                int noFlags = SettingsActivity.NO_FLAGS;
                // Launched through the settings screen's result launcher rather than
                // startActivity, so the purchase screen's result is delivered to that launcher.
                settingsActivity.activityResultLauncher.launch(new Intent(settingsActivity.getActivity(), PremiumPurchaseActivity.class));
                return;
        }
    }
}
