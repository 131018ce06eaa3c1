package app.shipment

import app.shipment.repository.CyroZoRepository

/**
 * Shipments through the my-shipment repository; the component builds it, no screen calls it yet.
 */
class GetShipmentUseCase(
    private val repository: CyroZoRepository
)
