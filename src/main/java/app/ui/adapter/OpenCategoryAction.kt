/*
 * An interstitial callback that, once the ad ends, opens WeaponDetailActivity for one category
 * with its type and name as extras. It then posts a RingtoneSelectedEvent on the default EventBus.
 */
package app.ui.adapter

import android.content.Intent
import com.lorvetix.weaponsounds.activity.WeaponDetailActivity
import ads.InterstitialCallback
import app.ringtone.RingtoneSelectedEvent
import app.model.WeaponCategory as MainCategoryModel
import org.greenrobot.eventbus.EventBus

class OpenCategoryAction(
    private val adapter: CategoryAdapter,
    private val category: MainCategoryModel
) : InterstitialCallback {

    override fun onAdFinished() {
        val intent = Intent(adapter.activity, WeaponDetailActivity::class.java)
        intent.putExtra("type", category.type)
        intent.putExtra("name", category.name)
        adapter.activity.startActivity(intent)
        EventBus.getDefault().post(RingtoneSelectedEvent())
    }
}
