// Stand-in for Firebase's datatransport (com.google.android.datatransport), which is not served here:
// the holder of the Transformer interface (obfuscated names kept, as the app's callers use them).
package x9;

public class f_2 {
    public interface a_2 {
        Object apply(Object o);
    }
}
