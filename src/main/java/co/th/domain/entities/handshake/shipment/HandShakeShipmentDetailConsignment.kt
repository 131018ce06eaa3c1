/*
 * Groups one consignment's number and recipient with an optional cash-on-delivery record, which is
 * null when there is none.
 */
package co.th.domain.entities.handshake.shipment

data class HandShakeShipmentDetailConsignment(
    val name: String,
    val consignmentNo: String,
    val recipient: HandShakeShipmentDetailContact,
    val cod: HandShakeShipmentDetailCod?
)
