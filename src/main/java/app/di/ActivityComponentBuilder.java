package app.di;

import androidx.fragment.app.Fragment;

/**
 * Carries the parent components that child components are created from, and builds the
 * fragment component for one fragment.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    public ActivityComponentBuilder(AppComponent appComponent,
                                   ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ActivityComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponent(appComponent, activityComponent);
    }
}
