package app.ui.listeners;

import android.view.MenuItem;

import ads.AppUtils;
import ads.InterstitialCallback;
import com.google.android.material.navigation.NavigationBarView;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.MainActivity;
import databinding.MainBinding;

/**
 * The main screen's bottom navigation: holds the main activity and its binding for the item
 * listener it implements.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public final MainBinding binding;

    public BottomNavigationListener(MainActivity mainActivity, MainBinding mainBinding) {
        this.activity = mainActivity;
        this.binding = mainBinding;
    }

    /**
     * Each bottom-navigation item shows its list after the main interstitial step.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        InterstitialCallback action;
        // Every other menu item gets no ad step and is not selected.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            action = new ShowWeaponSoundsAction(activity, binding);
        } else if (id == R.id.nav_defence) {
            action = new ShowDefenceSoundsAction(activity, binding);
        } else if (id == R.id.nav_favorites) {
            action = new ShowFavoritesAction(activity, binding);
        } else {
            // Returning false leaves an unknown item unselected.
            return false;
        }
        // The list switches only in the callback, once the main interstitial step ends; true is
        // returned at once so the item shows as selected.
        activity.getInterstitialController().showInterstitial(activity, AppUtils.mainInterstitial, action, false);
        return true;
    }
}
