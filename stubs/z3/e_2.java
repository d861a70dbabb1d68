// Stand-in for Firebase (com.google.firebase:firebase-common), which is not served here: the
// library-version extractor interface (obfuscated name kept, as the app's callers use it).
package z3;

import android.content.Context;

public interface e_2 {
    String a(Context context);
}
