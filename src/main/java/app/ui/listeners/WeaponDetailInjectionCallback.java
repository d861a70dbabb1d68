/*
 * Forwards the activity's context-available event to WeaponDetailBaseActivity.inject(), which
 * injects the activity at most once; the base activity adds this callback in its constructor.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WeaponDetailInjectionCallback implements OnContextAvailableListener {
    public final WeaponDetailBaseActivity owner;

    public WeaponDetailInjectionCallback(WeaponDetailBaseActivity weaponDetailBaseActivity) {
        this.owner = weaponDetailBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
