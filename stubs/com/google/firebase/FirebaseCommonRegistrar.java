// Stand-in for Firebase (com.google.firebase:firebase-common), which is not served here.
// Only what this app calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** safeValue: spaces and slashes become underscores. */
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
