/*
 * Builds one progress-and-text dialog per instance and lets the interstitial code show it before
 * an ad and dismiss it afterwards; show does nothing for a finishing activity or a dialog already
 * visible, and dismiss does nothing unless the dialog is showing and the activity still exists.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The non-cancelable "Loading ad..." dialog shown before an interstitial. Neither method throws.
 */
class TimeoutHelper(activity: Activity) {

    private val dialog: Dialog = Dialog(activity)

    init {
        // Converts 16 dp to pixels, so at density 2.0 every side gets 32 px.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(activity))
        val text = TextView(activity)
        text.text = "Loading ad..."
        text.setPadding(padding, 0, 0, 0)
        layout.addView(text)
        dialog.setContentView(layout)
        // Back presses and outside taps cannot close it, so only dismiss can.
        dialog.setCancelable(false)
    }

    fun show(activity: Activity) {
        try {
            if (!activity.isFinishing && !dialog.isShowing) {
                dialog.show()
            }
        } catch (_: Exception) {
        }
    }

    fun dismiss(activity: Activity) {
        try {
            if (dialog.isShowing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        } catch (_: Exception) {
        }
    }
}
