// Stand-in for Firebase's datatransport (com.google.android.datatransport), which is not served here:
// the Transformer interface.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
