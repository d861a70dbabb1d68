/*
 * Holds the category detail screen's views: back and search buttons, a title row with its text,
 * the sound list, and a search bar with an input field and clear and cancel icons. The constructor
 * assigns the references exactly as passed and checks none of them.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for activity_weapon_detail.xml; built by app.di.ActivityComponent.
 */
public final class WeaponDetailBinding {
    public final RelativeLayout root;

    public final ImageView backArrow;

    public final ImageView btnSearch;

    public final LinearLayout titleLayout;

    public final RecyclerView recView;

    public final ImageView searchCancel;

    public final RelativeLayout searchLayout;

    public final EditText searchView;

    public final ImageView textRemove;

    public final TextView txtTitle;

    /**
     * Four ImageView and two RelativeLayout parameters sit in a fixed order, so a swap compiles
     * but binds clicks to the wrong icon or bar.
     */
    public WeaponDetailBinding(RelativeLayout root, ImageView backArrow, ImageView btnSearch,
            LinearLayout titleLayout, RecyclerView recView, ImageView searchCancel,
            RelativeLayout searchLayout, EditText searchView, ImageView textRemove,
            TextView txtTitle) {
        this.root = root;
        this.backArrow = backArrow;
        this.btnSearch = btnSearch;
        this.titleLayout = titleLayout;
        this.recView = recView;
        this.searchCancel = searchCancel;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.textRemove = textRemove;
        this.txtTitle = txtTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
