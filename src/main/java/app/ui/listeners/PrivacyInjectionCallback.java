/*
 * When the HiltBaseActivity's context becomes available, injects it as a PrivacyActivity through
 * the PrivacyInjector obtained from generatedComponent(). The injected flag is set first, so this
 * happens at most once per instance, and the held activity must really be a PrivacyActivity or the
 * cast throws.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvetix.weaponsounds.activity.PrivacyActivity;

public final class PrivacyInjectionCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public PrivacyInjectionCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((PrivacyInjector) hiltBaseActivity.generatedComponent()).injectPrivacyActivity((PrivacyActivity) hiltBaseActivity);
        }
    }
}
