/*
 * Start hook for adding an address-book entry; it switches loading on, and AddAddressBookCollector
 * switches it off.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal suspend fun AddressAddViewModel.addAddressBookStart(
    flow: FlowCollector<ApiResult<Resource<Any>>>,
) {
    setLoading(true)
}
