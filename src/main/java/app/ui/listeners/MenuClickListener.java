/*
 * Handles a click by mode: mode 0 finishes a MainActivity, and any other mode starts a VIEW intent
 * for a store developer page from a SettingsActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

import app.ui.BaseActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity target;

    /**
     * The activity must be a MainActivity for mode 0 and a SettingsActivity otherwise, or the cast
     * in onClick fails.
     */
    public MenuClickListener(BaseActivity activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_FLAG;
                mainActivity.finish();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i2 = SettingsActivity.NO_FLAGS;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                // Pinning the intent to the store package means no browser can handle it, so
                // startActivity throws ActivityNotFoundException when that app is absent.
                intent.setPackage("com.android.vending");
                settingsActivity.startActivity(intent);
                return;
        }
    }
}
