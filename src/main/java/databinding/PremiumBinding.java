/*
 * Holds the premium screen's views: the premium and navigation buttons, the privacy row, the price
 * text and a divider. The constructor stores them unchecked, and getRoot returns the root passed
 * in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * View binding for activity_premium.xml; built by app.di.ActivityComponent.
 */
public final class PremiumBinding {
    public final RelativeLayout root;

    public final ImageView premiumButton;

    public final AppCompatButton navigationButton;

    public final LinearLayout privacyButton;

    public final TextView priceText;

    /**
     * Typed as a plain View, so any view class with that role can be passed.
     */
    public final View viewLine;

    public PremiumBinding(RelativeLayout root, ImageView premiumButton,
            AppCompatButton navigationButton, LinearLayout privacyButton, TextView priceText,
            View viewLine) {
        this.root = root;
        this.premiumButton = premiumButton;
        this.navigationButton = navigationButton;
        this.privacyButton = privacyButton;
        this.priceText = priceText;
        this.viewLine = viewLine;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
