/*
 * Injection entry point that FeedbackInjectionCallback reaches by casting generatedComponent().
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.FeedbackActivity;

public interface FeedbackActivityInjector {
    void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
