// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders), which is not served here:
// the encoder interface (obfuscated name kept, as the app's callers use it).
package y8;

import java.io.IOException;
import java.io.OutputStream;

public interface h_2 {
    void a(Object value, OutputStream stream) throws IOException;
}
