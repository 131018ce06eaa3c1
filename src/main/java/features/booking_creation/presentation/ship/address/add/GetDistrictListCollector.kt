/*
 * Appends districts from a successful response to the view model's districtAddressList; failures
 * and null data change nothing.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.domain.entities.address.AddressResponseModel
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal class GetDistrictListCollector(
    private val model: AddressAddViewModel,
) : FlowCollector<ApiResult<Resource<List<AddressResponseModel>>>> {

    override suspend fun emit(
        value: ApiResult<Resource<List<AddressResponseModel>>>,
    ) = handleResult(value)

    private suspend fun handleResult(
        result: ApiResult<Resource<List<AddressResponseModel>>>,
    ) = with(model) {
        if (result is ApiResult.Success) {
            val response: Resource<List<AddressResponseModel>> = result.data!!
            // The list is not cleared first, so each successful emission adds to earlier entries,
            // and repeated fetches can hold duplicates.
            response.data?.let { districts ->
                districtAddressList.addAll(districts)
            }
        }
    }
}
