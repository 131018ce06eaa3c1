/*
 * Sets the shared loading state to true as the start step for collecting item type list results.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import kotlinx.coroutines.flow.FlowCollector

class ItemTypeListStarter(private val model: GarsaLinViewModel) {
    suspend fun collectFlow(collector: FlowCollector<ApiResult<Resource<List<ItemTypeModel>>>>) {
        model.setLoading(true)
    }
}
