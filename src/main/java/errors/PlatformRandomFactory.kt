/*
 * Holds one app-wide ThrowableHelper, built as an ApiSelectingCompat.
 */
package errors

import app.platform.ApiSelectingCompat

object PlatformRandomFactory {
    @JvmField
    val instance: ThrowableHelper = ApiSelectingCompat()
}
