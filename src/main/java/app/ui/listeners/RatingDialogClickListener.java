/*
 * Handles taps in the rate-us dialog built by NavigationClickListener and reads the star rating at
 * tap time. For a rate-button tap at three stars or fewer, one star or more reveals the line and
 * follow-up text and closes the dialog two seconds later. Under one star it shows a prompt toast
 * and keeps both views hidden.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.SettingsActivity;
import toast.ToastCallback;
import toast.ToastHelper;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final SimpleRatingBar ratingBar;

    public final SettingsActivity settingsActivity;

    public final Dialog dialog;

    public final View viewLine;

    public final AppCompatTextView txtAfterRateUs;

    public RatingDialogClickListener(SimpleRatingBar simpleRatingBar, SettingsActivity settingsActivity, Dialog dialog, View view, AppCompatTextView appCompatTextView) {
        this.ratingBar = simpleRatingBar;
        this.settingsActivity = settingsActivity;
        this.dialog = dialog;
        this.viewLine = view;
        this.txtAfterRateUs = appCompatTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimpleRatingBar simpleRatingBar = this.ratingBar;
        SettingsActivity settingsActivity = this.settingsActivity;
        Dialog dialog = this.dialog;
        View view2 = this.viewLine;
        AppCompatTextView appCompatTextView = this.txtAfterRateUs;
        int i = SettingsActivity.NO_FLAGS;
        // High ratings go to the store page; low ones show a thank-you line and close the dialog
        if (simpleRatingBar.getRating() > 3.0f) {
            // The store URI is built from this app's package name, so it always points at the
            // listing of the running package.
            settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(settingsActivity.getPackageName()).toString())));
            dialog.dismiss();
        } else if (view.getId() == R.id.txtRateUsStar) {
            // Both views being GONE (8) works as a not-yet-answered guard. For example, rating 2.5
            // on a first tap shows them and posts the close; a second tap then matches neither
            // condition, so it neither reschedules nor shows a toast.
            if (view2.getVisibility() == 8 && appCompatTextView.getVisibility() == 8 && simpleRatingBar.getRating() >= 1.0f) {
                view2.setVisibility(0);
                appCompatTextView.setVisibility(0);
                // Posted on the main looper, so the dismissal runs on the UI thread 2000 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable(dialog), 2000L);
            } else if (simpleRatingBar.getRating() < 1.0f) {
                Activity activity = settingsActivity.getActivity();
                try {
                    int i2 = ToastHelper.DEFAULT_FLAG;
                    Toast toast = Toast.makeText(activity, "Rate Us Please", 0);
                    View toastView = toast.getView();
                    ToastHelper.setViewContext(new ToastCallback(activity, toast), toastView);
                    new ToastHelper(activity, toast).show();
                } catch (Exception unused) {
                }
                // Keeps the follow-up views hidden, so a later tap with a real rating can still
                // take the reveal branch.
                view2.setVisibility(8);
                appCompatTextView.setVisibility(8);
            }
        }
    }
}
