// Stand-in for Firebase (com.google.firebase:firebase-common), which is not served here: the
// library-version extractor interface. Only what this app calls.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
