/*
 * Handles a submit click by mode. Mode 0 gathers the ticked feedback categories and any comment
 * into one text. It then opens an email chooser whose subject carries the app name, SDK level and
 * device make and model, and whose body is that text. Empty feedback, or an
 * ActivityNotFoundException on launch, shows a toast instead. Any other mode closes the search bar
 * on the weapon detail screen.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.FeedbackActivity;
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;

import databinding.FeedbackBinding;
import databinding.WeaponDetailBinding;
import toast.ToastCallback;
import toast.ToastHelper;

public final class SubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final Object context;
    public final Object target;

    /**
     * obj is stored as target and obj2 as context. Mode 0 expects a FeedbackBinding then a
     * FeedbackActivity; other modes expect a WeaponDetailActivity then a WeaponDetailBinding.
     */
    public SubmitClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.context = obj2;
    }

    @Override
    public final void onClick(View view) {
        String msg;
        switch (this.mode) {
            case 0:
                FeedbackBinding binding = (FeedbackBinding) this.target;
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.context;
                int i = FeedbackActivity.DEFAULT_FLAG;
                // Categories are added in a fixed order, each but the first with a leading
                // newline. Ticking Voice Problem and App Crash gives "Voice Problem \nApp
                // Crash\n", and Image Blur alone gives "\nImage Blur".
                String feed = "";
                if (binding.voiceProblemCheck.isChecked()) {
                    feed = feed + "Voice Problem ";
                }
                if (binding.imageBlurCheck.isChecked()) {
                    feed = feed + "\nImage Blur";
                }
                if (binding.qualityCheck.isChecked()) {
                    feed = feed + "\nQuality Related";
                }
                if (binding.appCrashCheck.isChecked()) {
                    feed = feed + "\nApp Crash\n";
                }
                if (binding.otherCheck.isChecked()) {
                    // Spaces pad both ends of the comment; trimming removes the leading one again,
                    // and a blank comment comes out empty.
                    String comment = " " + binding.commentInput.getText() + " ";
                    // split the comment into lines and remove their common leading whitespace
                    feed = feed + kotlin.text.StringsKt.trimIndent(comment);
                }
                // Only a fully empty feed is rejected. Ticking "other" with a blank comment adds
                // nothing, so on its own it does not pass.
                if (!feed.equals("")) {
                    try {
                        Intent emailIntent = new Intent("android.intent.action.SENDTO");
                        // Subject and body both go through Uri.encode, so spaces and newlines
                        // survive inside the mailto URI. SENDTO with a mailto scheme offers only
                        // apps that handle that scheme.
                        emailIntent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode("Feedback: " + feedbackActivity.getString(R.string.app_name) + " \n                          App Version- " + 1 + " \n                          OS Version- " + Build.VERSION.SDK_INT + "\n                          Device Model-" + Build.MANUFACTURER + " " + Build.MODEL) + "&body=" + Uri.encode(feed)));
                        feedbackActivity.startActivity(Intent.createChooser(emailIntent, "Send email"));
                        return;
                    } catch (ActivityNotFoundException e) {
                        try {
                            String msg2 = "No app found to perform this action.";
                            int flag = ToastHelper.DEFAULT_FLAG;
                            Toast makeText = Toast.makeText(feedbackActivity, msg2, 0);
                            View toastView = makeText.getView();
                            ToastHelper.setViewContext(new ToastCallback(feedbackActivity, makeText), toastView);
                            new ToastHelper(feedbackActivity, makeText).show();
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                } else {
                    // feed is empty here, so the message is just the prompt to pick a category.
                    msg = feed + "Select type of Feedback";
                    try {
                        int flag = ToastHelper.DEFAULT_FLAG;
                        Toast makeText2 = Toast.makeText(feedbackActivity, msg, 0);
                        View toastView = makeText2.getView();
                        ToastHelper.setViewContext(new ToastCallback(feedbackActivity, makeText2), toastView);
                        new ToastHelper(feedbackActivity, makeText2).show();
                    } catch (Exception unused) {
                    }
                    return;
                }
            // Every path in case 0 returns, so control never falls through into this branch.
            default:
                WeaponDetailActivity detailActivity = (WeaponDetailActivity) this.target;
                WeaponDetailBinding detailBinding = (WeaponDetailBinding) this.context;
                int i2 = WeaponDetailActivity.DEFAULT_FLAG;
                // Hides the keyboard for searchView, swaps the search row (GONE) for the title
                // row, and empties the query so a later search starts blank.
                detailActivity.getInputController().hideKeyboard(detailBinding.searchView);
                detailBinding.titleLayout.setVisibility(View.VISIBLE);
                detailBinding.searchLayout.setVisibility(8);
                detailBinding.searchView.getText().clear();
                return;
        }
    }
}
