/*
 * Follows the builder order: activity() stores the activity and returns this for chaining, then
 * build() creates an ActivityComponent from the stored app, retained and activity references.
 */
package app.di;

import android.app.Activity;

/**
 * Builds the per-activity component over the application and retained components.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponent retainedComponent;

    public Activity activity;

    public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // If activity() was never called, null is passed on as the activity.
        return new ActivityComponent(appComponent, retainedComponent, activity);
    }
}
