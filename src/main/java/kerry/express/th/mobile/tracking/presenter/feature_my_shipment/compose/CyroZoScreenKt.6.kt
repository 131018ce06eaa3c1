package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import swiperefresh.rememberUltraSwipeRefreshState
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import com.king.ultraswiperefresh.NestedScrollMode
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

@Composable
fun RefreshContentList(
    viewModel: CyroZoViewModel,
    list: List<CyroZoResponseModel.Result?>,
    detailMap: Map<String, NewTrackingResponse>,
    isRefreshEnabled : Boolean,
    initData: (MutableState<Boolean>) -> Unit,
    onRefresh: (MutableState<Boolean>) -> Unit,
    onLoadMore: (MutableState<Boolean>) -> Unit,
    changeLoadMoreState: () -> Unit,
    getTrackingDetail: (String) -> Unit,
    onCopyClick: (String) -> Unit,
    onPrintClick: (CyroZoResponseModel.Result?) -> Unit,
    onDeliveryImageButtonClick: (NewTrackingResponse, NewTrackingResponse.ShipmentStatus) -> Unit,
    onCancelClick: (CyroZoResponseModel.Result?) -> Unit,
    onCallPhoneClick: (String) -> Unit
) {
    val refresh = rememberUltraSwipeRefreshState()
    val keyword = viewModel.getKeywordState().collectAsState()

    var flag = remember { mutableStateOf(true) }
    var isRefresh = remember { mutableStateOf(false) }
    var isLoadMore = remember { mutableStateOf(false) }
    var scrollMode = remember { mutableStateOf(NestedScrollMode.Translate) }
    var SecondScrollMode =
        remember { mutableStateOf(NestedScrollMode.Translate) }
    //Init data

    LaunchedEffect(key1 = Unit) {
        Log.d("CyroZoScreen", "initData")
        // This runs once per entry into composition; initData gets isRefresh so it can show and
        // hide the loading state itself.
        initData(isRefresh)
    }

    // The swipe state only mirrors isRefresh; the callbacks write isRefresh, and this effect
    // pushes each change into the refresh indicator.
    LaunchedEffect(key1 = isRefresh.value) {
        refresh.isRefreshing = isRefresh.value

        if(isRefresh.value.not()) {
            // The flag is cleared once, after the first refresh ends, and is never set back to
            // true here.
            if(flag.value) {
                flag.value = false
            }
        }
    }

    LaunchedEffect(key1 = isLoadMore.value) {
        refresh.isLoadingMore = isLoadMore.value
    }

    //Load More setting
    LaunchedEffect(key1 = refresh.isLoadingMore) {
        // This runs on every change of the load-more indicator, including its first value, so
        // changeLoadMoreState also fires on first composition, since isLoadingMore starts false.
        if (refresh.isLoadingMore.not()) changeLoadMoreState()
    }

    // While refreshing, the whole list is replaced by a full-screen indicator, so the swipe header
    // is only seen until isRefresh turns true.
    if(isRefresh.value) {
        LoadingIndicator()
    } else {

        UltraSwipeRefresh(
            state = refresh,
            onRefresh = { onRefresh(isRefresh) },
            onLoadMore = { onLoadMore(isLoadMore) },
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF7F7F7)),
            headerScrollMode = scrollMode.value,
            footerScrollMode = SecondScrollMode.value,
            loadMoreEnabled = isRefreshEnabled,
            headerIndicator = { ClassicRefreshHeader(it) },
            footerIndicator = { ClassicRefreshFooter(it) }
        ) {

            if (list.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),

                    verticalArrangement = Arrangement.Top
                ) {

                    // This adds a small gap above the first row.
                    item {
                        Spacer(modifier = Modifier.height(5.dp))
                    }

                    // The key joins the waybill number with the index, so rows stay unique even
                    // when two results share a waybill number or it is null (it becomes an empty
                    // string, e.g. "_3").
                    itemsIndexed(
                        items = list,
                        key = { index, item ->
                            (item?.waybillNo ?: "") + "_" + index
                        }

                    ) { index, item ->

                        if(list.isNotEmpty()){

                            renderItem(
                                list,
                                detailMap,
                                viewModel,
                                getTrackingDetail,
                                onCopyClick,
                                onPrintClick,
                                onDeliveryImageButtonClick,
                                onCancelClick,
                                onCallPhoneClick
                            )

                        }
                    }
                }
            } else {
                // With no rows and a non-empty search keyword, a search-empty view is shown; its
                // action clears the keyword and reloads the current tab.
                if (keyword.value.length > 0) {
                    SearchEmptyState(keyword.value) {
                        viewModel.setKeyword("")
                        viewModel.refreshCurrentTab()
                    }
                } else {
                    EmptyState()
                }
            }

        }

    }


}
