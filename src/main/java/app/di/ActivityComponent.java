/*
 * Supplies activity-level dependencies. Each inject method copies app-wide controllers from the
 * AppComponent providers into one activity's fields, and most of them also hand that activity a
 * view binding for its layout. Bindings are built lazily by SwitchingProvider. It inflates the
 * layout chosen by a numeric switch id with this component's Activity, then checks that every
 * required child view exists; if one is absent it throws with that view's resource name. Each
 * binding provider is wrapped in DoubleCheck, so after the first successful get() every later call
 * on the same component returns that same binding. The component also passes its parents and
 * itself to the builder that creates fragment components.
 */
package app.di;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvetix.weaponsounds.R;
import com.lorvetix.weaponsounds.activity.FeedbackActivity;
import com.lorvetix.weaponsounds.activity.MainActivity;
import com.lorvetix.weaponsounds.activity.PremiumPurchaseActivity;
import com.lorvetix.weaponsounds.activity.PrivacyActivity;
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity;
import com.lorvetix.weaponsounds.activity.SettingsActivity;
import com.lorvetix.weaponsounds.activity.SplashActivity;
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity;

import util.AppUtils;
import app.ui.BaseActivity;
import app.nativeads.BaseComponentActivity;
import app.helpers.SharePreference;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import databinding.FeedbackBinding;
import databinding.MainBinding;
import databinding.PremiumBinding;
import databinding.PrivacyBinding;
import databinding.RingtoneBinding;
import databinding.SettingsBinding;
import databinding.SplashBinding;
import databinding.WeaponDetailBinding;

/**
 * One instance serves one Activity. The eight binding providers created in its constructor hold a
 * reference back to it, so they live exactly as long as the component does.
 */
public final class ActivityComponent extends ActivityComponentBase {
    /**
     * Self-reference given to every SwitchingProvider and to the fragment builder; it is the same
     * object as this.
     */
    public final ActivityComponent component = this;

    /**
     * Source of every controller, database handle and preference object the inject methods assign;
     * each one is fetched through its provider at the moment of injection.
     */
    public final AppComponent appComponent;

    /**
     * Not read anywhere in this class except fragmentComponentBuilder, which forwards it
     * unchanged.
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    /**
     * Its LayoutInflater inflates every binding layout. If it is null, the check in
     * SwitchingProvider.get throws when a binding is first requested, not when the component is
     * constructed.
     */
    public final Activity activity;

    /**
     * Each binding field is wrapped by DoubleCheck.provider in the constructor. A binding is built only when
     * get() is first called on its field, never when the component is constructed.
     */
    public Provider<FeedbackBinding> feedbackBinding;

    /**
     * Built by switch id 1 from activity_main and fetched only in injectMainActivity.
     */
    public Provider<MainBinding> mainBinding;

    /**
     * Built by switch id 2 from activity_premium and fetched only in
     * injectPremiumPurchaseActivity.
     */
    public Provider<PremiumBinding> premiumBinding;

    /**
     * Built by switch id 3 from activity_privacy and fetched only in injectPrivacyActivity.
     */
    public Provider<PrivacyBinding> privacyBinding;

    /**
     * Built by switch id 4 from activity_ringtone and fetched only in injectSetRingtoneActivity.
     */
    public Provider<RingtoneBinding> ringtoneBinding;

    /**
     * Built by switch id 5 from activity_setting and fetched only in injectSettingsActivity.
     */
    public Provider<SettingsBinding> settingsBinding;

    /**
     * Built by switch id 6 from activity_splash and fetched only in injectSplashActivity.
     */
    public Provider<SplashBinding> splashBinding;

    /**
     * Built by switch id 7 from activity_weapon_detail and fetched only in
     * injectWeaponDetailActivity.
     */
    public Provider<WeaponDetailBinding> weaponDetailBinding;

