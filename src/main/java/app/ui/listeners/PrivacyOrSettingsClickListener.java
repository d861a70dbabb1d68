/*
 * Click handler shared by the premium purchase and settings screens. Kind 0 opens PrivacyActivity
 * from a PremiumPurchaseActivity host; any other kind opens the language store link in the Play
 * Store app from a SettingsActivity host. It follows the same pattern as
 * PremiumOrSettingsClickListener and differs only in the kind 0 target and the store URL. A host
 * that does not match its kind fails at the cast.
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
import com.lorvetix.weaponsounds.activity.PrivacyActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;
import toast.ToastCallback;
import toast.ToastHelper;

public final class PrivacyOrSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public PrivacyOrSettingsClickListener(BaseActivity baseActivity, int kind) {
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
                // Explicit intent started directly with no result expected, so the purchase screen
                // stays below the privacy screen.
                premiumPurchaseActivity.startActivity(new Intent(premiumPurchaseActivity, PrivacyActivity.class));
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                int noFlags = SettingsActivity.NO_FLAGS;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(AppConstants.languageStoreUrl));
                    // With the package pinned to the Play Store, the link is never handed to a
                    // browser; without that app, startActivity throws and the catch below runs.
                    intent.setPackage("com.android.vending");
                    settingsActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // The toast uses the settings screen's getActivity() as its context and
                    // reports the missing activity; any exception it raises is discarded.
                    Activity activity = settingsActivity.getActivity();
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
