/*
 * Keeps the item-type screen state in a StateFlow that starts as Loading and fills it from
 * ItemTypeFetcher. Each loadItemTypes call starts a new collection on the IO dispatcher. When the
 * flow starts, the state is reset to Loading, then each success result becomes Success and each
 * failure becomes Error.
 */
package features.booking_creation.presentation.item_type

import app.result.ApiResult
import androidx.lifecycle.viewModelScope
import app.booking2.ItemTypeFetcher
import app.presentation.BaseViewModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ItemTypeListViewModel(
    private val getItemTypeUseCase: ItemTypeFetcher
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Success(val data: List<ItemTypeModel>) : ViewState()
    }

    private val state = MutableStateFlow<ViewState>(ViewState.Loading)
    fun getState(): StateFlow<ViewState> = state

    fun loadItemTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            getItemTypeUseCase.getItemTypes()
                .onStart {
                    state.value = ViewState.Loading
                }
                .collect {
                    if (it is ApiResult.Success) {
                        // A null inner list becomes an empty list, so the screen shows Success
                        // with no rows instead of Error.
                        val data = it.data!!.data.orEmpty()
                        state.value = ViewState.Success(data)
                    }
                    // Results that are neither Success nor Failure leave the state unchanged.
                    if (it is ApiResult.Failure) {
                        state.value = ViewState.Error
                    }
                }
        }
    }
}
