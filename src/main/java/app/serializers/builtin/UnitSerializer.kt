/*
 * Serializes Unit by handing encoding, decoding and the descriptor to an ObjectSerializer built
 * for the value Unit under the name kotlin.Unit.
 */
package app.serializers.builtin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ObjectSerializer

@PublishedApi
internal object UnitSerializer : KSerializer<Unit> {
    private val serializer = ObjectSerializer("kotlin.Unit", Unit)
    /**
     * Decodes through the delegate and drops its result, since Unit is the only possible value.
     */
    fun decodeUnit(decoder: Decoder) { serializer.deserialize(decoder) }
    override fun serialize(encoder: Encoder, value: Unit) = serializer.serialize(encoder, value)
    override fun deserialize(decoder: Decoder) = decodeUnit(decoder)
    override val descriptor: SerialDescriptor get() = serializer.descriptor
}
