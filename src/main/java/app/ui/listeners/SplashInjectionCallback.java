/*
 * Forwards the activity's context-available event to SplashBaseActivity.inject(), which performs
 * the one-time injection; the splash base registers this callback from its constructor.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashInjectionCallback implements OnContextAvailableListener {
    public final SplashBaseActivity owner;

    public SplashInjectionCallback(SplashBaseActivity splashBaseActivity) {
        this.owner = splashBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
