package helper

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import utils.OnReadyCallback

/**
 * Runs the splash's init step once the remote-config fetch completes, whatever its outcome: no
 * remote value is read, so the ad flags keep their defaults.
 */
class FirebaseInitCallback(
    private val remoteConfig: FirebaseRemoteConfig,
    private val initRunnable: OnReadyCallback
) : OnCompleteListener<Boolean> {
    /**
     * task.isSuccessful is not checked, so a failed or offline fetch still moves the splash on.
     */
    override fun onComplete(task: Task<Boolean>) {
        initRunnable.run()
    }
}
