/*
 * Contract that WeaponDetailBaseActivity casts its generated component to in order to inject a
 * WeaponDetailActivity.
 */
package app.ui.listeners;

import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;

public interface WeaponDetailInjector {
    public abstract void injectWeaponDetailActivity(WeaponDetailActivity weaponDetailActivity);
}
