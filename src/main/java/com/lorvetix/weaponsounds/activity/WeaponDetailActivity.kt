package com.lorvetix.weaponsounds.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.VisibilityListener
import app.ui.adapter.WeaponAdapter
import app.ui.listeners.NavigationClickListener
import app.ui.listeners.SubmitClickListener
import app.ui.listeners.WeaponDetailBaseActivity
import app.ui.listeners.WeaponSearchClearClickListener
import app.ui.listeners.WeaponSearchOpenClickListener
import databinding.WeaponDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Ringtone

/**
 * The sounds of one category (intent extras "type" and "name"), with a local search.
 */
class WeaponDetailActivity : WeaponDetailBaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: WeaponDetailBinding
    lateinit var weaponAdapter: WeaponAdapter
    private var weapons = ArrayList<Ringtone>()
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read here, so it must already be set when onCreate runs.
        setContentView(binding.root)
        // A missing "type" extra lists type 0.
        type = intent.getIntExtra("type", 0)
        binding.txtTitle.text = intent.getStringExtra("name")

        binding.backArrow.setOnClickListener(NavigationClickListener(this, 3))
        binding.btnSearch.setOnClickListener(WeaponSearchOpenClickListener(this, binding))
        binding.searchCancel.setOnClickListener(SubmitClickListener(1, this, binding))
        binding.textRemove.setOnClickListener(WeaponSearchClearClickListener(this, binding))
        // The search stays on this screen: it is not posted as a TextHolder, which the main
        // screen's lists would also filter by.
        binding.searchView.doOnTextChanged { text, _, _, _ ->
            val query = text?.toString() ?: ""
            // The clear button shows only while the field has text.
            binding.textRemove.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
            filter(query)
        }

        // The row-count listener does nothing, so a search with no match just shows an empty list.
        weaponAdapter = WeaponAdapter(
            this, nativeAdController, interstitialController, db, requestManager,
            false, internetController, VisibilityListener {}, sharePreference
        )
        binding.recView.layoutManager = LinearLayoutManager(this)
        binding.recView.adapter = weaponAdapter

        // The query runs on an IO thread; weapons and the adapter are touched only on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val list = ArrayList<Ringtone>()
            try {
                // type is bound as a query argument, so it needs no escaping.
                val cursor = db.readableDatabase.rawQuery(
                    "Select * From weapon_Tb where animal_type = ? ORDER BY animal_resource_name",
                    arrayOf(type.toString())
                )
                // An empty result leaves the list empty; any query error does too, apart from rows
                // already read, since the catch goes on with the list.
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        // Columns 0 to 5 follow the order of weapon_Tb, from id to animal_type.
                        list.add(
                            Ringtone(
                                cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                                cursor.getInt(3), cursor.getString(4), cursor.getInt(5)
                            )
                        )
                        cursor.moveToNext()
                    }
                }
                cursor.close()
            } catch (ignored: Exception) {
            }
            // Ad rows at index 2, then at every fifth position from 8, for users without a purchase.
            if (!sharePreference.isPurchased() && list.size > 2) {
                // One shared placeholder Ringtone stands for every ad row.
                val adHolder = Ringtone()
                list.add(2, adHolder)
                var i = 8
                // list.size grows with each insert; e.g. 10 sounds give 12 rows, with ads at 2 and
                // 8.
                while (i < list.size) {
                    list.add(i, adHolder)
                    i += 5
                }
            }
            withContext(Dispatchers.Main) {
                weapons = list
                // A copy goes to the adapter, so weapons and the shown list are never the same
                // instance.
                weaponAdapter.submitList(ArrayList(list))
            }
        }
    }

    /**
     * Shows the rows whose display name contains the query, ignoring case; an empty query shows
     * them all. The shown rows are those of weapons, so a heart set during a search stays.
     */
    private fun filter(query: String) {
        // Positions change with the filter, so a playing sound is stopped first.
        weaponAdapter.stopPlayback()
        val list = ArrayList<Ringtone>()
        if (query.isEmpty()) {
            list.addAll(weapons)
        } else {
            for (weapon in weapons) {
                // Kotlin's lowercase() uses the invariant locale, so matching does not change with
                // the device language.
                if (weapon.getDisplayName(this).lowercase().contains(query.lowercase())) {
                    list.add(weapon)
                }
            }
        }
        weaponAdapter.submitList(list)
        // Back to the top so the first matches are in view.
        binding.recView.scrollToPosition(0)
    }

    override fun onPause() {
        // Stopped before super.onPause so no sound keeps playing once the screen leaves the
        // foreground.
        weaponAdapter.stopPlayback()
        super.onPause()
    }
}
