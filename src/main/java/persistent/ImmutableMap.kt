/*
 * Declares a read-only map whose builder gives a mutable map that can build an ImmutableMap.
 */
package persistent

interface ImmutableMap<K, V> : Map<K, V> {
    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
        fun build(): ImmutableMap<K, V>
    }

    fun builder(): PersistentMapBuilder<K, V>
}
