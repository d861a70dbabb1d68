package mb

import java.lang.reflect.Method

open class a_2 {
    /**
     * Adds [exception] to the list of suppressed exceptions of [cause].
     */
    open fun a(cause: Throwable, exception: Throwable) {
        a_3.a?.invoke(cause, exception)
    }

    open fun b(): kotlin.random.Random {
        return kotlin.random.Random.Default
    }

    object a_3 {
        @JvmField
        val a: Method?

        init {
            // The method is looked up once by reflection. If no single-Throwable addSuppressed
            // exists, a stays null and the call in a(cause, exception) is skipped.
            val throwableMethods = Throwable::class.java.methods
            a = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
