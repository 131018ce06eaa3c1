/*
 * Wraps the shipment list, which may be null, so callers must handle null as well as empty.
 */
package co.th.domain.entities.handshake.shipment

data class HandShakeShipmentListResponseModel(
    val input: List<HandShakeShipmentResponseModel>?
)
