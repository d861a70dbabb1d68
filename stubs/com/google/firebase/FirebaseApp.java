// Stand-in for Firebase (com.google.firebase:firebase-common), which is not served here.
// Only what this app calls.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }

    /** The default app; never throws here. */
    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** The app's components; only the remote-config component exists here. */
    public <T> T get(Class<T> type) {
        return type.cast(remoteConfigComponent);
    }
}
