package storage

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.ui.listeners.AppSettingsDialogClickListener
import app.ui.listeners.DialogDismissClickListener
import com.lorvetix.weaponsounds.activity.SetRingtoneActivity

/**
 * Answer to the storage permission request: granted sets the sound; denied for good (no
 * rationale left to show) offers the app's settings page; any other denial does nothing.
 */
class WriteSettingsCallback(private val activity: SetRingtoneActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            // Runs only once the permission is granted; the sound is never set without it.
            activity.setRingtone()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // After a permanent denial the system no longer shows the request, so the settings
            // page is the only way left to grant it.
            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setTitle("Storage permission")
            alertDialog.setMessage("Storage permission need for access files")
            alertDialog.setNegativeButton("Cancel", DialogDismissClickListener())
            // OK opens the app's settings page; Cancel only closes the dialog.
            alertDialog.setPositiveButton("OK", AppSettingsDialogClickListener(activity))
            alertDialog.create().show()
        }
    }
}
