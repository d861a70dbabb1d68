/*
 * Ends the splash screen after an interstitial ad. It stops and drops any progress animator,
 * forces the bar and label to 100% and logs an event. The first time only, it opens MainActivity,
 * finishes the splash and logs a request event.
 */
package app.ui.listeners

import ads.InterstitialCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvetix.weaponsounds.activity.MainActivity
import com.lorvetix.weaponsounds.activity.SplashActivity

class SplashCompleteAction(private val activity: SplashActivity) : InterstitialCallback {
    override fun onAdFinished() {
        activity.binding.let { binding ->
            activity.progressAnimator?.let {
                // Only a running animator is paused, but the reference is cleared either way, so
                // later calls skip this block.
                if (it.isRunning) {
                    it.pause()
                }
                activity.progressAnimator = null
            }
            binding.progressBar.progress = 100
            binding.progressText.text = "100%"

            val launchActivity: Activity = activity.activity
            // Analytics errors are swallowed, so they never block the launch below.
            try {
                FirebaseAnalytics.getInstance(launchActivity).logEvent("SplashLaunchMain", Bundle())
            } catch (e: Exception) {}
        }

        // Guards against opening the main screen twice
        if (!activity.splashShown) {
            // The flag is set before startActivity, so a second callback falls through even if
            // launching throws.
            activity.splashShown = true
            activity.startActivity(Intent(activity.activity, MainActivity::class.java))
            activity.finish()

            val requestActivity: Activity = activity.activity
            try {
                FirebaseAnalytics.getInstance(requestActivity).logEvent("Request_Main", Bundle())
            } catch (e: Exception) {}
        }
    }
}
