// Stand-in for Firebase (com.google.firebase:firebase-common), which is not served here.
// Only what this app calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** Spaces and slashes become underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
