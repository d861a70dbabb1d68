/*
 * Click handler that finishes the SplashActivity it was built with; the screen closes and the
 * system returns to whatever is below it in the task, or leaves the task if nothing is.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvetix.weaponsounds.activity.SplashActivity;

public final class SplashFinishClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashFinishClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        splashActivity.finish();
    }
}
