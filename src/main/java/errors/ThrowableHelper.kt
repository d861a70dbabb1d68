package errors

import random.core.ImplRandomSource
import random.core.RandomBase

/**
 * Platform helpers with the oldest behaviour; subclasses pick better ones by API level.
 */
open class ThrowableHelper {
    /**
     * Adds exception to the suppressed exceptions of cause, where Throwable has addSuppressed.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        mb.a_2.a_3.a?.invoke(cause, exception)
    }

    open fun createStrategy(): RandomBase = ImplRandomSource()

    fun create(): RandomBase = createStrategy()
}
