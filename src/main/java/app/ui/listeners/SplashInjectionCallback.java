package app.ui.listeners;

import callbacks.InjectionCallback;

/**
 * Forwards the injection callback to the splash base activity.
 */
public final class SplashInjectionCallback implements InjectionCallback {
    public final SplashBaseActivity owner;

    public SplashInjectionCallback(SplashBaseActivity splashBaseActivity) {
        this.owner = splashBaseActivity;
    }

    @Override
    public final void inject() {
        this.owner.inject();
    }
}
