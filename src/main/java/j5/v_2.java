package j5;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for category.xml (one category row); CategoryAdapter inflates the layout and looks
 * the children up itself.
 */
public final class v_2 {
    public final RelativeLayout q;

    public final ImageView r;

    public final TextView s;

    public v_2(RelativeLayout q, ImageView r, TextView s) {
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
