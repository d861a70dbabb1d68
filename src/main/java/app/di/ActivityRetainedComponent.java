package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Component whose scope outlives a single activity instance. It hands out the view-model builder
 * and child builders.
 */
public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponent retainedComponent = this;

  public final AppComponent appComponent;

  public Provider<ActivityRetainedLifecycle> viewModelBuilderProvider;

  public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
      // Wrapped by DoubleCheck.provider, so RetainedLifecycleImpl is created on the first
      // getActivityRetainedLifecycle() call and not here.
      viewModelBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return viewModelBuilderProvider.get();
    }

    @Override
    public final ViewModelComponentBuilder activityComponentBuilder() {
        return new ViewModelComponentBuilder(appComponent, retainedComponent);
    }

    /**
     * Has a single case, so every instance builds a RetainedLifecycleImpl whatever type T is requested.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public SwitchingProvider() {}

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
