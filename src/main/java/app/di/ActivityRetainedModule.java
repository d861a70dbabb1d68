/*
 * Builds a new ActivityRetainedComponent around the stored AppComponent on every build() call;
 * nothing is cached here.
 */
package app.di;

public final class ActivityRetainedModule implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  public final AppComponent appComponent;

  public ActivityRetainedModule(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponent(appComponent);
  }
}
