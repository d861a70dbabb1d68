/*
 * Starts the privacy screen from settings only when the internet controller reports a connection
 * at click time. Otherwise it stays on the page and shows a short "not connected" toast through
 * ToastHelper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.PrivacyActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;

import toast.ToastCallback;
import toast.ToastHelper;

public final class PrivacyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public PrivacyClickListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = activity;
        int i = SettingsActivity.NO_FLAGS;
        if (settingsActivity.getInternetController().isConnected()) {
            settingsActivity.startActivity(new Intent(settingsActivity.getActivity(), PrivacyActivity.class));
            return;
        }
        Activity activity2 = settingsActivity.getActivity();
        String string2 = settingsActivity.getString(R.string.internet_not_connected);
        try {
            int flag = ToastHelper.DEFAULT_FLAG;
            // Duration 0 is Toast.LENGTH_SHORT. The toast is wrapped in ToastCallback and
            // ToastHelper before show, and any exception on this path is swallowed, so a failed
            // toast leaves the click with no visible effect.
            Toast makeText = Toast.makeText(activity2, string2, 0);
            View toastView = makeText.getView();
            ToastHelper.setViewContext(new ToastCallback(activity2, makeText), toastView);
            new ToastHelper(activity2, makeText).show();
        } catch (Exception unused) {
        }
    }
}
