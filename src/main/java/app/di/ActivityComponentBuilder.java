package app.di;

import androidx.fragment.app.Fragment;

/**
 * Carries the three parent components so that child components can be created from them, and
 * builds the fragment component for one fragment.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponent activityComponent;

    public Fragment fragment;

    public ActivityComponentBuilder(AppComponent appComponent,
                                   ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ActivityComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
}
