/*
 * Single-method contract that receives a MainActivity for injection, matching the other activity
 * injectors in this package.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.MainActivity;

public interface MainActivityInjector {
    public abstract void injectMainActivity(MainActivity mainActivity);
}
