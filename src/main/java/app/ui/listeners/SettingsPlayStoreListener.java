/*
 * Settings click handler that sends a VIEW intent for AppConstants.ringtonesStoreUrl to the
 * com.android.vending package. If no activity resolves it, an "Activity Not Found" toast appears
 * instead of the listing.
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

public final class SettingsPlayStoreListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    public SettingsPlayStoreListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.settingsActivity;
        int i = SettingsActivity.NO_FLAGS;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(AppConstants.ringtonesStoreUrl));
            // Limits the intent to that package. When it is absent, startActivity throws
            // ActivityNotFoundException, which the catch below turns into the toast.
            intent.setPackage("com.android.vending");
            settingsActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Activity activity = settingsActivity.getActivity();
            // Any exception from building or showing the toast is ignored, so the click ends
            // quietly.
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
