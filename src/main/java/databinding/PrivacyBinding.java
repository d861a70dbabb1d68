/*
 * Holds the privacy screen's views: a WebView with a progress bar and a loading text beside it.
 * The references are stored as passed, without checks.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for activity_privacy.xml; built by app.di.ActivityComponent.
 */
public final class PrivacyBinding {
    public final RelativeLayout root;

    public final ProgressBar progressBar;

    public final TextView loadingView;

    public final WebView webView;

    public PrivacyBinding(RelativeLayout root, ProgressBar progressBar, TextView loadingView,
            WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
