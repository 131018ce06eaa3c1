/*
 * Serializes a Map through a HashMap builder, described by HashMapDescriptor; the builder itself
 * becomes the result.
 */
package app.serializers.builtin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal class HashMapSerializer<K, V>(kSerializer: KSerializer<K>, vSerializer: KSerializer<V>) : MapLikeSerializer<K, V, Map<K, V>, HashMap<K, V>>(kSerializer, vSerializer) {
    override val descriptor: SerialDescriptor = HashMapDescriptor(kSerializer.descriptor, vSerializer.descriptor)
    override fun createBuilder(): HashMap<K, V> = HashMap()
    /**
     * Counts two slots per entry, one for the key and one for the value, so 3 entries report 6.
     */
    override fun HashMap<K, V>.builderSize(): Int = size * 2
    override fun HashMap<K, V>.checkCapacity(size: Int) {}
    override fun HashMap<K, V>.toResult(): Map<K, V> = this
    /**
     * Reuses a map that already is a HashMap and copies any other map into a new one.
     */
    override fun Map<K, V>.toBuilder(): HashMap<K, V> = this as? HashMap<K, V> ?: HashMap(this)
    override fun Map<K, V>.entriesIterator() = entries.iterator()
    override val Map<K, V>.size: Int get() = size
}
