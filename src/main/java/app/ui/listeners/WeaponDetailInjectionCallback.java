package app.ui.listeners;

import callbacks.InjectionCallback;

/**
 * Forwards the injection callback to the weapon detail base activity.
 */
public final class WeaponDetailInjectionCallback implements InjectionCallback {
    public final WeaponDetailBaseActivity owner;

    public WeaponDetailInjectionCallback(WeaponDetailBaseActivity weaponDetailBaseActivity) {
        this.owner = weaponDetailBaseActivity;
    }

    @Override
    public final void inject() {
        this.owner.inject();
    }
}
