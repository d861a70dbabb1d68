package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvetix.weaponsounds.R;

import util.AppUtils;

/**
 * View binding for ad_container.xml: the list row that holds a native ad.
 */
public final class AdContainerBinding {
    public final LinearLayout root;

    public final LinearLayout adFrame;

    public AdContainerBinding(LinearLayout root, LinearLayout adFrame) {
        this.root = root;
        this.adFrame = adFrame;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Never attaches to parent: RecyclerView rejects view holders whose view already has one.
     */
    public static AdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.ad_container, parent, false);
        LinearLayout adFrame = (LinearLayout) AppUtils.findChildViewById(view, R.id.adFrame);
        // A layout without adFrame fails at once with the resource name, not later with a bare
        // null.
        if (adFrame == null) {
            String name = view.getResources().getResourceName(R.id.adFrame);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast to LinearLayout, so the layout's top element must be one.
        return new AdContainerBinding((LinearLayout) view, adFrame);
    }
}
