/*
 * Inflates one sound row and finds its seven children: row layout, title, image, favourite and
 * play/pause icons, a ringtone view and a bar visualizer. inflate checks them one at a time,
 * stopping at the first missing id with a NullPointerException that names it. The constructor just
 * stores references, and getRoot returns the inflated root. A caller can let inflate add the row
 * to parent or add it later itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.lorvetix.weaponsounds.R;

import util.AppUtils;

/**
 * View binding for sub_category.xml: one sound row.
 */
public final class SubCategoryBinding {
    public final ViewGroup root;

    public final ViewGroup rowLayout;

    public final TextView text1;

    public final ImageView conImg;

    public final ImageView imgFav;

    public final ImageView ivPlayPause;

    /**
     * Kept as a plain View, so the layout may use any view class for this id.
     */
    public final View ringtone;

    public final BarVisualizer visualizerBar;

    public SubCategoryBinding(ViewGroup root, ViewGroup rowLayout, TextView text1, ImageView conImg,
            ImageView imgFav, ImageView ivPlayPause, View ringtone, BarVisualizer visualizerBar) {
        this.root = root;
        this.rowLayout = rowLayout;
        this.text1 = text1;
        this.conImg = conImg;
        this.imgFav = imgFav;
        this.ivPlayPause = ivPlayPause;
        this.ringtone = ringtone;
        this.visualizerBar = visualizerBar;
    }

    public ViewGroup getRoot() {
        return root;
    }

    public static SubCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the parent's layout parameters size the
        // row root. The row is only added to parent when asked.
        View view = inflater.inflate(R.layout.sub_category, parent, false);
        // RecyclerView rejects item views that already have a parent, so list rows pass false.
        // With true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        // Each lookup runs only if the previous one succeeded. The nesting records the first
        // missing id and skips the rest; for example, a missing imgFav leaves ivPlayPause,
        // ringtone and visualizerBar unsearched.
        ViewGroup rowLayout = (ViewGroup) AppUtils.findChildViewById(view, R.id.rowLayout);
        if (rowLayout == null) {
            id = R.id.rowLayout;
        } else {
            TextView text1 = (TextView) AppUtils.findChildViewById(view, R.id.text1);
            if (text1 == null) {
                id = R.id.text1;
            } else {
                ImageView conImg = (ImageView) AppUtils.findChildViewById(view, R.id.conImg);
                if (conImg == null) {
                    id = R.id.conImg;
                } else {
                    ImageView imgFav = (ImageView) AppUtils.findChildViewById(view, R.id.imgFav);
                    if (imgFav == null) {
                        id = R.id.imgFav;
                    } else {
                        ImageView ivPlayPause = (ImageView) AppUtils.findChildViewById(view, R.id.ivPlayPause);
                        if (ivPlayPause == null) {
                            id = R.id.ivPlayPause;
                        } else {
                            // The only lookup without a cast, so no ClassCastException is possible
                            // here. The other lookups throw one if a view with that id has an
                            // unexpected class.
                            View ringtone = AppUtils.findChildViewById(view, R.id.ringtone);
                            if (ringtone == null) {
                                id = R.id.ringtone;
                            } else {
                                BarVisualizer visualizerBar = (BarVisualizer) AppUtils.findChildViewById(view, R.id.visualizerBar);
                                if (visualizerBar == null) {
                                    id = R.id.visualizerBar;
                                } else {
                                    return new SubCategoryBinding((ViewGroup) view, rowLayout, text1, conImg,
                                            imgFav, ivPlayPause, ringtone, visualizerBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the exception states which child the layout
        // lacks.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
