/*
 * Shows a list of weapon categories, each with a count from the database, picking either the
 * defence set or the basic set from a fragment argument. When the view is created, the fragment
 * registers for EventBus events and builds the adapter from controllers held by BaseFragment. It
 * then fills the category rows on an IO coroutine and hands them to the adapter on the main
 * thread. Users who have not purchased get an extra placeholder row. Search text arriving as
 * TextHolder events drives the adapter's filter until onDestroyView unregisters.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentWeaponBinding
import app.ringtone.TextHolder
import app.model.WeaponCategory
import app.ui.BaseFragment
import app.ui.adapter.CategoryAdapter
import app.constants.AppConstants
import com.lorvetix.weaponsounds.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainWeaponFragment : BaseFragment() {

    lateinit var binding: FragmentWeaponBinding
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * True selects the seven defence categories instead of the five basic ones; it stays false
     * when there are no arguments or no IS_FOR_DEFENCE key.
     */
    var isForDefence = false

    companion object {
        /**
         * Passed as both the drawable resource and the category id of the placeholder row built in
         * onViewCreated.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is paired with the unregister in onDestroyView, so each created view registers
        // once; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)


        val arguments = this.arguments

        if (arguments != null) {
            isForDefence = arguments.getBoolean("IS_FOR_DEFENCE", false)
        }

        categoryAdapter = CategoryAdapter(
            requireActivity(),
            nativeAdController,
            interstitialController,
            internetController,
            sharePreference
        )

        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            layoutManager = linearLayoutManager
            adapter = categoryAdapter
        }

        // Counts are read from dbHelper on an IO thread; the adapter is only touched after the
        // switch to Main below.
        CoroutineScope(Dispatchers.IO).launch {

            val list = ArrayList<WeaponCategory>()

            if (isForDefence) {
                // Defence categories use ids 6–12 and the others use 1–5. Each id is also passed
                // to dbHelper.countByAnimalType, so the label in brackets belongs to the same category
                // id.
                list.add(WeaponCategory(R.drawable.grenades, 6, activityContext.getString(R.string.grenades), "(${dbHelper.countByAnimalType(6)})"))
                list.add(WeaponCategory(R.drawable.artillery, 7, activityContext.getString(R.string.artilleries), "(${dbHelper.countByAnimalType(7)})"))
                list.add(WeaponCategory(R.drawable.airforce, 8, activityContext.getString(R.string.airforce), "(${dbHelper.countByAnimalType(8)})"))
                list.add(WeaponCategory(R.drawable.navy, 9, activityContext.getString(R.string.navy), "(${dbHelper.countByAnimalType(9)})"))
                list.add(WeaponCategory(R.drawable.missiles, 10, activityContext.getString(R.string.missiles), "(${dbHelper.countByAnimalType(10)})"))
                list.add(WeaponCategory(R.drawable.bombs, 11, activityContext.getString(R.string.bombs), "(${dbHelper.countByAnimalType(11)})"))
                list.add(WeaponCategory(R.drawable.rockets, 12, activityContext.getString(R.string.rockets), "(${dbHelper.countByAnimalType(12)})"))
            } else {
                list.add(WeaponCategory(R.drawable.daggar, 1, activityContext.getString(R.string.daggers), "(${dbHelper.countByAnimalType(1)})"))
                list.add(WeaponCategory(R.drawable.sword, 2, activityContext.getString(R.string.swords), "(${dbHelper.countByAnimalType(2)})"))
                list.add(WeaponCategory(R.drawable.pistols, 3, activityContext.getString(R.string.pistols), "(${dbHelper.countByAnimalType(3)})"))
                list.add(WeaponCategory(R.drawable.snipers, 4, activityContext.getString(R.string.snipers), "(${dbHelper.countByAnimalType(4)})"))
                list.add(WeaponCategory(R.drawable.assault_rifle, 5, activityContext.getString(R.string.assault_rifles), "(${dbHelper.countByAnimalType(5)})"))
            }
            // ad placeholder row for users without a purchase
            if (!sharePreference.isPurchased() && list.size > 2) {
                list.add(2, WeaponCategory(DEFAULT_FLAG, 0, "##ADDD", ""))
            }



            withContext(Dispatchers.Main) {
                // A copy is added, so items and the list passed to submitList are separate objects.
                categoryAdapter.items.addAll(ArrayList(list))
                categoryAdapter.submitList(list)
            }
        }

        // A new observer per view: the next fragment's view is created before this one's is
        // destroyed, and LiveData refuses one observer under two owners.
        AppConstants.booleanLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {}
        })
    }


    override fun onDestroyView() {
        // Unregistering here stops search events from reaching the adapter once this view is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    //region to handle search related task
    @Subscribe
    fun onEvent(event: TextHolder) {
        // This runs on the thread that posted the event, since no thread mode is set; nothing
        // arrives after onDestroyView has unregistered the fragment.
        categoryAdapter.filter.filter(event.text)
    }
    //endregion
}
