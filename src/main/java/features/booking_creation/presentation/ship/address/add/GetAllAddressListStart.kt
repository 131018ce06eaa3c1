/*
 * Start hook for fetching the full address list; unlike the add, delete and place hooks, it leaves
 * the loading state untouched.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.domain.entities.address_book.AddressBookResponseModel
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal suspend fun AddressAddViewModel.getAllAddressListStart(
    flow: FlowCollector<ApiResult<Resource<AddressBookResponseModel>>>,
) {
    // do nothing
}
