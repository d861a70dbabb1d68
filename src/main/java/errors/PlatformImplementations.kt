package errors

import java.lang.reflect.Method

open class PlatformImplementations {
    /**
     * Adds [exception] to the list of suppressed exceptions of [cause].
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Where no matching method was found, nothing is recorded and exception is dropped without
        // error.
        ReflectThrowable.addSuppressed?.invoke(cause, exception)
    }

    /**
     * Kotlin's shared default generator; a subclass may return another.
     */
    open fun defaultPlatformRandom(): kotlin.random.Random {
        return kotlin.random.Random.Default
    }

    object ReflectThrowable {
        @JvmField
        val addSuppressed: Method?

        init {
            // The method is looked up once by reflection. If no single-Throwable addSuppressed
            // exists, addSuppressed stays null and the call in addSuppressed(cause, exception) is
            // skipped.
            val throwableMethods = Throwable::class.java.methods
            addSuppressed = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
