/*
 * An empty slot: it matches no key, and any read throws IllegalStateException.
 */
package state

internal object Unset : Slot() {
    override fun matches(key: LazyValue<*>): Boolean =
        false

    override fun <T> read(key: LazyValue<T>): T =
        error("")
}
