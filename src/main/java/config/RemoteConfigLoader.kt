package config

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent

/**
 * Gets the remote-config instance ready at app start.
 */
object RemoteConfigLoader {
    @JvmStatic
    fun load(context: Context) {
        // "firebase" is the default namespace; the Task that ensureInitialized returns is not
        // awaited.
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").ensureInitialized()
    }
}
