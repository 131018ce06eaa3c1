/*
 * Declares a suspend collectFlow entry point for address book results; calling it changes no
 * state.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.address_book.AddressBookResponseModel
import kotlinx.coroutines.flow.FlowCollector

class SenderAddressListStarter {
    suspend fun collectFlow(collector: FlowCollector<ApiResult<Resource<AddressBookResponseModel>>>) {

    }
}
