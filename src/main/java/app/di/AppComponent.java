/*
 * Creates every application-scoped provider in the constructor, fills the application class from
 * them, and opens the retained component builder. Fragment components later read these same
 * provider fields, so an instance made here is the one every consumer gets. The constructor must
 * finish before any provider's get() is called.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorvetix.weaponsounds.AppClass;

import javax.inject.Provider;

import ads.InterstitialAdManager;
import app.db.WeaponDbHelper;
import app.helpers.InternetController;
import app.helpers.KeyboardHelper;
import app.helpers.SharePreference;
import app.nativeads.AdmobLargeNativeLoader;
import app.nativeads.AdmobSmallNativeLoader;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * Application-wide component. Every provider is memoised, so each controller is one app-wide
 * singleton; appSettings and appPreferences hand out the same SharePreference. The retained
 * builder entry point is named through Hilt's public HiltWrapper_ interface (its outer manager
 * class is package-private).
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public Provider<InternetController> internetController;

    public Provider<WeaponDbHelper> db;

    public Provider<KeyboardHelper> inputController;

    public Provider<SharePreference> appSettings;

    public Provider<InterstitialAdManager> interstitialController;

    public Provider<SharePreference> appPreferences;

    public Provider<AdmobLargeNativeLoader> nativeAdController;

    public Provider<RequestManager> requestManager;

    public Provider<AdmobSmallNativeLoader> smallNativeAdController;

    /**
     * DoubleCheck.provider runs its lambda on the first get() only and returns that instance
     * afterwards. The lambdas read the other provider fields when they run, not when they are
     * created, so every field must be assigned before any get().
     */
    public AppComponent(Context appContext) {
        internetController = DoubleCheck.provider(() -> new InternetController(appContext));
        db = DoubleCheck.provider(() -> new WeaponDbHelper(appContext));
        inputController = DoubleCheck.provider(() -> new KeyboardHelper(appContext));
        appSettings = DoubleCheck.provider(() -> new SharePreference(appContext));
        // The interstitial manager and both native loaders get the same InternetController and
        // SharePreference instances.
        interstitialController = DoubleCheck.provider(
                () -> new InterstitialAdManager(internetController.get(), appSettings.get()));
        // This copies the reference and does not create a second provider. It must come after
        // appSettings is assigned, or appPreferences would hold null.
        appPreferences = appSettings;
        nativeAdController = DoubleCheck.provider(
                () -> new AdmobLargeNativeLoader(internetController.get(), appSettings.get()));
        // Glide.with on the application context returns a request manager tied to the
        // application's lifecycle, not to any single screen.
        requestManager = DoubleCheck.provider(() -> Glide.with(appContext));
        smallNativeAdController = DoubleCheck.provider(
                () -> new AdmobSmallNativeLoader(internetController.get(), appSettings.get()));
    }

    @Override
    public ActivityRetainedModule retainedComponentBuilder() {
        // Returns a new ActivityRetainedModule over this component on each call.
        return new ActivityRetainedModule(this);
    }

    /**
     * Fills the application's two fields from the shared providers, so it holds the same instances
     * that the fragments receive.
     */
    public void injectAppClass(AppClass appClass) {
        appClass.internetController = internetController.get();
        appClass.mySharePreference = appSettings.get();
    }
}
