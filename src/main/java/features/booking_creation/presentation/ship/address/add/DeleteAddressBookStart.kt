/*
 * Start hook for deleting an address-book entry; it switches loading on, and
 * DeleteAddressBookCollector switches it off.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal suspend fun AddressAddViewModel.deleteAddressBookStart(
    flow: FlowCollector<ApiResult<Resource<Any>>>
) {
    setLoading(isLoading = true)
}