    /**
     * Each numeric id must match the case in SwitchingProvider.get that builds that binding type.
     * The (T) cast there is unchecked, so passing 2 for the FeedbackBinding provider would return
     * a PremiumBinding. The ClassCastException would then appear only where the result is
     * assigned, inside injectFeedbackActivity. The providers read activity only inside get(), so
     * nothing is inflated during construction.
     */
    public ActivityComponent(AppComponent appComponent,
                             ActivityRetainedComponent activityRetainedComponent, Activity activityParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activityParam;
        // DoubleCheck keeps the first successful result of the wrapped provider and returns it on
        // every later get(); the same applies to the seven lines below.
        feedbackBinding = DoubleCheck.provider(new SwitchingProvider<FeedbackBinding>(component,0));
        mainBinding = DoubleCheck.provider(new SwitchingProvider<MainBinding>(component,1));
        premiumBinding = DoubleCheck.provider(new SwitchingProvider<PremiumBinding>(component,2));
        privacyBinding = DoubleCheck.provider(new SwitchingProvider<PrivacyBinding>(component,3));
        ringtoneBinding = DoubleCheck.provider(new SwitchingProvider<RingtoneBinding>(component,4));
        settingsBinding = DoubleCheck.provider(new SwitchingProvider<SettingsBinding>(component,5));
        splashBinding = DoubleCheck.provider(new SwitchingProvider<SplashBinding>(component,6));
        weaponDetailBinding = DoubleCheck.provider(new SwitchingProvider<WeaponDetailBinding>(component,7));
    }

    // Inflates the layout selected by switchId and builds its view binding.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Shared by all eight providers of one component; get() reads its activity field at call
         * time, not at construction.
         */
        public final ActivityComponent activityComponent;

        /**
         * Fixed for the life of the provider and selects one of cases 0 to 7 in get(); any other
         * value reaches the default branch.
         */
        public final int switchId;

        public SwitchingProvider(final ActivityComponent activityComponent, final int switchId) {
            this.activityComponent = activityComponent ;
            this.switchId = switchId;
        }

