/*
 * Serializes a Set by collecting elements into a HashSet builder, which is returned as the result
 * without copying, and describes it with HashSetDescriptor.
 */
package app.serializers.builtin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal class HashSetSerializer<E>(eSerializer: KSerializer<E>) : CollectionLikeSerializer<E, Set<E>, HashSet<E>>(eSerializer) {
    override val descriptor: SerialDescriptor = HashSetDescriptor(eSerializer.descriptor)
    override fun createBuilder() = HashSet<E>()
    override fun HashSet<E>.builderSize() = size
    override fun HashSet<E>.checkCapacity(size: Int) {}
    override fun HashSet<E>.toResult(): Set<E> = this
    /**
     * The index is ignored, and a duplicate element is kept once, so the set can hold fewer
     * elements than were decoded.
     */
    override fun HashSet<E>.insertElement(index: Int, element: E) { add(element) }
    override fun Set<E>.toBuilder() = if (this is HashSet<E>) this else HashSet<E>(this)
}
