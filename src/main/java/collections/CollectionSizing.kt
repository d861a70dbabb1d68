package collections

open class CollectionSizing {
    companion object {
        /**
         * A HashMap capacity that holds expectedSize entries without rehashing at the default
         * load factor 0.75.
         */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int = when {
            expectedSize < 3 -> expectedSize + 1
            // Example: 12 gives 12 / 0.75 + 1 = 17; from 2^30 up the result is Int.MAX_VALUE.
            expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1f).toInt()
            else -> Int.MAX_VALUE
        }
    }
}
