/*
 * A factory that wraps a function in a new DeferredValue key.
 */
package state

internal fun <T> create(function: () -> T): DeferredValue<T> =
    DeferredValue(function)
