/*
 * Turns a list of pairs into a map, choosing the map type by how many pairs there are. No pairs
 * gives an empty map, one pair gives a singleton map, and more pairs fill a presized LinkedHashMap
 * through putAll.
 */
package app.resources

import collections.CollectionSizing

open class MapUtils : CollectionSizing() {
    companion object {
        @JvmStatic
        fun <K, V> toMap(pairs: ArrayList<Pair<K, V>>): Map<K, V> {
            return when (pairs.size) {
                0 -> emptyMap()
                1 -> {
                    val pair = pairs[0]
                    java.util.Collections.singletonMap(pair.first, pair.second)
                }
                else -> {
                    val destination = LinkedHashMap<K, V>(CollectionSizing.mapCapacity(pairs.size))
                    putAll(pairs, destination)
                    destination
                }
            }
        }

        @JvmStatic
        fun <K, V> putAll(pairs: ArrayList<Pair<K, V>>, destination: LinkedHashMap<K, V>) {
            // Pairs are written in list order, so a repeated key keeps its first position but
            // takes the last value: (a,1),(a,2) gives {a=2}.
            pairs.forEach { pair ->
                destination[pair.first] = pair.second
            }
        }
    }
}
