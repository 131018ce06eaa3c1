/*
 * Sealed base class that holds the function producing a key's value.
 */
package state

sealed class LazyValue<T>(val function: () -> T)
