/*
 * Inflates the favourites tab layout and looks up its TabLayout and ViewPager2, failing fast when
 * either is missing. The constructor stores the given references as they are. inflate is the
 * checked path, and getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvetix.weaponsounds.R;

import util.AppUtils;

/**
 * View binding for fragment_tabs.xml: the favourites tabs over their pager.
 */
public final class FragmentTabsBinding {
    public final ViewGroup root;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public FragmentTabsBinding(ViewGroup root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static FragmentTabsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so layout attributes on the XML root are not applied. The
        // caller adds the returned root where it belongs.
        View view = inflater.inflate(R.layout.fragment_tabs, null, false);
        int id;
        // Lookups run in order, and the first missing id is kept in id. If tabLayout is absent,
        // viewPager is never looked up.
        TabLayout tabLayout = (TabLayout) AppUtils.findChildViewById(view, R.id.tabLayout);
        if (tabLayout == null) {
            id = R.id.tabLayout;
        } else {
            ViewPager2 viewPager = (ViewPager2) AppUtils.findChildViewById(view, R.id.viewPager);
            if (viewPager == null) {
                id = R.id.viewPager;
            } else {
                return new FragmentTabsBinding((ViewGroup) view, tabLayout, viewPager);
            }
        }
        // The missing id is reported by its resource name in the NullPointerException, not as a
        // number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
