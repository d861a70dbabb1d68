package app.di;

/**
 * Carries the three parent components so that child components can be created from them. It has no
 * build step of its own.
 */
public final class ActivityComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponent activityComponent;

    public ActivityComponentBuilder(AppComponent appComponent,
                                   ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

}
