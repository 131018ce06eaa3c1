/*
 * Sealed contract for selecting one serializer from a list, with a nullable result.
 */
package app.serialization

import ul.b_2

sealed class SerializersModuleScope {
    public abstract fun selectSerializer(serializers: List<b_2<*>>): b_2<*>?
}
