/*
 * Holds a CyroZoRepository but declares no operations of its own.
 */
package app.usecase.shipment

import app.shipment.repository.CyroZoRepository

class ShipmentBaseUseCase(
    private val repository: CyroZoRepository
)
