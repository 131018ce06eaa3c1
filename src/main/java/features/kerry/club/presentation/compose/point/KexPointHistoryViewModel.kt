/*
 * Backs a Compose point-history screen with a paged list of point transactions and a separately
 * loaded profile model. fetchTransactions reads the current pointRequest, runs the use case flow
 * on the IO dispatcher and toggles the caller's loading flag. On success it replaces the list for
 * page 1 and appends for later pages, then updates the empty and end-reached flags. On failure it
 * posts a message and steps a later page back by one. Callers move pages with setPage before
 * fetching, and read the other values as read-only StateFlows.
 */
package features.kerry.club.presentation.compose.point

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.presentation.BaseViewModel
import app.util.NumberUtils
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionRequestModel
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pointtransaction.PointTransactionUseCase
import profile.usecases.GetLorvaLinUseCase

class KexPointHistoryViewModel(
    private val context: Context,
    private val getLorvaLinUesCase: GetLorvaLinUseCase,
    private val getLorvaLinPointTransactionUseCase: PointTransactionUseCase,
) : BaseViewModel() {

    /**
     * Compose flag of the type fetchTransactions expects as its state argument.
     */
    val loadingState = mutableStateOf(false)

    /** ###################################################################################
     *  Status
     *  ###################################################################################
     */
    var isLoadingMore = false

    /** ###################################################################################
     *  Model
     *  ###################################################################################
     */
    private val club = MutableStateFlow<LorvaLinResponseModel?>(null)
    private val clubAsState: StateFlow<LorvaLinResponseModel?> = club.asStateFlow()

    /** ###################################################################################
     *  List
     *  ###################################################################################
     */
    private val transaction = mutableStateListOf<LorvaLinPointTransactionResponseModel>()
    /**
     * Returns the same mutable snapshot list that fetchTransactions clears and appends to, so
     * Compose sees every change without a copy.
     */
    val transactionList: SnapshotStateList<LorvaLinPointTransactionResponseModel> get() = transaction

    /** ###################################################################################
     *  boolean
     *  ###################################################################################
     */
    private val emptyState = MutableStateFlow(false)
    private val emptyStateAsState: StateFlow<Boolean> = emptyState.asStateFlow()

    /**
     * Starts at page 1 with 20 items per page; setPage is the only code here that changes it, and
     * only its page field.
     */
    private val pointRequest = MutableStateFlow(
        LorvaLinPointTransactionRequestModel(pageSize = 20, page = 1, type = null, value = "Kerry Point")
    )
    private val pointRequestAsState: StateFlow<LorvaLinPointTransactionRequestModel> = pointRequest.asStateFlow()

    private val isEndReached = MutableStateFlow(false)
    private val _isEndReached: StateFlow<Boolean> = isEndReached.asStateFlow()

    fun getClub() = clubAsState

    fun getEmptyState() = emptyStateAsState

    fun getPointRequest() = pointRequestAsState

    fun getEndReached() = _isEndReached

    /**
     * Read when each result is collected, so it reflects the page at that moment, not at launch.
     */
    private val isFirstPage: Boolean
        get() = pointRequestAsState.value.page == 1

    fun fetchTransactions(state: MutableState<Boolean>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request value is taken once, when the flow is built; a setPage after this point
            // does not change the request in flight.
            getLorvaLinPointTransactionUseCase.fetchPointTransactions(requestModel = pointRequestAsState.value)
                .onStart {
                    // Raised before the first emission and lowered on every emitted result,
                    // whether success or failure.
                    state.value = true
                }
                .collect {
                    state.value = false
                    if (it is ApiResult.Success) {
                        val response = it.data!!
                        // Page 1 replaces the list and later pages append: page 1 returning 20
                        // items gives 20, then setPage(2) and 5 more items gives 25.
                        if (isFirstPage) {
                            transaction.clear()
                        }
                        val data = response.data
                        if (data != null) {
                            transaction.addAll(data)
                        }
                        // Based on the whole accumulated list, so an empty later page does not
                        // mark the screen empty.
                        emptyState.value = transaction.isEmpty()
                        // true when the last page came back full
                        isEndReached.value = data?.size == pointRequestAsState.value.pageSize
                    }
                    if (it is ApiResult.Failure) {
                        setMessage("")
                        if (!isFirstPage) {
                            // A failed page 3 sets the page back to 2, so the caller's next
                            // increment requests page 3 again; page 1 is never decremented.
                            setPage(NumberUtils.toInt(pointRequestAsState.value.page) - 1)
                        }
                    }
                }
        }
    }

    /**
     * Keeps every other request field through copy and does not start a fetch by itself.
     */
    fun setPage(page: Int) {
        pointRequest.update { it.copy(page = page) }
    }

    /**
     * Loads the profile model on the IO dispatcher; club only changes on success, and then takes
     * response.data even when that is null.
     */
    fun fetchClub() {
        viewModelScope.launch(Dispatchers.IO) {
            getLorvaLinUesCase.fetchLorvaLin()
                .onStart { }
                .collect {
                    if (it is ApiResult.Success) {
                        val response = it.data!!
                        club.value = response.data
                    }
                    if (it is ApiResult.Failure) {
                        setMessage("")
                    }
                }
        }
    }
}
