/*
 * Describes a HashSet as a list-like structure whose serial name is kotlin.collections.HashSet.
 */
package app.serializers.builtin

import kotlinx.serialization.descriptors.SerialDescriptor

class HashSetDescriptor(
    elementDesc: SerialDescriptor
) : ListLikeDescriptor(elementDesc) {
    override val serialName: String get() = "kotlin.collections.HashSet"
}
