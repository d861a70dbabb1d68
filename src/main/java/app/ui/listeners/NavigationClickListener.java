/*
 * Shared click listener for several activities, with the branch chosen by the int type. Type 0 and
 * any value other than 0 to 2 call onBackPressed on the feedback or weapon detail screen. Type 1
 * returns a purchase request from the premium screen when online. Type 2 opens the rate-us dialog
 * in settings. The activity field must match the type, because each branch casts it to one
 * specific screen class.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.FeedbackActivity;
import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;
import toast.ToastCallback;
import toast.ToastHelper;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;

    public final AppCompatActivity activity;

    public NavigationClickListener(AppCompatActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.activity;
                int i = FeedbackActivity.DEFAULT_FLAG;
                feedbackActivity.onBackPressed();
                return;
            case 1:
                PremiumPurchaseActivity premiumPurchaseActivity = (PremiumPurchaseActivity) this.activity;
                int i2 = PremiumPurchaseActivity.DEFAULT_FLAG;
                // Only with a connection does it set result -1 (RESULT_OK) with isForPurchase true
                // and finish, so an activity that started this screen for a result receives the
                // request. Offline it goes on to the toast below.
                if (premiumPurchaseActivity.getInternetController().isConnected()) {
                    Intent intent = new Intent();
                    intent.putExtra("isForPurchase", true);
                    premiumPurchaseActivity.setResult(-1, intent);
                    premiumPurchaseActivity.finish();
                    return;
                }
                String string = premiumPurchaseActivity.getString(R.string.internet_not_connected);
                String sb = new StringBuilder("").append(string).toString();
                // Any exception while building or showing the toast is swallowed, so the click
                // simply ends.
                try {
                    int toastFlag = ToastHelper.DEFAULT_FLAG;
                    Toast toast = Toast.makeText(premiumPurchaseActivity, sb, 0);
                    View toastView = toast.getView();
                    ToastHelper.setViewContext(new ToastCallback(premiumPurchaseActivity, toast), toastView);
                    new ToastHelper(premiumPurchaseActivity, toast).show();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                int i3 = SettingsActivity.NO_FLAGS;
                // The dialog uses the rate-us layout. Each view looked up below must exist in it
                // with the matching type, or the casts and the listener wiring fail.
                Dialog dialog = new Dialog(settingsActivity.getActivity());
                dialog.setContentView(R.layout.activity_rate_us);
                dialog.setCancelable(false);
                View findViewById = dialog.findViewById(R.id.txtRateUsStar);
                TextView textView = (TextView) findViewById;
                View view2 = dialog.findViewById(R.id.viewLine);
                View findViewById3 = dialog.findViewById(R.id.rating);
                SimpleRatingBar simpleRatingBar = (SimpleRatingBar) findViewById3;
                View findViewById4 = dialog.findViewById(R.id.txtAfterRateUs);
                AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById4;
                // The star text's taps go to RatingDialogClickListener, which reads the rating bar
                // when tapped and may reveal the line and follow-up text or close the dialog.
                textView.setOnClickListener(new RatingDialogClickListener(simpleRatingBar, settingsActivity, dialog, view2, appCompatTextView));
                // Starting at zero stars means a tap without choosing a rating takes the
                // under-one-star path in that listener.
                simpleRatingBar.setRating(0.0f);
                // Width is 90% of the screen width in pixels, truncated: a 1080 px screen gives
                // 972. The height -2 is WRAP_CONTENT.
                int width = (int) (settingsActivity.getResources().getDisplayMetrics().widthPixels * 0.9);
                Window window = dialog.getWindow();
                window.setLayout(width, -2);
                dialog.setCancelable(true);
                dialog.show();
                return;
            default:
                WeaponDetailActivity weaponDetailActivity = (WeaponDetailActivity) this.activity;
                int i4 = WeaponDetailActivity.DEFAULT_FLAG;
                weaponDetailActivity.onBackPressed();
                return;
        }
    }
}
