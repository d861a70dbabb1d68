/*
 * Declares the activity-level component as an abstract base that joins Hilt's activity,
 * generated-component and fragment-builder interfaces with one injector interface per screen. Each
 * abstract method takes one activity and fills its injected fields, so a subclass must supply all
 * the bodies before the component can be built. The two base-class methods are listed next to the
 * per-screen ones.
 */
package app.di;

import com.lorvetix.weaponsounds.activity.FeedbackActivity;
import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;
import com.lorvetix.weaponsounds.activity.PrivacyActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;
import com.lorvetix.weaponsounds.activity.SplashActivity;
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;

import app.nativeads.BaseComponentActivity;
import app.ui.BaseActivity;
import app.ui.listeners.FeedbackActivityInjector;
import app.ui.listeners.MainActivityInjector;
import app.ui.listeners.PremiumPurchaseInjector;
import app.ui.listeners.PrivacyInjector;
import app.ui.listeners.SetRingtoneActivityInjector;
import app.ui.listeners.SettingsActivityInjector;
import app.ui.listeners.SplashInjector;
import app.ui.listeners.WeaponDetailInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt interfaces and the per-activity injectors the activity component answers.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FeedbackActivityInjector, MainActivityInjector, PremiumPurchaseInjector, PrivacyInjector,
        SettingsActivityInjector, SplashInjector, WeaponDetailInjector, SetRingtoneActivityInjector {
    /**
     * Injects the common screen base directly, apart from the screen-specific methods below.
     */
    public abstract void injectBaseActivity(BaseActivity baseActivity);

    public abstract void injectSplashActivity(SplashActivity splashActivity);

    /**
     * Takes the native-ad base activity, whose smallNativeAdController field is one of the fields
     * filled at injection.
     */
    public abstract void injectBaseComponentActivity(BaseComponentActivity baseComponentActivity);

    public abstract void injectFeedbackActivity(FeedbackActivity feedbackActivity);

    /**
     * Implements SetRingtoneActivityInjector, whose single method has exactly this signature.
     */
    public abstract void injectSetRingtoneActivity(SetRingtoneActivity setRingtoneActivity);

    public abstract void injectPremiumPurchaseActivity(PremiumPurchaseActivity premiumPurchaseActivity);

    public abstract void injectSettingsActivity(SettingsActivity settingsActivity);

    public abstract void injectMainActivity(MainActivity mainActivity);

    public abstract void injectPrivacyActivity(PrivacyActivity privacyActivity);

    public abstract void injectWeaponDetailActivity(WeaponDetailActivity weaponDetailActivity);
}
