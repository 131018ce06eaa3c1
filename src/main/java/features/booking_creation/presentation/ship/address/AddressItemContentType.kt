/*
 * Gives every lazy-list item the same null content type.
 */
package features.booking_creation.presentation.ship.address

internal class AddressItemContentType(
    private val items: List<Any?>
) {
    /**
     * The items lookup still runs, so an index outside the list throws.
     */
    fun contentType(index: Int): Any? = null.also { items[index] }
}
