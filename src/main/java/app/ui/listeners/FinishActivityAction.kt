/*
 * Closes the given settings activity by calling finish once an interstitial ad has finished.
 */
package app.ui.listeners

import ads.InterstitialCallback
import com.lorvetix.weaponsounds.activity.SettingsActivity

class FinishActivityAction(private val activity: SettingsActivity) : InterstitialCallback {
    override fun onAdFinished() {
        activity.finish()
    }
}
