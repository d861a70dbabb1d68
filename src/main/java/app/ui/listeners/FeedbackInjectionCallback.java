/*
 * Runs when a FeedbackBaseActivity's context becomes available and injects it once by casting
 * generatedComponent() to FeedbackActivityInjector; the held activity must really be a
 * FeedbackActivity.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvetix.weaponsounds.activity.FeedbackActivity;

public final class FeedbackInjectionCallback implements OnContextAvailableListener {
    public final FeedbackBaseActivity activity;

    public FeedbackInjectionCallback(FeedbackBaseActivity feedbackBaseActivity) {
        this.activity = feedbackBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        FeedbackBaseActivity feedbackBaseActivity = this.activity;
        if (!feedbackBaseActivity.injected) {
            // The flag is set before injecting, so if injection throws it is not retried on a
            // later callback.
            feedbackBaseActivity.injected = true;
            ((FeedbackActivityInjector) feedbackBaseActivity.generatedComponent()).injectFeedbackActivity((FeedbackActivity) feedbackBaseActivity);
        }
    }
}
