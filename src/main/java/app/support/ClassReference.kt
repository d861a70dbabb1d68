/*
 * Wraps a Java Class so equality and hashing follow that class, with a marked toString.
 */
package app.support

internal class ClassReference(override val jClass: Class<*>) : JClassHolder {
    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode() = jClass.hashCode()

    override fun toString() = jClass.toString() + " (Kotlin reflection is not available)"
}
