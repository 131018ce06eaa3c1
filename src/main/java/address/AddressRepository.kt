/*
 * Declares the address data contract: one call fetches the saved address list and another sends an
 * auto-fill request; both are suspend calls returning a Flow of ApiResult-wrapped Resource lists.
 */
package address

import co.th.common.base_response.Resource

import kotlinx.coroutines.flow.Flow
import app.result.ApiResult

import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel

interface AddressRepository {
    suspend fun getAddresses(): Flow<ApiResult<Resource<List<AddressResponseModel>>>>
    suspend fun autoFillAddress(address: AutoFillAddressRequestModel): Flow<ApiResult<Resource<List<AutoFillAddressResponseModel>>>>
}
