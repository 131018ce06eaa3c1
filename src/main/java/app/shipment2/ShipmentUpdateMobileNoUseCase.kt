/*
 * Sends the mobile-number update for the shipment with the given id to the repository and returns
 * its Flow of wrapped responses unchanged, adding no logic of its own.
 */
package app.shipment2

import co.th.domain.entities.shipment.ShipmentUpdateMobileNoRequestModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoResponseModel
import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.ShipmentRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class ShipmentUpdateMobileNoUseCase(private val repository: ShipmentRepository) {
    suspend fun execute(id: String, model: ShipmentUpdateMobileNoRequestModel): Flow<ApiResult<Resource<ShipmentUpdateMobileNoResponseModel>>>{
        return repository.updateShipmentMobileNo(id, model)
    }
}
