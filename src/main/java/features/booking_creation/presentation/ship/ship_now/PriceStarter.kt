/*
 * Sets the shared loading state to true as the first step before price and recipient results are
 * collected.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import kotlinx.coroutines.flow.FlowCollector

class PriceStarter(private val model: GarsaLinViewModel) {
    suspend fun collectFlow(collector: FlowCollector<ApiResult<Resource<BookingCreationRecipientResponseModel>>>) {
        model.setLoading(true)
    }
}
