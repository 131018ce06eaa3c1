package features.booking_creation.presentation.ship.address.add

import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource
import app.result.ApiResult

// Start hook of the address book update flow: shows the loading state.
internal fun updateAddressBookFlow(
    model: AddressAddViewModel,
): suspend FlowCollector<ApiResult<Resource<Any?>>>.() -> Unit = {
    model.setLoading(true)
}
