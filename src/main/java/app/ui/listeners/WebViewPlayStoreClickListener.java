/*
 * Click handler on the splash screen that sends the user to the Android System WebView store
 * listing, launching through the activity's result launcher so the result returns to that
 * launcher.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvetix.weaponsounds.activity.SplashActivity;

public final class WebViewPlayStoreClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public WebViewPlayStoreClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        ActivityResultLauncher<Intent> activityResultLauncher = splashActivity.resultLauncher;
        Uri uri = Uri.parse("market://details?id=com.google.android.webview");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // addFlags combines this value with any flags already on the intent; the fallback intent
        // in the catch is built without them.
        intent.addFlags(1207959552);
        try {
            // The market URI only resolves when a store app handles that scheme; the fallback
            // inside the catch has no handler of its own.
            activityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the web listing instead
            activityResultLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview")));
        }
    }
}
