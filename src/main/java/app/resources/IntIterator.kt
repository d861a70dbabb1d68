package app.resources

/**
 * An iterator over Ints that subclasses serve through nextInt, without boxing.
 */
abstract class IntIterator : Iterator<Int> {
    /**
     * final so subclasses cannot make next differ from nextInt.
     */
    final override fun next(): Int = nextInt()

    abstract fun nextInt(): Int
}
