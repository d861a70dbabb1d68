/*
 * Chooses how a suppressed exception is attached. At API level 19 or above, or when the level
 * can't be read (for example off Android), it calls Throwable.addSuppressed; otherwise it defers
 * to ThrowableHelper. The level is read by reflection once, on first access, and then cached.
 */
package app.compat

import errors.ThrowableHelper

open class SuppressionCompat : ThrowableHelper() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // Android SDK level, or null when it cannot be read
    class SdkIntHolder {

        companion object {
            val sdkInt: Int? by lazy {
                getAndroidSdkVersion()
            }

            private fun getAndroidSdkVersion(): Int? {
                return try {
                    val cls = Class.forName("android.os.Build\$VERSION")
                    val result = cls.getField("SDK_INT").get(null as Any?)
                    if (result is Int) {
                        // A zero or negative SDK_INT is treated like an unreadable one, so it also
                        // takes the addSuppressed path.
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
