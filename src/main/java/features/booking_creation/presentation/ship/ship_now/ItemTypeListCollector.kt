/*
 * Replaces the shared item type list with each successful response and reports failures as a
 * toast, turning loading off first in every case.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

class ItemTypeListCollector(
    private val model: GarsaLinViewModel,
    private val hasItems: MutableState<Boolean>
) :
    FlowCollector<ApiResult<Resource<List<ItemTypeModel>>>> {
    override suspend fun emit(result: ApiResult<Resource<List<ItemTypeModel>>>) {
        model.setLoading(false)
        if (result is ApiResult.Success) {
            result.data.apply {
                model.itemTypeListState.clear()
                // Null data becomes an empty list, so the state is cleared rather than kept.
                model.itemTypeListState.addAll(this.data ?: listOf())
                // hasItems is only ever set to true here; an empty result leaves its previous
                // value.
                if (model.itemTypeListState.isNotEmpty()) {
                    hasItems.value = true
                }
            }
        }

        if (result is ApiResult.Failure) {
            model.setToastError()
        }
    }
}
