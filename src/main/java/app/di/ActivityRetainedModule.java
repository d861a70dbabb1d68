package app.di;

/**
 * Holds only the application component. Nothing in it depends on a particular activity.
 */
public final class ActivityRetainedModule {
  public final AppComponent appComponent;

  public ActivityRetainedModule(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
