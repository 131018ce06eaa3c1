/*
 * Plain class rather than data class, so two instances compare by identity, not receiverMobileNo.
 */
package co.th.domain.entities.shipment

class ShipmentUpdateMobileNoRequestModel (
    val receiverMobileNo      : String?
)
