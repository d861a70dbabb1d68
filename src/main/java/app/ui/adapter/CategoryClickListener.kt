package app.ui.adapter

import android.content.Intent
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity
import ads.InterstitialCallback
import app.ringtone.RingtoneSelectedEvent
import va.MainCategoryModel

/**
 * Runs after the interstitial closes, then opens the detail screen for the chosen category.
 */
class CategoryClickListener(
    private val adapter: CategoryAdapter,
    private val category: MainCategoryModel
) : InterstitialCallback {

    override fun onClosed() {
        val intent = Intent(adapter.activity, WeaponDetailActivity::class.java)
        // The detail screen receives the category type and name under the keys "type" and "name".
        intent.putExtra("type", category.type)
        intent.putExtra("name", category.name)
        adapter.activity.startActivity(intent)
        // Posts a ringtone-selected event once the detail screen has been started.
        fc.b_2.b().e(RingtoneSelectedEvent())
    }
}
