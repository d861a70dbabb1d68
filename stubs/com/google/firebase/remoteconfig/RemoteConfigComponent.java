// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here.
// Only what this app calls.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig = new FirebaseRemoteConfig();

    /** The remote config of the given namespace; one instance here. */
    public FirebaseRemoteConfig get(String namespace) {
        return remoteConfig;
    }
}
