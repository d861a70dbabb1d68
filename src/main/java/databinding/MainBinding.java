/*
 * Holds the main screen's views: bottom navigation, the header with its premium, action and
 * settings buttons and title, and a search group of layout, input field, clear and close buttons.
 * The constructor only stores what it is given and checks nothing, so every argument must come
 * from one inflated layout.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for activity_main.xml; built by app.di.ActivityComponent.
 */
public final class MainBinding {
    public final RelativeLayout root;

    public final BottomNavigationView bottomNavigation;

    public final ImageView premiumButton;

    public final ImageView actionButton;

    public final ImageView settingsButton;

    public final LinearLayout headerLayout;

    public final ImageView searchCloseButton;

    /**
     * searchLayout, searchView, clearButton and searchCloseButton together make up the search
     * bar's views.
     */
    public final RelativeLayout searchLayout;

    public final EditText searchView;

    public final ImageView clearButton;

    public final TextView titleText;

    /**
     * Seven of the parameters are ImageViews or share another type, so a swapped argument compiles
     * silently and wires the wrong view. The order here is the order the fields are read by name.
     */
    public MainBinding(RelativeLayout root, BottomNavigationView bottomNavigation,
            ImageView premiumButton, ImageView actionButton, ImageView settingsButton,
            LinearLayout headerLayout, ImageView searchCloseButton, RelativeLayout searchLayout,
            EditText searchView, ImageView clearButton, TextView titleText) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.premiumButton = premiumButton;
        this.actionButton = actionButton;
        this.settingsButton = settingsButton;
        this.headerLayout = headerLayout;
        this.searchCloseButton = searchCloseButton;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.clearButton = clearButton;
        this.titleText = titleText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
