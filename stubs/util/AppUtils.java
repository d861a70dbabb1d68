// Stand-in for androidx viewbinding's ViewBindings.findChildViewById, which is not served here.
package util;

import android.view.View;
import android.view.ViewGroup;

public final class AppUtils {
    private AppUtils() {}

    /** Depth-first search of rootView's children (not rootView itself) for id; null if absent. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
            View found = findChildViewById(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
