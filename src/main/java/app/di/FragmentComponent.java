/*
 * Created for each fragment with the app and activity components. inject routes on the fragment's
 * runtime class to a typed method. Each typed method first copies the app-scoped singletons into
 * the BaseFragment fields and then inflates that fragment's own binding.
 */
package app.di;

import app.ui.BaseFragment;
import app.ui.ParentFragment;
import app.ui.fragment.FavChildFragment;
import app.ui.fragment.MainWeaponFragment;
import app.ui.fragment.TabsFragment;
import dagger.hilt.internal.GeneratedComponent;
import databinding.FragmentTabsBinding;
import databinding.FragmentWeaponBinding;

/**
 * Per-fragment component. It hands each fragment the application-scoped controllers and a view
 * binding inflated with the host activity's inflater, as ActivityComponent does for activities.
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    public FragmentComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * A ParentFragment of any other class matches no branch and is left uninjected, with no error.
     */
    public void inject(ParentFragment parentFragment) {
        if (parentFragment instanceof FavChildFragment) {
            injectFavChildFragment((FavChildFragment) parentFragment);
        } else if (parentFragment instanceof MainWeaponFragment) {
            injectMainWeaponFragment((MainWeaponFragment) parentFragment);
        } else if (parentFragment instanceof TabsFragment) {
            injectTabsFragment((TabsFragment) parentFragment);
        }
    }

    public void injectFavChildFragment(FavChildFragment favChildFragment) {
        injectBaseFragment(favChildFragment);
        // Inflates with the host activity's inflater and no parent. ParentFragment's injected flag
        // means this runs once per fragment instance.
        favChildFragment.binding = FragmentWeaponBinding.inflate(activityComponent.activity.getLayoutInflater());
    }

    /**
     * Uses the same FragmentWeaponBinding layout as the favourites fragment.
     */
    public void injectMainWeaponFragment(MainWeaponFragment mainWeaponFragment) {
        injectBaseFragment(mainWeaponFragment);
        mainWeaponFragment.binding = FragmentWeaponBinding.inflate(activityComponent.activity.getLayoutInflater());
    }

    public void injectTabsFragment(TabsFragment tabsFragment) {
        injectBaseFragment(tabsFragment);
        tabsFragment.binding = FragmentTabsBinding.inflate(activityComponent.activity.getLayoutInflater());
    }

    /**
     * Each get() returns the app-wide instance, so all fragments share one interstitial manager
     * and one large native loader. The small native loader is not set here.
     */
    private void injectBaseFragment(BaseFragment baseFragment) {
        baseFragment.internetController = appComponent.internetController.get();
        baseFragment.dbHelper = appComponent.db.get();
        baseFragment.sharePreference = appComponent.appSettings.get();
        baseFragment.interstitialController = appComponent.interstitialController.get();
        baseFragment.nativeAdController = appComponent.nativeAdController.get();
        baseFragment.requestManager = appComponent.requestManager.get();
    }
}
