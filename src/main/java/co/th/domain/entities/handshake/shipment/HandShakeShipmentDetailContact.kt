/*
 * Holds one party's name, phone number and address for a shipment.
 */
package co.th.domain.entities.handshake.shipment

data class HandShakeShipmentDetailContact(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val address: String
) {
    /**
     * Always joins with one space, so "Ann" and "" give "Ann ".
     */
    fun displayName(): String {
        return listOf(firstName, lastName).joinToString(" ")
    }
}
