/*
 * Contract that SplashBaseActivity casts its generated component to in order to inject a
 * SplashActivity.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.SplashActivity;

public interface SplashInjector {
    public abstract void injectSplashActivity(SplashActivity splashActivity);
}
