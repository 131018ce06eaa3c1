/*
 * Carries the batch number used to request one batch's details.
 */
package co.th.domain.entities.handshake.shipment

class HandShakeShipmentDetailRequestModel (
    val batchNo: String
)
