/*
 * Records when and by whom a batch was created.
 */
package co.th.domain.entities.handshake.shipment

data class HandShakeShipmentDetailCreated(
    val date: String,
    val time: String,
    val by: String
) {
    /**
     * Joins date and time with one space, unformatted.
     */
    fun displayDate(): String {
        return "$date $time"
    }
}
