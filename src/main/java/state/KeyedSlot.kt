/*
 * A slot that answers reads for exactly one KeyValue and matches keys by identity. setSource swaps
 * in a new pair without creating a new slot.
 */
package state

internal class KeyedSlot(
    private var source: KeyValue<*>
) : Slot() {
    override fun matches(key: LazyValue<*>): Boolean =
        key === source.key

    @Suppress("UNCHECKED_CAST")
    override fun <T> read(key: LazyValue<T>): T {
        check(key === source.key)
        return source.value as T
    }

    /**
     * Update the source key/value pair of the slot.
     */
    fun setSource(source: KeyValue<*>) {
        this.source = source
    }
}
