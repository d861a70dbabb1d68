/*
 * Supplies a ViewPager2 with two FavChildFragment pages that differ only in the IS_FOR_DEFENCE
 * argument.
 */
package app.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragment.FavChildFragment

class DetailPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Fixed at two; createFragment passes true only for position 1, so any other position gets
     * false.
     */
    override fun getItemCount(): Int = 2

    /**
     * Page 0 lists the favourite weapons, page 1 the favourite defence weapons.
     */
    override fun createFragment(position: Int): Fragment =
        FavChildFragment().apply { arguments = bundleOf("IS_FOR_DEFENCE" to (position == 1)) }
}
