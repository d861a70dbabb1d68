package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for category.xml (one category row); CategoryAdapter inflates the layout and looks
 * the children up itself.
 */
public final class CategoryBinding {
    public final RelativeLayout root;

    public final ImageView conImage;

    public final TextView text1;

    /**
     * Stores the three views as given; the caller finds them in the inflated row.
     */
    public CategoryBinding(RelativeLayout root, ImageView conImage, TextView text1) {
        this.root = root;
        this.conImage = conImage;
        this.text1 = text1;
    }
}
