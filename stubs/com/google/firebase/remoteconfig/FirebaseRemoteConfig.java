// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here.
// Only what this app calls. There is no server: nothing is fetched and no value changes.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    /** Gets the instance ready; nothing to do here. */
    public void ensureInitialized() {
    }

    /** Completes at once, with nothing activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
