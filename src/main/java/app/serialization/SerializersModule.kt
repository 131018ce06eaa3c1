/*
 * Sealed serializer lookup contract that offers contextual lookup by class plus type-argument
 * serializers, which default to an empty list, and polymorphic lookup by base class and serialized
 * name, each with a nullable result.
 */
package app.serialization

import kotlin.reflect.KClass
import ul.a_2
import ul.b_2
import ul.g_2

sealed class SerializersModule {
    public abstract fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<b_2<*>> = emptyList()): b_2<T>?
    public abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String): a_2<T>?
    public abstract fun <T : Any> d(baseClass: KClass<in T>, value: T): g_2<T>?
}
