/*
 * After an interstitial ad finishes, empties the given layout and dismisses the bottom sheet. It
 * then asks the activity to load a new native ad and destroys and clears the old one.
 */
package app.ui.listeners

import ads.InterstitialCallback
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetix.weaponsounds.activity.MainActivity
import ads.AppUtils

class ClearAndCloseAction(
    private val layout: LinearLayout,
    private val dialog: BottomSheetDialog,
    private val activity: MainActivity
) : InterstitialCallback {
    override fun onAdFinished() {
        layout.removeAllViews()
        try {
            // The liveness checks and the empty catch keep a failed dismiss from stopping the ad
            // reload below.
            if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {}
        activity.nativeAdController.loadAd(activity.activity, AppUtils.backBannerEnabled)
        // Release the previously shown native ad
        activity.nativeAd?.destroy()
        activity.nativeAd = null
    }
}
