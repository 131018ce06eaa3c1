/*
 * Passes a CyroZoRequestModel to the repository's getMyShipments and returns whatever that call
 * returns.
 */
package app.usecase.shipment

import app.shipment.repository.CyroZoRepository
import co.th.domain.entities.my_shipment.CyroZoRequestModel

class CyroZoUseCase(private val repository: CyroZoRepository) {
    suspend operator fun invoke(model: CyroZoRequestModel) =
        repository.getMyShipments(model)
}
