/*
 * Sealed holder that reports whether it serves a key and reads that key's value.
 */
package state

sealed class Slot {
    abstract fun matches(key: LazyValue<*>): Boolean
    abstract fun <T> read(key: LazyValue<T>): T
}
