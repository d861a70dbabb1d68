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
        PlatformImplementations.ReflectThrowable.addSuppressed?.invoke(cause, exception)
    }

    open fun createStrategy(): RandomBase = ImplRandomSource()

    /**
     * Always goes through createStrategy, so a subclass changes the generator by overriding only
     * that.
     */
    fun create(): RandomBase = createStrategy()
}
