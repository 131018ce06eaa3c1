/*
 * Picks the sender address from a successful address book response and hands it to
 * setSenderAddress.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.address_book.AddressBookResponseModel
import kotlinx.coroutines.flow.FlowCollector

class SenderAddressCollector(private val model: GarsaLinViewModel) :
    FlowCollector<ApiResult<Resource<AddressBookResponseModel>>> {
    override suspend fun emit(result: ApiResult<Resource<AddressBookResponseModel>>) {
        if (result is ApiResult.Success) {
            val data = result.data
            // The first entry whose isDefault is exactly true wins; null or false flags are
            // skipped, and no match leaves the sender unchanged.
            data.data?.list?.find { it.isDefault == true }?.let {
                model.setSenderAddress(it)
            }
        }

        if (result is ApiResult.Failure) {

        }
    }
}
