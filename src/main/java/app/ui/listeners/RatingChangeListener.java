/*
 * Reacts to a change on a rating bar inside a bottom sheet. A rating above 3 dismisses the sheet
 * and opens the app's store listing. On the backRating bar, a rating from 1 to 3 reveals the
 * thanks view and text and dismisses the sheet two seconds later. Every change, whichever branch
 * runs, stores is_user_rating as true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.MainActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar ratingBar;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final MainActivity activity;
    public final View thanksView;
    public final AppCompatTextView thanksText;

    public RatingChangeListener(RatingBar ratingBar, com.google.android.material.bottomsheet.BottomSheetDialog dialog, MainActivity activity, View thanksView, AppCompatTextView thanksText) {
        this.ratingBar = ratingBar;
        this.dialog = dialog;
        this.activity = activity;
        this.thanksView = thanksView;
        this.thanksText = thanksText;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingBar ratingBar2 = this.ratingBar;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog2 = dialog;
        MainActivity activity2 = activity;
        View thanksView2 = thanksView;
        View thanksText2 = thanksText;
        int i = MainActivity.DEFAULT_FLAG;
        // Worked example: 4 stars gives 4.0 > 3.0 and goes to the store, while exactly 3 stars
        // fails here and is tested for the thanks branch.
        if (ratingBar2.getRating() > 3.0f) {
            dialog2.dismiss();
            activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(activity2.getPackageName()).toString())));
        } else if (ratingBar.getId() == R.id.backRating && thanksView2 != null && thanksView2.getVisibility() == 8 && thanksText2 != null && thanksText2.getVisibility() == 8 && ratingBar2.getRating() >= 1.0f) {
            thanksView2.setVisibility(View.VISIBLE);
            thanksText2.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new BottomSheetDismissRunnable(dialog2), 2000);
        }
        // This also runs for a low rating that matched neither branch.
        activity.getSharePreference().sharedPreferences.edit().putBoolean("is_user_rating", true).apply();
    }
}
