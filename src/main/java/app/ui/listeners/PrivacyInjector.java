/*
 * Single-method contract that receives a PrivacyActivity for injection.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.PrivacyActivity;

public interface PrivacyInjector {
    public abstract void injectPrivacyActivity(PrivacyActivity privacyActivity);
}
