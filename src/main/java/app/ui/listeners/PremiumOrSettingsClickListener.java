/*
 * Click handler shared by the premium purchase and settings screens. Kind 0 treats the host as
 * PremiumPurchaseActivity and performs a back press; any other kind treats it as SettingsActivity
 * and opens the dictionary store link in the Play Store app. When no activity can take that
 * intent, a short toast is shown instead. The host must match the kind, or the cast throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.constants.AppConstants;
import app.ui.BaseActivity;
import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;
import toast.ToastCallback;
import toast.ToastHelper;

public final class PremiumOrSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public PremiumOrSettingsClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.host;
        switch (this.kind) {
            case 0:
                PremiumPurchaseActivity premiumPurchaseActivity = (PremiumPurchaseActivity) baseActivity;
                int defaultFlag = PremiumPurchaseActivity.DEFAULT_FLAG;
                // Goes through the same path as the system back button, so any back handling the
                // purchase screen has also runs here.
                premiumPurchaseActivity.onBackPressed();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                int noFlags = SettingsActivity.NO_FLAGS;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(AppConstants.dictionaryStoreUrl));
                    // Fixing the package to the Play Store means no other app, such as a browser,
                    // is offered the link; if that app is missing, startActivity throws
                    // ActivityNotFoundException and the catch below runs.
                    intent.setPackage("com.android.vending");
                    settingsActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Activity activity = settingsActivity.getActivity();
                    // Failures while building or showing the toast are ignored, so the fallback
                    // itself cannot crash the click.
                    try {
                        int duration = ToastHelper.DEFAULT_FLAG;
                        Toast toast = Toast.makeText(activity, "Activity Not Found", 0);
                        View toastView = toast.getView();
                        ToastHelper.setViewContext(new ToastCallback(activity, toast), toastView);
                        new ToastHelper(activity, toast).show();
                    } catch (Exception ignored) {
                    }
                    return;
                }
        }
    }
}
