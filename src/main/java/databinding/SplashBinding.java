/*
 * Holds the splash screen's root, progress bar and progress text, stored as given without checks.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for activity_splash.xml; built by app.di.ActivityComponent.
 */
public final class SplashBinding {
    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public final TextView progressText;

    public SplashBinding(ConstraintLayout root, ProgressBar progressBar, TextView progressText) {
        this.root = root;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
