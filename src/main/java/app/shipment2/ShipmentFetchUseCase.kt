/*
 * Asks the repository to delete the shipment with the given id and returns its result Flow
 * unchanged.
 */
package app.shipment2

import kotlinx.coroutines.flow.Flow
import co.th.domain.repository.ShipmentRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

class ShipmentFetchUseCase (private val repository: ShipmentRepository) {
    suspend fun execute(id: String): Flow<ApiResult<Resource<Any>>> {
        return repository.deleteShipment(id)
    }
}