        /**
         * Every call inflates a fresh view tree; the once-only behaviour comes from the
         * DoubleCheck wrapper, so calling an unwrapped SwitchingProvider would inflate again each
         * time. All cases follow one pattern. Each inflates without a parent and looks up the
         * required children in a fixed order. It then either returns a binding built from them or
         * throws, naming the first child that was not found.
         */
        @Override
        public final T get() {
            switch(switchId) {
                case 0: {

                    Activity appContext = activityComponent.activity;
                    // Throws at once, naming the parameter appContext, if the activity is null,
                    // before any layout is inflated.
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Inflated with a null parent and attachToRoot false, so the returned view is
                    // the layout's own root and is not added to any view group here; the binding
                    // receives it unattached.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
                    // Assigned only on a failure path, to the id of the first required child that
                    // was not found; it is read only after the nested checks fall through.
                    int id;
                    // The first null stops the search, so if both blur and voice are missing from
                    // the layout, only blur is reported in the exception.
                    CheckBox blur = (CheckBox) AppUtils.findChildViewById(view, R.id.blur);
                    if (blur == null) {
                        id = R.id.blur;
                    } else {
                        ImageView btnBack = (ImageView) AppUtils.findChildViewById(view, R.id.btnBack);
                        if (btnBack == null) {
                            id = R.id.btnBack;
                        } else {
                            TextView cancelFeedback = (TextView) AppUtils.findChildViewById(view, R.id.cancelFeedback);
                            if (cancelFeedback == null) {
                                id = R.id.cancelFeedback;
                            } else {
                                CheckBox crash = (CheckBox) AppUtils.findChildViewById(view, R.id.crash);
                                if (crash == null) {
                                    id = R.id.crash;
                                } else {
                                    EditText edittext = (EditText) AppUtils.findChildViewById(view, R.id.edittext);
                                    if (edittext == null) {
                                        id = R.id.edittext;
                                    } else {
                                        CheckBox other = (CheckBox) AppUtils.findChildViewById(view, R.id.other);
                                        if (other == null) {
                                            id = R.id.other;
                                        } else {
                                            CheckBox quality = (CheckBox) AppUtils.findChildViewById(view, R.id.quality);
                                            if (quality == null) {
                                                id = R.id.quality;
                                            } else {
                                                TextView submitFeedback = (TextView) AppUtils.findChildViewById(view, R.id.submitFeedback);
                                                if (submitFeedback == null) {
                                                    id = R.id.submitFeedback;
                                                } else {
                                                    CheckBox voice = (CheckBox) AppUtils.findChildViewById(view, R.id.voice);
                                                    if (voice == null) {
                                                        id = R.id.voice;
                                                    } else {
                                                        // Reached only when all nine children were found.
                                                        // The root is cast to LinearLayout, so a layout
                                                        // whose root has another type throws
                                                        // ClassCastException here instead of the
                                                        // missing-view error.
                                                        return  (T) new FeedbackBinding((LinearLayout) view, blur, btnBack, cancelFeedback, crash, edittext, other, quality, submitFeedback, voice);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName returns the full package:type/entry form, so a missing
                    // btnBack yields a message ending in id/btnBack after the package name. An id
                    // unknown to the resources would make this call throw its own exception
                    // instead.
                    String name = view.getResources().getResourceName(id);
                    // Throwing instead of returning null means an activity is never given a
                    // binding with an absent required view. DoubleCheck keeps no result from a
                    // thrown call, so a later get() inflates and checks again.
                    throw new NullPointerException("Missing required view with ID: ".concat(name));                    }

                case 1: {



                    Activity appContext = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Thirteen children are required here, but MainBinding receives only ten of
                    // them plus the RelativeLayout root.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                    int id;
                    BottomNavigationView bnView = (BottomNavigationView) AppUtils.findChildViewById(view, R.id.bnView);
                    if (bnView == null) {
                        id = R.id.bnView;
                    } else {
                        ImageView btnPremium = (ImageView) AppUtils.findChildViewById(view, R.id.btnPremium);
                        if (btnPremium == null) {
                            id = R.id.btnPremium;
                        } else {
                            ImageView btnSearch = (ImageView) AppUtils.findChildViewById(view, R.id.btnSearch);
                            if (btnSearch == null) {
                                id = R.id.btnSearch;
                            } else {
                                ImageView btnSetting = (ImageView) AppUtils.findChildViewById(view, R.id.btnSetting);
                                if (btnSetting == null) {
                                    id = R.id.btnSetting;
                                } else {
                                    // container, my_app_bar and my_toolbar must exist for this
                                    // case to succeed, even though none of the three is passed to
                                    // MainBinding; removing any of them from the layout makes this
                                    // case throw.
                                    FragmentContainerView container = (FragmentContainerView) AppUtils.findChildViewById(view, R.id.container);
                                    if (container == null) {
                                        id = R.id.container;
                                    } else {
                                        AppBarLayout myAppBar = (AppBarLayout) AppUtils.findChildViewById(view, R.id.my_app_bar);
                                        if (myAppBar == null) {
                                            id = R.id.my_app_bar;
                                        } else {
                                            Toolbar myToolbar = (Toolbar) AppUtils.findChildViewById(view, R.id.my_toolbar);
                                            if (myToolbar == null) {
                                                id = R.id.my_toolbar;
                                            } else {
                                                LinearLayout otherView = (LinearLayout) AppUtils.findChildViewById(view, R.id.otherView);
                                                if (otherView == null) {
                                                    id = R.id.otherView;
                                                } else {
                                                    ImageView searchCancel = (ImageView) AppUtils.findChildViewById(view, R.id.searchCancel);
                                                    if (searchCancel == null) {
                                                        id = R.id.searchCancel;
                                                    } else {
                                                        RelativeLayout searchMenu = (RelativeLayout) AppUtils.findChildViewById(view, R.id.searchMenu);
                                                        if (searchMenu == null) {
                                                            id = R.id.searchMenu;
                                                        } else {
                                                            EditText searchView = (EditText) AppUtils.findChildViewById(view, R.id.searchView);
                                                            if (searchView == null) {
                                                                id = R.id.searchView;
                                                            } else {
                                                                ImageView textRemove = (ImageView) AppUtils.findChildViewById(view, R.id.textRemove);
                                                                if (textRemove == null) {
                                                                    id = R.id.textRemove;
                                                                } else {
                                                                    TextView txtTitle = (TextView) AppUtils.findChildViewById(view, R.id.txtTitle);
                                                                    if (txtTitle == null) {
                                                                        id = R.id.txtTitle;
                                                                    } else {
                                                                        // Reached only after all thirteen lookups succeed; a
                                                                        // root that is not a RelativeLayout throws
                                                                        // ClassCastException here.
                                                                        return (T) new MainBinding((RelativeLayout) view, bnView, btnPremium, btnSearch, btnSetting, otherView, searchCancel, searchMenu, searchView, textRemove, txtTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // For example, if only txtTitle is missing, all twelve earlier lookups succeed
                    // and the message names txtTitle.
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));

                }

                case 2: {

                    Activity appContext = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Five children are required, and every one of them is passed to
                    // PremiumBinding.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
                    int id;
                    ImageView back = (ImageView) AppUtils.findChildViewById(view, R.id.back);
                    if (back == null) {
                        id = R.id.back;
                    } else {
                        AppCompatButton btnContinuePurchase = (AppCompatButton) AppUtils.findChildViewById(view, R.id.btnContinuePurchase);
                        if (btnContinuePurchase == null) {
                            id = R.id.btnContinuePurchase;
                        } else {
                            LinearLayout privacyLine = (LinearLayout) AppUtils.findChildViewById(view, R.id.privacyLine);
                            if (privacyLine == null) {
                                id = R.id.privacyLine;
                            } else {
                                TextView tvPrice = (TextView) AppUtils.findChildViewById(view, R.id.tvPrice);
                                if (tvPrice == null) {
                                    id = R.id.tvPrice;
                                } else {
                                    // Kept as a plain View with no cast, so the layout may use any
                                    // view type for this id.
                                    View viewLine = AppUtils.findChildViewById(view, R.id.viewLine);
                                    if (viewLine == null) {
                                        id = R.id.viewLine;
                                    } else {
                                        // The root is cast to RelativeLayout; a different root
                                        // type fails here after all five children were found.
                                        return (T) new PremiumBinding((RelativeLayout) view, back, btnContinuePurchase, privacyLine, tvPrice, viewLine);
                                    }
                                }
                            }
                        }
                    }
                    // If both back and tvPrice are missing, the message names back, because it is
                    // checked first.
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));                    }

                case 3: {

                    Activity appContext = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Three children are required; all three are passed to PrivacyBinding with the
                    // root.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
                    int id;
                    ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(view, R.id.progressBar);
                    if (progressBar == null) {
                        id = R.id.progressBar;
                    } else {
                        TextView textView3 = (TextView) AppUtils.findChildViewById(view, R.id.textView3);
                        if (textView3 == null) {
                            id = R.id.textView3;
                        } else {
                            WebView webView = (WebView) AppUtils.findChildViewById(view, R.id.webView);
                            if (webView == null) {
                                id = R.id.webView;
                            } else {
                                // The root is cast to RelativeLayout only after progressBar,
                                // textView3 and webView were all found.
                                return (T) new PrivacyBinding((RelativeLayout) view, progressBar, textView3, webView);
                            }
                        }
                    }
                    // If webView is the only child missing, progressBar and textView3 are found
                    // first and the message names webView.
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));                    }

                case 4: {

                    Activity appContext = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Five children are required; all five are passed to RingtoneBinding.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_ringtone, null, false);
                    int id;
                    LinearLayout adFrame = (LinearLayout) AppUtils.findChildViewById(view, R.id.adFrame);
                    if (adFrame == null) {
                        id = R.id.adFrame;
                    } else {
                        LinearLayout alarm = (LinearLayout) AppUtils.findChildViewById(view, R.id.alarm);
                        if (alarm == null) {
                            id = R.id.alarm;
                        } else {
                            ImageView btnBack = (ImageView) AppUtils.findChildViewById(view, R.id.btnBack);
                            if (btnBack == null) {
                                id = R.id.btnBack;
                            } else {
                                LinearLayout callRingtone = (LinearLayout) AppUtils.findChildViewById(view, R.id.callRingtone);
                                if (callRingtone == null) {
                                    id = R.id.callRingtone;
                                } else {
                                    // This cast sits after four successful lookups. A root of the
                                    // wrong type is therefore reported only once adFrame, alarm,
                                    // btnBack and callRingtone were found. If any of those four is
                                    // missing, the missing-view error is thrown first.
                                    LinearLayout ringtoneRoot = (LinearLayout) view;
                                    LinearLayout smsAlert = (LinearLayout) AppUtils.findChildViewById(view, R.id.smsAlert);
                                    if (smsAlert == null) {
                                        id = R.id.smsAlert;
                                    } else {
                                        // Reached only when smsAlert, the last of the five
                                        // lookups, is also present.
                                        return (T) new RingtoneBinding(ringtoneRoot, adFrame, alarm, btnBack, callRingtone, smsAlert);
                                    }
                                }
                            }
                        }
                    }
                    // A missing smsAlert is reported here even when the root type is also wrong,
                    // since the cast above has already succeeded by then.
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));                    }

                case 5: {

                    Activity appContext = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Fourteen children are required, and all fourteen are passed with the
                    // LinearLayout root to SettingsBinding.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
                    int id;
                    ImageView btnBack = (ImageView) AppUtils.findChildViewById(view, R.id.btnBack);
                    if (btnBack == null) {
                        id = R.id.btnBack;
                    } else {
                        LinearLayout feedback = (LinearLayout) AppUtils.findChildViewById(view, R.id.feedback);
                        if (feedback == null) {
                            id = R.id.feedback;
                        } else {
                            LinearLayout llUpgrade = (LinearLayout) AppUtils.findChildViewById(view, R.id.llUpgrade);
                            if (llUpgrade == null) {
                                id = R.id.llUpgrade;
                            } else {
                                LinearLayout privacy = (LinearLayout) AppUtils.findChildViewById(view, R.id.privacy);
                                if (privacy == null) {
                                    id = R.id.privacy;
                                } else {
                                    LinearLayout rate = (LinearLayout) AppUtils.findChildViewById(view, R.id.rate);
                                    if (rate == null) {
                                        id = R.id.rate;
                                    } else {
                                        LinearLayout rlAnimal = (LinearLayout) AppUtils.findChildViewById(view, R.id.rlAnimal);
                                        if (rlAnimal == null) {
                                            id = R.id.rlAnimal;
                                        } else {
                                            LinearLayout rlDictionary = (LinearLayout) AppUtils.findChildViewById(view, R.id.rlDictionary);
                                            if (rlDictionary == null) {
                                                id = R.id.rlDictionary;
                                            } else {
                                                LinearLayout rlLearn = (LinearLayout) AppUtils.findChildViewById(view, R.id.rlLearn);
                                                if (rlLearn == null) {
                                                    id = R.id.rlLearn;
                                                } else {
                                                    LinearLayout rlStatus = (LinearLayout) AppUtils.findChildViewById(view, R.id.rlStatus);
                                                    if (rlStatus == null) {
                                                        id = R.id.rlStatus;
                                                    } else {
                                                        LinearLayout rlVocabulary = (LinearLayout) AppUtils.findChildViewById(view, R.id.rlVocabulary);
                                                        if (rlVocabulary == null) {
                                                            id = R.id.rlVocabulary;
                                                        } else {
                                                            LinearLayout share = (LinearLayout) AppUtils.findChildViewById(view, R.id.share);
                                                            if (share == null) {
                                                                id = R.id.share;
                                                            } else {
                                                                LinearLayout store = (LinearLayout) AppUtils.findChildViewById(view, R.id.store);
                                                                if (store == null) {
                                                                    id = R.id.store;
                                                                } else {
                                                                    TextView tvPremiumDumi = (TextView) AppUtils.findChildViewById(view, R.id.tvPremiumDumi);
                                                                    if (tvPremiumDumi == null) {
                                                                        id = R.id.tvPremiumDumi;
                                                                    } else {
                                                                        TextView tvVersionNumber = (TextView) AppUtils.findChildViewById(view, R.id.tvVersionNumber);
                                                                        if (tvVersionNumber == null) {
                                                                            id = R.id.tvVersionNumber;
                                                                        } else {
                                                                            // The argument order matches the lookup order above;
                                                                            // reordering either one without the other would pass
                                                                            // views to the wrong binding parameters.
                                                                            return (T) new SettingsBinding((LinearLayout) view, btnBack, feedback, llUpgrade, privacy, rate, rlAnimal, rlDictionary, rlLearn, rlStatus, rlVocabulary, share, store, tvPremiumDumi, tvVersionNumber);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Because the checks are nested, at most one missing view is reported per
                    // failed get(); a layout missing several views needs repeated attempts to
                    // reveal them all.
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));                    }

                case 6: {

                    Activity appContext = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Four children are required, but SplashBinding receives only progressBar and
                    // textView9 together with the root.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                    int id;
                    // animationView and textView10 must be present for this case to return,
                    // although neither is passed to SplashBinding.
                    LottieAnimationView animationView = (LottieAnimationView) AppUtils.findChildViewById(view, R.id.animationView);
                    if (animationView == null) {
                        id = R.id.animationView;
                    } else {
                        ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(view, R.id.progressBar);
                        if (progressBar == null) {
                            id = R.id.progressBar;
                        } else {
                            TextView textView10 = (TextView) AppUtils.findChildViewById(view, R.id.textView10);
                            if (textView10 == null) {
                                id = R.id.textView10;
                            } else {
                                TextView textView9 = (TextView) AppUtils.findChildViewById(view, R.id.textView9);
                                if (textView9 == null) {
                                    id = R.id.textView9;
                                } else {
                                    // The root is cast to ConstraintLayout; a different root type
                                    // throws ClassCastException here.
                                    return (T) new SplashBinding((ConstraintLayout) view, progressBar,  textView9);
                                }
                            }
                        }
                    }
                    // If animationView is missing, the message names animationView, even though
                    // the returned binding would not have used it.
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));                    }

                case 7: {


                    Activity appContext = activityComponent.activity;
                    Intrinsics.checkNotNullParameter(appContext, "appContext");

                    // Eleven children are required; nine of them are passed to WeaponDetailBinding
                    // with the RelativeLayout root, while my_app_bar and my_toolbar are only
                    // checked.
                    View view=appContext.getLayoutInflater().inflate(R.layout.activity_weapon_detail, null, false);
                    int id;
                    ImageView backArrow = (ImageView) AppUtils.findChildViewById(view, R.id.backArrow);
                    if (backArrow == null) {
                        id = R.id.backArrow;
                    } else {
                        ImageView btnSearch = (ImageView) AppUtils.findChildViewById(view, R.id.btnSearch);
                        if (btnSearch == null) {
                            id = R.id.btnSearch;
                        } else {
                            AppBarLayout myAppBar = (AppBarLayout) AppUtils.findChildViewById(view, R.id.my_app_bar);
                            if (myAppBar == null) {
                                id = R.id.my_app_bar;
                            } else {
                                Toolbar myToolbar = (Toolbar) AppUtils.findChildViewById(view, R.id.my_toolbar);
                                if (myToolbar == null) {
                                    id = R.id.my_toolbar;
                                } else {
                                    LinearLayout otherView = (LinearLayout) AppUtils.findChildViewById(view, R.id.otherView);
                                    if (otherView == null) {
                                        id = R.id.otherView;
                                    } else {
                                        // The resource id is recview in lower case while the local
                                        // is recView; a missing view is reported under the
                                        // resource name recview.
                                        RecyclerView recView = (RecyclerView) AppUtils.findChildViewById(view, R.id.recview);
                                        if (recView == null) {
                                            id = R.id.recview;
                                        } else {
                                            ImageView searchCancel = (ImageView) AppUtils.findChildViewById(view, R.id.searchCancel);
                                            if (searchCancel == null) {
                                                id = R.id.searchCancel;
                                            } else {
                                                RelativeLayout searchMenu = (RelativeLayout) AppUtils.findChildViewById(view, R.id.searchMenu);
                                                if (searchMenu == null) {
                                                    id = R.id.searchMenu;
                                                } else {
                                                    EditText searchView = (EditText) AppUtils.findChildViewById(view, R.id.searchView);
                                                    if (searchView == null) {
                                                        id = R.id.searchView;
                                                    } else {
                                                        ImageView textRemove = (ImageView) AppUtils.findChildViewById(view, R.id.textRemove);
                                                        if (textRemove == null) {
                                                            id = R.id.textRemove;
                                                        } else {
                                                            TextView txtTitle = (TextView) AppUtils.findChildViewById(view, R.id.txtTitle);
                                                            if (txtTitle == null) {
                                                                id = R.id.txtTitle;
                                                            } else {
                                                                // Reached only after all eleven lookups succeed; the
                                                                // cast of the root to RelativeLayout can still fail
                                                                // here.
                                                                return (T) new WeaponDetailBinding((RelativeLayout) view, backArrow,
                                                                        btnSearch, otherView, recView, searchCancel, searchMenu,
                                                                        searchView, textRemove, txtTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The reported name comes from the resource id, not the local variable, so the
                    // missing-view message for the RecyclerView names recview.
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));                    }

                default: {
                    // Reached only by a SwitchingProvider created with an id outside 0 to 7, which
                    // this component's constructor never does; the AssertionError carries that id.
                    throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Assigns seven fields, each by calling get() on an AppComponent provider at the time of
     * injection; no binding is set for this type.
     */
    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
        baseActivity.internetController = appComponent.internetController.get();
        baseActivity.db = appComponent.db.get();
        baseActivity.inputController = appComponent.inputController.get();
        // The field named sharePreference is filled from the appSettings provider, not from the
        // appPreferences provider fetched two lines below.
        baseActivity.sharePreference = appComponent.appSettings.get();
        baseActivity.interstitialController = appComponent.interstitialController.get();
        // Obtained but not assigned to the activity.
        SharePreference appPreferences = appComponent.appPreferences.get();
        baseActivity.nativeAdController = appComponent.nativeAdController.get();
        baseActivity.requestManager = appComponent.requestManager.get();
    }

    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
        // The same seven controller fields are set as in injectBaseActivity, in the same order.
        splashActivity.internetController = appComponent.internetController.get();
        splashActivity.db = appComponent.db.get();
        splashActivity.inputController = appComponent.inputController.get();
        splashActivity.sharePreference = appComponent.appSettings.get();
        splashActivity.interstitialController = appComponent.interstitialController.get();
        SharePreference appPreferences = appComponent.appPreferences.get();
        splashActivity.nativeAdController = appComponent.nativeAdController.get();
        splashActivity.requestManager = appComponent.requestManager.get();
        // Fetched last, so a missing-view or cast failure while inflating activity_splash surfaces
        // after every controller field has already been set.
        splashActivity.binding = splashBinding.get();
    }

    /**
     * Unlike BaseActivity, this target also receives smallNativeAdController.
     */
    @Override
    public final void injectBaseComponentActivity(BaseComponentActivity baseComponentActivity) {
        baseComponentActivity.internetController = appComponent.internetController.get();
        baseComponentActivity.db = appComponent.db.get();
        baseComponentActivity.inputController = appComponent.inputController.get();
        baseComponentActivity.sharePreference = appComponent.appSettings.get();
        baseComponentActivity.interstitialController = appComponent.interstitialController.get();
        SharePreference appPreferences = appComponent.appPreferences.get();
        baseComponentActivity.nativeAdController = appComponent.nativeAdController.get();
        baseComponentActivity.requestManager = appComponent.requestManager.get();
        // Set last, after the seven fields shared with injectBaseActivity; no binding is assigned
        // to this type.
        baseComponentActivity.smallNativeAdController = appComponent.smallNativeAdController.get();
    }

    @Override
    public final void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
        // The only assignment here: none of the AppComponent controllers are given to
        // FeedbackActivity by this method. The first call inflates activity_feedback, so an absent
        // required view makes this injection throw.
        feedbackActivity.binding = feedbackBinding.get();
    }

    /**
     * Sets the shared controllers, smallNativeAdController and the ringtone binding.
     */
    @Override
    public final void injectSetRingtoneActivity(SetRingtoneActivity setRingtoneActivity) {
        setRingtoneActivity.internetController = appComponent.internetController.get();
        setRingtoneActivity.db = appComponent.db.get();
        setRingtoneActivity.inputController = appComponent.inputController.get();
        setRingtoneActivity.sharePreference = appComponent.appSettings.get();
        setRingtoneActivity.interstitialController = appComponent.interstitialController.get();
        SharePreference appPreferences = appComponent.appPreferences.get();
        setRingtoneActivity.nativeAdController = appComponent.nativeAdController.get();
        setRingtoneActivity.requestManager = appComponent.requestManager.get();
        setRingtoneActivity.smallNativeAdController = appComponent.smallNativeAdController.get();
        // The first call inflates activity_ringtone here, after all eight controller fields have
        // been assigned.
        setRingtoneActivity.binding = ringtoneBinding.get();
    }

    /**
     * smallNativeAdController is not set here: the purchase screen shows no ad.
     */
    @Override
    public final void injectPremiumPurchaseActivity(PremiumPurchaseActivity premiumPurchaseActivity) {
        premiumPurchaseActivity.internetController = appComponent.internetController.get();
        premiumPurchaseActivity.db = appComponent.db.get();
        premiumPurchaseActivity.inputController = appComponent.inputController.get();
        premiumPurchaseActivity.sharePreference = appComponent.appSettings.get();
        premiumPurchaseActivity.interstitialController = appComponent.interstitialController.get();
        SharePreference appPreferences = appComponent.appPreferences.get();
        premiumPurchaseActivity.nativeAdController = appComponent.nativeAdController.get();
        premiumPurchaseActivity.requestManager = appComponent.requestManager.get();
        // As with the other bindings, a missing required view in activity_premium throws from this
        // line, leaving the earlier fields already set.
        premiumPurchaseActivity.binding = premiumBinding.get();
    }

    @Override
    public final void injectSettingsActivity(SettingsActivity settingsActivity) {
        // Sets the seven shared controller fields and then the settings binding;
        // smallNativeAdController is not assigned here.
        settingsActivity.internetController = appComponent.internetController.get();
        settingsActivity.db = appComponent.db.get();
        settingsActivity.inputController = appComponent.inputController.get();
        settingsActivity.sharePreference = appComponent.appSettings.get();
        settingsActivity.interstitialController = appComponent.interstitialController.get();
        SharePreference appPreferences = appComponent.appPreferences.get();
        settingsActivity.nativeAdController = appComponent.nativeAdController.get();
        settingsActivity.requestManager = appComponent.requestManager.get();
        // Inflates activity_setting on the first call; repeated injection into another activity
        // with the same component would hand over the same binding instance.
        settingsActivity.binding = settingsBinding.get();
    }

    /**
     * Sets the shared controllers, smallNativeAdController and the main binding. The binding is
     * inflated from activity_main on first use.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        mainActivity.internetController = appComponent.internetController.get();
        mainActivity.db = appComponent.db.get();
        mainActivity.inputController = appComponent.inputController.get();
        mainActivity.sharePreference = appComponent.appSettings.get();
        mainActivity.interstitialController = appComponent.interstitialController.get();
        SharePreference appPreferences = appComponent.appPreferences.get();
        mainActivity.nativeAdController = appComponent.nativeAdController.get();
        mainActivity.requestManager = appComponent.requestManager.get();
        mainActivity.smallNativeAdController = appComponent.smallNativeAdController.get();
        // A second call on the same component returns the cached binding rather than inflating
        // activity_main again.
        mainActivity.binding = mainBinding.get();
    }

    @Override
    public final void injectPrivacyActivity(PrivacyActivity privacyActivity) {
        // The only assignment, as in injectFeedbackActivity; the first call inflates
        // activity_privacy.
        privacyActivity.binding = privacyBinding.get();
    }

    /**
     * smallNativeAdController is not set for this activity.
     */
    @Override
    public final void injectWeaponDetailActivity(WeaponDetailActivity weaponDetailActivity) {
        // Sets the seven shared controller fields, then the weapon detail binding last.
        weaponDetailActivity.internetController = appComponent.internetController.get();
        weaponDetailActivity.db = appComponent.db.get();
        weaponDetailActivity.inputController = appComponent.inputController.get();
        weaponDetailActivity.sharePreference = appComponent.appSettings.get();
        weaponDetailActivity.interstitialController = appComponent.interstitialController.get();
        SharePreference appPreferences = appComponent.appPreferences.get();
        weaponDetailActivity.nativeAdController = appComponent.nativeAdController.get();
        weaponDetailActivity.requestManager = appComponent.requestManager.get();
        // The first call inflates activity_weapon_detail; a missing required view throws here,
        // after the controller fields are set.
        weaponDetailActivity.binding = weaponDetailBinding.get();
    }

    @Override
    public final ActivityComponentBuilder fragmentComponentBuilder() {
        // A new builder is returned on each call. It receives the app component, the retained
        // component and this component itself, so the fragment components it builds are given this
        // activity component.
        return new ActivityComponentBuilder(appComponent, activityRetainedComponent, component);
    }

}
