/*
 * Returns the value of type T for a given LazyValue key.
 */
package state

interface Reader {
    fun <T> read(lazy: LazyValue<T>): T
}
