/*
 * Settings click handler that opens the store listing at AppConstants.vocabularyStoreUrl. The VIEW
 * intent is restricted to the com.android.vending package, and when no activity can take it the
 * handler shows an "Activity Not Found" toast instead.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorvetix.weaponsounds.activity.SettingsActivity;
import app.constants.AppConstants;
import toast.ToastCallback;
import toast.ToastHelper;

public final class SettingsMoreAppsListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    public SettingsMoreAppsListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.settingsActivity;
        int i = SettingsActivity.NO_FLAGS;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(AppConstants.vocabularyStoreUrl));
            // Fixing the package limits resolution to that one app. Without it installed,
            // startActivity throws ActivityNotFoundException, which is caught below.
            intent.setPackage("com.android.vending");
            settingsActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Activity activity = settingsActivity.getActivity();
            // Failures while showing the toast are swallowed, so this fallback never lets an
            // exception escape the click.
            try {
                int i2 = ToastHelper.DEFAULT_FLAG;
                Toast toast = Toast.makeText(activity, "Activity Not Found", 0);
                View toastView = toast.getView();
                ToastHelper.setViewContext(new ToastCallback(activity, toast), toastView);
                new ToastHelper(activity, toast).show();
            } catch (Exception unused2) {
            }
        }
    }
}
