/*
 * Copies source elements from startIndex up to but not including endIndex into destination at
 * destinationOffset, using one System.arraycopy call.
 */
package app.resources

open class ArrayUtils {
    companion object {
        @JvmStatic
        fun <T : Any?> copyInto(
            source: Array<out T>,
            destination: Array<in T>,
            destinationOffset: Int = 0,
            startIndex: Int = 0,
            endIndex: Int = source.size
        ) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }
    }
}
