package utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Makes image media added to a MediaView fill it, cropped, keeping its aspect ratio.
 */
class NativeAdHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        // Only image children change; any other media view is left as added.
        if (child is ImageView) {
            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Nothing to undo on removal.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
