package app.ui.adapter

import ads.AppUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Opens a category: shows the category interstitial, then OpenCategoryAction starts the
 * detail screen for the row the holder is bound to.
 */
class CategoryImageClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: CategoryAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Read at click time rather than bind time, since rows may have moved; during a pending
        // update it is NO_POSITION and the click is dropped.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.adLoader.showInterstitial(
                adapter.activity,
                AppUtils.categoryInterstitial,
                OpenCategoryAction(adapter, adapter.currentList[position]),
                false
            )
        }
    }
}
