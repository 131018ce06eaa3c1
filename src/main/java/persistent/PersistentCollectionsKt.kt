/*
 * Factory functions that each return an empty map, list or set. Each one delegates to a persistent
 * implementation for that collection type.
 */
package persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.persistentVectorOf
import orderedmap.OrderedPersistentMap
import orderedset.OrderedPersistentSet

fun <K, V> persistentMapOf(): ImmutableMap<K, V> {
    return OrderedPersistentMap.empty();
}

fun <E> persistentListOf(): PersistentList<E> = persistentVectorOf()

fun <E> persistentSetOf(): PersistentSet<E> = OrderedPersistentSet.empty()
