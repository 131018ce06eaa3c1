/*
 * Wraps a list of HandShakeShipmentResponse items, keyed by the property name input.
 */
package co.th.data.models.remote.handshake.shipment

data class HandShakeShipmentListResponse(
        val input: List<HandShakeShipmentResponse>
)
