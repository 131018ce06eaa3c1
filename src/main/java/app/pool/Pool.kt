/*
 * Contract for object pools: release stores an instance, and acquire returns one or null.
 */
package app.pool

interface Pool<T : Any> {

    fun release(instance: T): Boolean

    fun acquire(): T?
}
