package app.resources

/**
 * A read-only list over the given resource ids.
 */
class ResourceIdList(vararg val ids: Int) : AbstractList<Int>() {
    override val size: Int
        get() = ids.size

    /**
     * An index outside 0 until size throws ArrayIndexOutOfBoundsException from the array.
     */
    override fun get(index: Int): Int = ids[index]
}
