/*
 * Shows the favourite rows of weapon_Tb for one group of animal types, and filters them by search
 * text. onViewCreated builds the adapter, reads favourites on an IO coroutine, inserts ad
 * placeholder entries for non-purchasers, then stores the list in weapons and submits it on the
 * main thread. onEvent receives TextHolder events through EventBus and submits a filtered copy of
 * weapons. The EventBus registration made in onViewCreated ends in onDestroy, and playback stops
 * in onPause.
 */
package app.ui.fragment

import app.ui.BaseFragment
import app.ui.adapter.WeaponAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.FragmentWeaponBinding
import app.ringtone.TextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Ringtone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FavChildFragment : BaseFragment() {
    /**
     * Must be assigned before onCreateView runs, since it is returned there without inflating
     * anything.
     */
    lateinit var binding: FragmentWeaponBinding

    private lateinit var weaponAdapter: WeaponAdapter
    /**
     * The last loaded list, placeholders included; every search filters this list, not the
     * adapter's contents.
     */
    private var weapons = ArrayList<Ringtone>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onPause() {
        // The guard avoids touching the lateinit adapter if the view was never set up.
        if (::weaponAdapter.isInitialized) weaponAdapter.stopPlayback()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The check prevents a second registration when the view is recreated, because the
        // matching unregister only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val visibilityListener = WeaponVisibilityListener(binding)
        weaponAdapter = WeaponAdapter(
            requireActivity(), nativeAdController, interstitialController, dbHelper, requestManager,
            true, internetController, visibilityListener, sharePreference
        )
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = weaponAdapter
        val arguments = arguments
        // Without arguments no query runs, so weapons stays empty and searches find nothing.
        if (arguments != null) {
            val isForDefence = arguments.getBoolean("IS_FOR_DEFENCE", false)
            CoroutineScope(Dispatchers.IO).launch {

                val list = ArrayList<Ringtone>()
                try {
                    // Defence types are 6 to 12, every other case uses types 1 to 5.
                    val range = if (isForDefence) "6, 7, 8, 9, 10, 11, 12" else "1, 2, 3, 4, 5"
                    val sql = "Select * From weapon_Tb where favourite = 1 AND animal_type IN ($range) ORDER BY animal_resource_name"
                    val db = dbHelper.readableDatabase
                    val cursor = db.rawQuery(sql, null)
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val id = cursor.getInt(0)
                            val title = cursor.getString(1)
                            val imageName = cursor.getString(2)
                            val favorite = cursor.getInt(3)
                            val resourceName = cursor.getString(4)
                            val animalType = cursor.getInt(5)
                            val weapon = Ringtone(id, title, imageName, favorite, resourceName, animalType)
                            list.add(weapon)
                            cursor.moveToNext()
                        }
                    }
                    cursor.close()
                } catch (ignored: Exception) {
                }
                // Placeholder entries at index 2, then at every fifth position from 8
                if (!sharePreference.isPurchased() && list.size > 2) {
                    val adHolder = Ringtone()
                    list.add(2, adHolder)
                    var i = 8
                    while (i < list.size) {
                        list.add(i, adHolder)
                        i += 5
                    }
                }
                // Empty-state handling matches WeaponVisibilityListener, but is done inline here.
                // The list is handed over on the main thread, where the search reads it.
                withContext(Dispatchers.Main) {
                    weapons = list
                    if (weapons.isEmpty()) {
                        binding.emptyTitle.visibility = View.VISIBLE
                        binding.emptySubtitle.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyTitle.visibility = View.GONE
                        binding.emptySubtitle.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    weaponAdapter.submitList(weapons)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: TextHolder) {
        // Events that arrive before onViewCreated has built the adapter are ignored.
        if (::weaponAdapter.isInitialized) {
            val list = ArrayList<Ringtone>()
            val s = event.text
            // Empty text restores the full list; otherwise the match is a case-insensitive
            // substring test on each entry's display name.
            if (s.toString().isNotEmpty()) {
                for (weapon in weapons) {
                    val lowerCurrent = weapon.getDisplayName(requireActivity()).lowercase()
                    if (lowerCurrent.contains(s.toString().lowercase())) {
                        list.add(weapon)
                    }
                }
            } else list.addAll(weapons)
            val adapter = weaponAdapter
            // Copy the filtered list through a JSON round trip, or fall back to a shallow copy
            val weaponList = try {
                Gson().fromJson(Gson().toJson(list), object : TypeToken<List<Ringtone?>?>() {}.type) as ArrayList<Ringtone>
            } catch (e: Exception) {
                ArrayList(list)
            }
            adapter.submitList(weaponList)
            // Moves back to the top so the new results are seen from their first entry.
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
