package app.di;

import viewmodel.ViewModelImpl;

/**
 * Component whose scope outlives a single activity instance. It hands out the view-model builder
 * and child builders.
 */
public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponent retainedComponent = this;

  public final AppComponent appComponent;

  public gb.a_2<ya.a_2> viewModelBuilderProvider;

  public ActivityRetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
      // Wrapped by fb.a_2.a, so ViewModelImpl is created on the first viewModelComponent() call
      // and not here.
      viewModelBuilderProvider = fb.a_2.a(new SwitchingProvider<ya.a_2>());
  }

    @Override
    public final ya.a_2 viewModelComponent() {
        return viewModelBuilderProvider.get();
    }

    @Override
    public final ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder(appComponent, retainedComponent);
    }

    /**
     * Has a single case, so every instance builds a ViewModelImpl whatever type T is requested.
     */
    public static final class SwitchingProvider<T> implements gb.a_2<T> {
        public SwitchingProvider() {}

        @Override
        public final T get() {
            return (T) new ViewModelImpl();
        }
    }
}
