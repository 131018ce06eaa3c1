/*
 * Turns a lazy-list index into a key by passing the index and its item to keySelector.
 */
package features.booking_creation.presentation.ship.address

internal class AddressItemKey(
    private val keySelector: (Int, Any?) -> Any?,
    private val items: List<Any?>
) {
    fun key(index: Int): Any? = keySelector(index, items[index])
}
