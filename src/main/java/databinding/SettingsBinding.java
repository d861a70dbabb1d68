/*
 * Holds the settings screen's views: a purchase image, eleven LinearLayout rows for actions such
 * as feedback, ads, privacy, language and sharing, and two texts. The constructor only assigns the
 * references and checks none, so the caller must pass views from one inflated layout. getRoot
 * returns the root given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for activity_setting.xml; built by app.di.ActivityComponent.
 */
public final class SettingsBinding {
    public final LinearLayout root;

    public final ImageView purchaseButton;

    public final LinearLayout feedbackButton;

    public final LinearLayout removeAdsButton;

    public final LinearLayout privacyButton;

    public final LinearLayout backButton;

    public final LinearLayout ringtonesButton;

    public final LinearLayout dictionaryButton;

    public final LinearLayout languageButton;

    public final LinearLayout statusSaverButton;

    public final LinearLayout vocabularyButton;

    public final LinearLayout shareButton;

    public final LinearLayout menuButton;

    /**
     * adContainer is declared as a TextView, so whatever is passed for it must be one.
     */
    public final TextView adContainer;

    public final TextView versionText;

    /**
     * Twelve of the arguments are LinearLayouts in a fixed order. A swapped pair still compiles
     * but binds one row's clicks or state to another row.
     */
    public SettingsBinding(LinearLayout root, ImageView purchaseButton, LinearLayout feedbackButton,
            LinearLayout removeAdsButton, LinearLayout privacyButton, LinearLayout backButton,
            LinearLayout ringtonesButton, LinearLayout dictionaryButton,
            LinearLayout languageButton, LinearLayout statusSaverButton,
            LinearLayout vocabularyButton, LinearLayout shareButton, LinearLayout menuButton,
            TextView adContainer, TextView versionText) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.feedbackButton = feedbackButton;
        this.removeAdsButton = removeAdsButton;
        this.privacyButton = privacyButton;
        this.backButton = backButton;
        this.ringtonesButton = ringtonesButton;
        this.dictionaryButton = dictionaryButton;
        this.languageButton = languageButton;
        this.statusSaverButton = statusSaverButton;
        this.vocabularyButton = vocabularyButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.adContainer = adContainer;
        this.versionText = versionText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
