/*
 * Hosts a tab bar over a ViewPager2 whose pages come from DetailPagerAdapter, and listens for
 * TextHolder search events. Tab titles and setup come from TabConfigurator through
 * TabLayoutMediator. The fragment is registered on EventBus only while its view exists, and
 * received events are only logged.
 */
package app.ui.fragment

import app.ui.BaseFragment
import app.ui.adapter.DetailPagerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentTabsBinding
import app.ringtone.TextHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tabs.TabConfigurator

class TabsFragment : BaseFragment() {

    companion object {
        const val INITIAL_TAB = 0
    }


    lateinit var binding: FragmentTabsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered in onCreateView and unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DetailPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.setAdapter(adapter)

        // attach must follow setAdapter, since the mediator reads the pager's adapter when it
        // attaches.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(this)).attach()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(event: TextHolder) {
        // Search text is only logged here; filtering happens in the fragments that also subscribe
        // to TextHolder.
        Log.d("ElectronicArmory", "Event Fired" + event.text)
    }
}
