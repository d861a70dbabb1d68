/*
 * Switches the empty-state views against the item count: zero shows the title and subtitle and
 * hides the RecyclerView, while any other count, negative included, does the reverse.
 */
package app.ui.fragment

import app.ui.adapter.VisibilityListener
import android.view.View
import databinding.FragmentWeaponBinding

class WeaponVisibilityListener(private val binding: FragmentWeaponBinding) : VisibilityListener {
    override fun updateVisibility(countItems: Int) {
        if (countItems == 0) {
            binding.emptyTitle.visibility = View.VISIBLE
            binding.emptySubtitle.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyTitle.visibility = View.GONE
            binding.emptySubtitle.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
