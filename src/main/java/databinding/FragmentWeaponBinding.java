/*
 * Inflates the shared list layout and finds its RecyclerView and its two empty-state texts. Each
 * lookup must succeed before the next is tried, and the first missing view aborts with a
 * NullPointerException naming it. The constructor stores the references unchecked, and getRoot
 * returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvetix.weaponsounds.R;

import util.AppUtils;

/**
 * View binding for fragment_weapon.xml: the list and its empty state, shared by the category and
 * favourites fragments.
 */
public final class FragmentWeaponBinding {
    public final ViewGroup root;

    public final RecyclerView recyclerView;

    public final TextView emptyTitle;

    public final TextView emptySubtitle;

    public FragmentWeaponBinding(ViewGroup root, RecyclerView recyclerView, TextView emptyTitle,
            TextView emptySubtitle) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static FragmentWeaponBinding inflate(LayoutInflater inflater) {
        // With a null parent, the XML root's layout attributes are dropped, so the caller decides
        // how the root is sized where it is added.
        View view = inflater.inflate(R.layout.fragment_weapon, null, false);
        int id;
        // Example: if emptyTitle is missing, id becomes R.id.emptyTitle, emptySubtitle is not
        // looked up, and the error names emptyTitle. A view with the right id but another class
        // throws ClassCastException at the cast instead.
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            id = R.id.recyclerView;
        } else {
            TextView emptyTitle = (TextView) AppUtils.findChildViewById(view, R.id.emptyTitle);
            if (emptyTitle == null) {
                id = R.id.emptyTitle;
            } else {
                TextView emptySubtitle = (TextView) AppUtils.findChildViewById(view, R.id.emptySubtitle);
                if (emptySubtitle == null) {
                    id = R.id.emptySubtitle;
                } else {
                    return new FragmentWeaponBinding((ViewGroup) view, recyclerView, emptyTitle, emptySubtitle);
                }
            }
        }
        // Only reached when a lookup failed, since the fully found case returns inside the checks.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
