/*
 * Yields first, first+step and so on, ending exactly on last; for example, 1..3 with step 1 gives
 * 1, 2, 3.
 */
package app.util.range

import app.resources.IntIterator

class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {

    private val end = last
    private var hasRemaining = if (step > 0) first <= last else first >= last
    private var next = if (hasRemaining) first else end

    override fun hasNext(): Boolean = hasRemaining

    override fun nextInt(): Int {
        val value = next
        // Reaching end returns it once and then clears hasRemaining. An empty progression starts
        // with next at end, so its first call throws.
        if (value == end) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value
    }
}
