/*
 * Picks a random source: a new ThreadLocalRandomSource at API 24 or above, or when the level can't
 * be read, and a new ImplRandomSource below 24. Each call to createStrategy builds a fresh
 * instance. It inherits SuppressionCompat's choice of how suppressed exceptions are attached, and
 * keeps its own lazily cached copy of the level lookup.
 */
package app.platform

import app.compat.SuppressionCompat
import random.core.ImplRandomSource
import random.core.RandomBase
import random.threadlocal.ThreadLocalRandomSource

open class ApiSelectingCompat : SuppressionCompat() {

    final override fun createStrategy(): RandomBase {
        val sdkInt = SdkIntHolder.sdkInt
        return if (sdkInt == null || sdkInt >= 24)
            ThreadLocalRandomSource()
        else
            ImplRandomSource()
    }

    // Android SDK level, or null when it cannot be read
    class SdkIntHolder {

        companion object {
            val sdkInt: Int? by lazy {
                getAndroidSdkVersion()
            }

            /**
             * Reading Build.VERSION through reflection avoids a compile-time reference to it; any
             * failure, a non-Int value or a non-positive value gives null.
             */
            private fun getAndroidSdkVersion(): Int? {
                return try {
                    val cls = Class.forName("android.os.Build\$VERSION")
                    val result = cls.getField("SDK_INT").get(null as Any?)
                    if (result is Int) {
                        if (result > 0) result else null
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    null
                }
            }
        }
    }
}
