package app.shipment

import co.th.domain.repository.ShipmentRepository

/**
 * Shipment changes through the shipment repository; the component builds it, no screen calls it yet.
 */
class UpdateShipmentUseCase(
    private val shipmentRepository: ShipmentRepository
)
