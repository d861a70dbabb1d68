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

import app.databinding.FeedbackBinding;
import app.databinding.WeaponDetailBinding;
import app.util.ToastContext;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * mode 0: target is a FeedbackBinding and context a FeedbackActivity. Other modes: target is a
 * WeaponDetailActivity and context a WeaponDetailBinding. The argument order swaps roles between
 * the modes.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final Object context;
    public final Object target;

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
                // Each ticked box appends its label. If nothing is ticked, feed stays empty and
                // the user is asked to pick a type.
                String feed = "";
                if (binding.voiceProblemCheck.isChecked()) {
                    feed = feed + "Voice Problem ";
                }
                if (binding.imageBlurCheck.isChecked()) {
                    feed = androidx.recyclerview.widget.u_2.b(feed, "\nImage Blur");
                }
                if (binding.qualityCheck.isChecked()) {
                    feed = androidx.recyclerview.widget.u_2.b(feed, "\nQuality Related");
                }
                if (binding.appCrashCheck.isChecked()) {
                    feed = androidx.recyclerview.widget.u_2.b(feed, "\nApp Crash\n");
                }
                if (binding.otherCheck.isChecked()) {
                    StringBuilder builder = androidx.activity.e_2.g(feed);
                    // Spaces pad both ends of the comment, so a one-line comment keeps one leading
                    // space after trimming.
                    String comment = " " + binding.commentInput.getText() + " ";
                    // split the comment into lines and remove their common leading whitespace
                    List delimiters = Arrays.asList(new String[]{"\r\n", "\n", "\r"});
                    wb.a_2 ranges = new wb.a_2(comment, 0, 0, new wb.g_2(delimiters, false));
                    List lines = vb.c_2.m(new vb.f_2<>(ranges, new wb.h_2(comment)));
                    // Blank lines are left out of the indent search, so they never force the
                    // common indent to zero.
                    ArrayList<String> nonBlankLines = new ArrayList<>();
                    for (Object line : lines) {
                        if (!wb.f_2.s((String) line)) {
                            nonBlankLines.add((String) line);
                        }
                    }
                    ArrayList<Integer> indents = new ArrayList<>(nonBlankLines.size());
                    for (String line : nonBlankLines) {
                        int indent = 0;
                        while (indent < line.length() && com.google.gson.internal.b_2.h(line.charAt(indent))) {
                            indent++;
                        }
                        indents.add(Integer.valueOf(indent));
                    }
                    // A minIndent of null means every line was blank; nothing is stripped then.
                    // Example: lines "  a" and "    b" give minIndent 2, so they become "a" and "
                    // b".
                    Integer minIndent = null;
                    for (Integer indent : indents) {
                        if (minIndent == null || minIndent.compareTo(indent) > 0) {
                            minIndent = indent;
                        }
                    }
                    int indentToRemove = minIndent != null ? minIndent : 0;
                    int lastIndex = lines.size() - 1;
                    ArrayList<String> trimmedLines = new ArrayList<>();
                    int index = 0;
                    for (Object o : lines) {
                        int nextIndex = index + 1;
                        // index counts up from zero; it goes negative only if the int overflows.
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        String line = (String) o;
                        // blank first and last lines are dropped
                        if (index != 0 && index != lastIndex || !wb.f_2.s(line)) {
                            if (indentToRemove < 0) {
                                throw new IllegalArgumentException("Requested character count " + indentToRemove + " is less than zero.");
                            }
                            trimmedLines.add(line.substring(Math.min(indentToRemove, line.length())));
                        }
                        index = nextIndex;
                    }
                    // Lines are joined with "\n" only, so "\r\n" and "\r" breaks in the input come
                    // out as "\n".
                    StringBuilder joined = new StringBuilder(comment.length());
                    int count = 0;
                    for (String line : trimmedLines) {
                        if (++count > 1) {
                            joined.append("\n");
                        }
                        joined.append(line);
                    }
                    feed = builder.append(joined.toString()).toString();
                }
                // Only a fully empty feed is rejected. Ticking "other" always adds at least a
                // space, so it always passes.
                if (!qb.f_2.a(feed, "")) {
                    try {
                        Intent emailIntent = new Intent("android.intent.action.SENDTO");
                        // Subject and body are URI-encoded separately so their newlines and
                        // ampersands cannot split the mailto query.
                        emailIntent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode("Feedback: " + feedbackActivity.getString(R.string.app_name) + " \n                          App Version- " + 1 + " \n                          OS Version- " + Build.VERSION.SDK_INT + "\n                          Device Model-" + Build.MANUFACTURER + " " + Build.MODEL) + "&body=" + Uri.encode(feed)));
                        feedbackActivity.startActivity(Intent.createChooser(emailIntent, "Send email"));
                        return;
                    } catch (ActivityNotFoundException e) {
                        try {
                            String msg2 = "No app found to perform this action.";
                            int flag = ToastHelper.DEFAULT_FLAG;
                            Toast makeText = Toast.makeText(feedbackActivity, msg2, 0);
                            View toastView = makeText.getView();
                            ToastHelper.setContext(new ToastContext(feedbackActivity, makeText), toastView);
                            new ToastHelper(feedbackActivity, makeText).show();
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                } else {
                    // feed is empty on this branch, so the message is just the prompt.
                    msg = feed + "Select type of Feedback";
                    try {
                        int flag = ToastHelper.DEFAULT_FLAG;
                        Toast makeText2 = Toast.makeText(feedbackActivity, msg, 0);
                        View toastView = makeText2.getView();
                        ToastHelper.setContext(new ToastContext(feedbackActivity, makeText2), toastView);
                        new ToastHelper(feedbackActivity, makeText2).show();
                    } catch (Exception unused) {
                    }
                    return;
                }
            default:
                WeaponDetailActivity detailActivity = (WeaponDetailActivity) this.target;
                WeaponDetailBinding detailBinding = (WeaponDetailBinding) this.context;
                int i2 = WeaponDetailActivity.DEFAULT_FLAG;
                // Closing search hides the keyboard, shows the toolbar again, hides the search bar
                // (GONE) and clears the query.
                detailActivity.getInputController().hideKeyboard(detailBinding.searchView);
                detailBinding.toolbarLayout.setVisibility(View.VISIBLE);
                detailBinding.searchLayout.setVisibility(8);
                detailBinding.searchView.getText().clear();
                return;
        }
    }
}
