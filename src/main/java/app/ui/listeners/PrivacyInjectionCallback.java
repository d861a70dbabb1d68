package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.PrivacyActivity;

/**
 * Injects a PrivacyActivity only once; the cast requires the activity to be a PrivacyActivity.
 */
public final class PrivacyInjectionCallback implements b.b_2 {
    public final HiltBaseActivity activity;

    public PrivacyInjectionCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override // b.b_2
    public final void a() {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((PrivacyInjector) hiltBaseActivity.b()).inject((PrivacyActivity) hiltBaseActivity);
        }
    }
}
