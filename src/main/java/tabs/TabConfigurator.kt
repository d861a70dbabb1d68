package tabs

import app.ui.fragment.TabsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the favourites tabs: page 0 holds the weapon sounds, page 1 the defence weapon sounds.
 */
class TabConfigurator(fragment: TabsFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Every position other than 0 gets the second title, so a third page would reuse it.
        tab.text = if (position == 0) "Weapon Sounds" else "Defence Weapon Sounds"
    }
}
