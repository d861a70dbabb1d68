package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.FeedbackActivity;

/**
 * Runs injection once; the injected flag stops a second call from injecting again.
 */
public final class FeedbackInjectionCallback implements b.b_2 {
    public final FeedbackBaseActivity activity;

    public FeedbackInjectionCallback(FeedbackBaseActivity feedbackBaseActivity) {
        this.activity = feedbackBaseActivity;
    }

    @Override // b.b_2
    public final void a() {
        FeedbackBaseActivity feedbackBaseActivity = this.activity;
        if (!feedbackBaseActivity.injected) {
            feedbackBaseActivity.injected = true;
            ((FeedbackActivityInjector) feedbackBaseActivity.b()).injectFeedbackActivity((FeedbackActivity) feedbackBaseActivity);
        }
    }
}
