/*
 * Holds the views of the feedback screen: five checkboxes, a comment field, the navigation, action
 * and submit controls, and the root. The constructor only stores the references it is given and
 * finds or checks no view. Whoever builds it must therefore pass the views of an inflated layout,
 * and getRoot returns the root passed in.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for activity_feedback.xml; built by app.di.ActivityComponent.
 */
public final class FeedbackBinding {
    public final LinearLayout root;

    public final CheckBox imageBlurCheck;

    public final ImageView navigationButton;

    public final TextView actionButton;

    public final CheckBox appCrashCheck;

    public final EditText commentInput;

    public final CheckBox otherCheck;

    public final CheckBox qualityCheck;

    public final TextView submitButton;

    public final CheckBox voiceProblemCheck;

    /**
     * Arguments are assigned in the order given. Swapping two of the same type, such as two
     * CheckBoxes or the two TextViews, still compiles but binds the wrong views.
     */
    public FeedbackBinding(LinearLayout root, CheckBox imageBlurCheck, ImageView navigationButton,
            TextView actionButton, CheckBox appCrashCheck, EditText commentInput,
            CheckBox otherCheck, CheckBox qualityCheck, TextView submitButton,
            CheckBox voiceProblemCheck) {
        this.root = root;
        this.imageBlurCheck = imageBlurCheck;
        this.navigationButton = navigationButton;
        this.actionButton = actionButton;
        this.appCrashCheck = appCrashCheck;
        this.commentInput = commentInput;
        this.otherCheck = otherCheck;
        this.qualityCheck = qualityCheck;
        this.submitButton = submitButton;
        this.voiceProblemCheck = voiceProblemCheck;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
