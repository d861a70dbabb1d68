package app.util.range

import app.resources.IntIterator

/**
 * The Ints from start towards endInclusive by step.
 */
open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    val first: Int = start
    val last: Int = endInclusive

    /**
     * Empty when step points away from last, e.g. start 5, end 1, step 1.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)
}
