/*
 * Handles the result of the store's update query; the activity supplies both the update manager
 * and the request code, and the flexible flow starts only when both checks below pass.
 */
package update

import android.content.IntentSender
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lorvetix.weaponsounds.activity.MainActivity

/**
 * Starts a flexible in-app update when the store reports one. A failed query (no Play Store) does
 * nothing.
 */
class UpdateInfoListener(private val activity: MainActivity) : OnCompleteListener<AppUpdateInfo> {
    override fun onComplete(task: Task<AppUpdateInfo>) {
        // Reading task.result on a failed task would throw, so this check comes first.
        if (!task.isSuccessful) {
            return
        }
        val info = task.result
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            try {
                // A null manager skips the launch, and a failed launch is swallowed.
                activity.appUpdateManager?.startUpdateFlowForResult(
                    info,
                    AppUpdateType.FLEXIBLE,
                    activity,
                    activity.purchaseRequestCode
                )
            } catch (e: IntentSender.SendIntentException) {
            }
        }
    }
}
