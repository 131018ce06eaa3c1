/*
 * Passes a CyroZoDetailRequestModel to the repository's getShipmentDetail and returns its result
 * unchanged, with the return type inferred.
 */
package app.usecase.shipment

import app.shipment.repository.CyroZoRepository
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel

class ShipmentDetailUseCase(private val repository: CyroZoRepository) {
    suspend operator fun invoke(model: CyroZoDetailRequestModel) =
        repository.getShipmentDetail(model)
}
