/*
 * Replaces the view model's addressBookList with the list from a successful address-book response.
 * Failures change nothing, and loading is never touched here.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.domain.entities.address_book.AddressBookResponseModel
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal class GetHistoryAddressListCollector(
    private val model: AddressAddViewModel,
) : FlowCollector<ApiResult<Resource<AddressBookResponseModel>>> {

    override suspend fun emit(
        value: ApiResult<Resource<AddressBookResponseModel>>
    ) = handleResult(value)

    private suspend fun handleResult(
        result: ApiResult<Resource<AddressBookResponseModel>>,
    ) = with(model) {
        if (result is ApiResult.Success) {
            val response: Resource<AddressBookResponseModel> = result.data!!
            // Clearing comes before the null check, so a success with null data leaves the list
            // empty rather than keeping old entries.
            addressBookList.clear()
            response.data?.let { addressBookItemsResponse ->
                addressBookList.addAll(addressBookItemsResponse.list)
            }
        }
        if (result is ApiResult.Failure) {

        }
    }
}
