/*
 * Read-only iterator over an array that walks it from index 0 and rejects removal.
 */
package app.support

internal class ArrayIterator<T>(val array: Array<T>) : MutableIterator<T> {
    private var index = 0

    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at array.size, so every further call fails the
            // same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
