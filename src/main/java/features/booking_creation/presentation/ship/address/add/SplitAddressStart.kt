/*
 * Start hook for the address-split request, which yields lists of AutoFillAddressResponseModel; it
 * only switches the view model's loading state on before results arrive.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal suspend fun AddressAddViewModel.splitAddressStart(
    flow: FlowCollector<ApiResult<Resource<List<AutoFillAddressResponseModel>>>>
) {
    setLoading(true)
}
