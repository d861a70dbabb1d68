/*
 * In mode 0 the dialog is dismissed before the settings screen starts. In other modes a row with
 * no adapter position is ignored, a sound already playing is stopped first, and a PlayToggleAction
 * for the row's position is passed to the adapter's ad loader.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvetix.weaponsounds.activity.MainActivity;

import app.ui.adapter.PlayToggleAction;
import app.ui.adapter.WeaponAdapter;

/**
 * Opens this app's page in system settings (mode 0) or plays a row's sound after the interstitial
 * step (other modes).
 * mode 0: target is a Dialog and host a MainActivity. Other modes: target is a SoundViewHolder and
 * host its WeaponAdapter.
 */
public final class SettingsOrPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object host;

    /**
     * The parameter names fit mode 0 only; in other modes dialog carries the view holder and
     * activity carries the adapter.
     */
    public SettingsOrPlayClickListener(int i, Object dialog, Object activity) {
        this.mode = i;
        this.target = dialog;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                MainActivity activity = (MainActivity) this.host;
                int i = MainActivity.DEFAULT_FLAG;
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A URI of the form package:<name> selects this app's own page in system settings.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            default:
                WeaponAdapter.SoundViewHolder holder = (WeaponAdapter.SoundViewHolder) this.target;
                WeaponAdapter adapter = (WeaponAdapter) this.host;
                // getBindingAdapterPosition gives NO_POSITION, which is -1, when the holder has no
                // adapter position at this moment, so -1 is checked before using it.
                int soundPosition = holder.getBindingAdapterPosition();
                if (soundPosition != -1) {
                    if (adapter.playingPosition != -1) {
                        adapter.stopMediaPlayer();
                    }
                    adapter.adLoader.showInterstitial(adapter.context, ads.AppUtils.playSoundInterstitial, new PlayToggleAction(adapter, soundPosition), true);
                    return;
                }
                return;
        }
    }
}
