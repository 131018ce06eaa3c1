/*
 * Fills a two-page shipment pager, with the send list on page 0 and the receive list on page 1,
 * each drawn through RefreshContentList. For each list it builds callbacks that set the page
 * number on the view model and then call its load method. It also builds a check that clears the
 * has-more flag once the last page is reached. The lists, the request and response states and the
 * has-more flags are held outside this class and shared with the view model's loads.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel

@OptIn(ExperimentalFoundationApi::class)
private class PagerContent(
    private val viewModel: CyroZoViewModel,
    private val sendResponseList: SnapshotStateList<CyroZoResponseModel.Result>,
    private val sendResponseModel: State<CyroZoResponseModel?>,
    private val sendRequestModel: State<CyroZoRequestModel>,
    private val onConsignmentNoClick: (String) -> Unit,
    private val onItemClick: (CyroZoResponseModel.Result?) -> Unit,
    private val onStatusClick: (
        NewTrackingResponse?,
        NewTrackingResponse.ShipmentStatus?
    ) -> Unit,
    private val onDetailClick: (CyroZoResponseModel.Result?) -> Unit,
    private val onLabelClick: (String) -> Unit,
    private val receiveResponseList: SnapshotStateList<CyroZoResponseModel.Result>,
    private val receiveResponseModel: State<CyroZoResponseModel?>,
    private val receiveRequestModel: State<CyroZoRequestModel>,
    private val sendHasMore: MutableState<Boolean>,
    private val receiveHasMore: MutableState<Boolean>,
) {
    @Composable
    fun renderPage(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Any page index other than 0 or 1 renders nothing.
        if (page == 0) {
            RefreshContentList(
                viewModel,
                sendResponseList,
                viewModel.sendTrackingMap,
                sendHasMore.value,
                { state ->
                    if (sendResponseList.isEmpty()) {
                        // Loads page 1 only while the list is empty, so a list that already holds
                        // results is not fetched again.
                        viewModel.setSendPageNo(1)
                        viewModel.loadSend(state, false)
                    }
                },
                { state ->
                    viewModel.setSendPageNo(1)
                    // Resets to page 1 and turns has-more back on before loading, so a list that
                    // had reached its last page can page again after this reload. The second
                    // argument is false here, as in the empty-list load, and true only in the
                    // next-page load below.
                    sendHasMore.value = true
                    viewModel.loadSend(state, false)
                },
                { state ->
                    viewModel.setSendPageNo(sendRequestModel.value.pageIndex?.toInt()?.plus(1) ?: 1)
                    // Requests the page after the last requested one: pageIndex 2 gives 3, and a
                    // null pageIndex gives 1.
                    viewModel.loadSend(state, true)
                },
                remember<() -> Unit>(sendResponseModel, sendRequestModel) {
                    {
                        // remember is keyed on the State holders, not on their values, so the
                        // lambda is kept across recompositions while still reading the current
                        // values each time it runs.
                        sendResponseModel.value?.let {
                            // Example: pageIndex 3 and totalPage 3 give 3 >= 3, so has-more turns
                            // false. A null totalPage counts as 0 and also ends paging, while a
                            // null pageIndex counts as 0.
                            if ((sendRequestModel.value.pageIndex?.toInt() ?: 0) >= (it.totalPage?.toInt() ?: 0)) {
                                sendHasMore.value = false
                            }
                        }
                    }
                },
                { id -> onSendConsignmentNoClick(id) },
                onConsignmentNoClick,
                onItemClick,
                onStatusClick,
                onDetailClick,
                onLabelClick
            )
        } else if (page == 1) {
            // The receive page repeats the send page's callbacks against the receive list,
            // tracking map, request and response states and has-more flag.
            RefreshContentList(
                viewModel,
                receiveResponseList,
                viewModel.receiveTrackingMap,
                receiveHasMore.value,
                { state ->
                    if (receiveResponseList.isEmpty()) {
                        viewModel.setReceivePageNo(1)
                        viewModel.loadReceive(state, false)
                    }
                },
                { state ->
                    viewModel.setReceivePageNo(1)
                    receiveHasMore.value = true
                    viewModel.loadReceive(state, false)
                },
                { state ->
                    viewModel.setReceivePageNo(
                        receiveRequestModel.value.pageIndex?.toInt()?.plus(1) ?: 1
                    )
                    viewModel.loadReceive(state, true)
                },
                remember<() -> Unit>(receiveResponseModel, receiveRequestModel) {
                    {
                        receiveResponseModel.value?.let {
                            if ((receiveRequestModel.value.pageIndex?.toInt() ?: 0) >= (it.totalPage?.toInt() ?: 0)) {
                                receiveHasMore.value = false
                            }
                        }
                    }
                },
                { id -> onReceiveConsignmentNoClick(id) },
                onConsignmentNoClick,
                onItemClick,
                onStatusClick,
                onDetailClick,
                onLabelClick
            )
        }
    }

    // Intentionally does nothing.
    private fun onSendConsignmentNoClick(consignmentNo: String) {
    }

    // Intentionally does nothing.
    private fun onReceiveConsignmentNoClick(consignmentNo: String) {
    }
}
