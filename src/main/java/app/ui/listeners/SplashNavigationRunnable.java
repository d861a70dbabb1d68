/*
 * Splash-screen runnable that checks whether WebView is installed, using the activity from
 * getActivity(). It passes the negated result to showWebViewInstallDialog, so true means none was
 * found.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.SplashActivity;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.DEFAULT_INDEX;
        splashActivity.showWebViewInstallDialog(!SplashActivity.isWebViewInstalled(splashActivity.getActivity()));
    }
}
