package app.createshipment

import app.shipment3.ShipmentApi

/**
 * Shipment drafts through the create-shipment repository; the component builds it, no screen calls it yet.
 */
class CreateShipmentDraftUseCase(
    private val shipmentApi: ShipmentApi
)
