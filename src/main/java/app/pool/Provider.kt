/*
 * Declares a single-method source of T values.
 */
package app.pool

interface Provider<T> {

    fun get(): T
}
