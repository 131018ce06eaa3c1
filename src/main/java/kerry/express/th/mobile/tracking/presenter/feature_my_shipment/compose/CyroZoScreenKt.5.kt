package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kotlinx.coroutines.launch
import ui.CustomTabRow

@Composable
fun CyroZoScreen(
    model: CyroZoViewModel = viewModel(),
    onBackClick: () -> Unit = {},
    onSearchTextChange: (String) -> Unit = {},
    onDeliveryImageButtonClick: (NewTrackingResponse, NewTrackingResponse.ShipmentStatus) -> Unit,
    onEvaluateDismiss: () -> Unit = {},
    onTrackingClick: (CyroZoResponseModel.Result) -> Unit = {},
    onConsignmentNoClick: (CyroZoResponseModel.Result) -> Unit = {},
    onSendConsignmentNoClick: (String) -> Unit = {}
) {
    
    val context = LocalContext.current
    
    val scope = rememberCoroutineScope()
    // The value held in model.loadingState is named isKeyboardOpen here, and the clear action
    // below uses it to decide whether to reload.
    val isKeyboardOpen by model.loadingState.collectAsState()
    val keywordState by model.keywordState.collectAsState()
    val tabIndexState by model.tabIndexState.collectAsState()
    
    // The initial page is read from tabIndexState only when the pager state is first created, so a
    // later change to tabIndexState does not move the pager. The page count is fixed at 2, which
    // matches the two branches of the pager body and the two tab titles.
    val pagerState = rememberPagerState(initialPage = tabIndexState) {
        2
    }
    
    val sendRequestState by model.sendRequestState.collectAsState()
    val sendResponseState by model.sendResponseState.collectAsState()
    
    // The list objects are taken from the view model once and kept across recompositions, so both
    // pages keep reading the same instances the view model fills.
    val sendList = remember { model.sendList }
    // Each page gets its own refresh flag, created as true and passed as a mutable state so that
    // ShipmentList can change it.
    val sendLoading = remember { mutableStateOf(true) }
    
    val receiveRequestState by model.receiveRequestState.collectAsState()
    val receiveResponseState by model.receiveResponseState.collectAsState()
    
    val receiveList = remember { model.receiveList }
    val receiveLoading = remember { mutableStateOf(true) }
    
    val submittingState by model.submittingState.collectAsState()
    
    val evaluateListState by model.evaluateListState.collectAsState()
    
    val evaluateIndexState by model.evaluateIndexState.collectAsState()
    val remarkTextState by model.remarkTextState.collectAsState()
    
    // Rendered before the Scaffold on every recomposition, and driven entirely by the view model
    // state collected above.
    EvaluateDialog(
        submittingState,
        evaluateIndexState,
        { model.setEvaluateIndex(it) },
        evaluateListState,
        { model.setEvaluateList(it) },
        remarkTextState,
        { model.setRemarkText(it) },
        { model.submitEvaluate() },
        onEvaluateDismiss
    )
    
    // Keyed on the current page, so a swipe or an animated tab click runs this once the pager
    // settles on a new page and mirrors it into the view model; without it tabIndexState would
    // stay at its first value.
    LaunchedEffect(pagerState.currentPage) {
        Log.d("CyroZoScreen", "page: ${pagerState.currentPage}")
        model.setTabIndex(pagerState.currentPage)
    }
    
    Scaffold(
        topBar = {
            SearchTopBar(
                context,
                keywordState,
                {
                    model.setKeyword(it)
                },
                stringResource(id = R.string.search),
                onBackClick,
                {
                    // Clearing the keyword is always sent to the view model, but reloadShipments
                    // runs only while isKeyboardOpen is false.
                    model.setKeyword("")
                    // Reload only once the keyboard is closed
                    if (!isKeyboardOpen) {
                        model.reloadShipments()
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        ) {
            CustomTabRow(
                listOf(stringResource(2132018933), stringResource(2132018921)),
                pagerState.currentPage,
                false,
                Color.Transparent,
                onTabClick = { index ->
                    scope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                }
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().weight(1f),
                pageSpacing = 16.dp
            ) { page ->
                if (page == 0) {
                    ShipmentList(
                        model = model,
                        items = sendList,
                        response = sendResponseState,
                        request = sendRequestState,
                        isRefreshing = sendLoading,
                        onSearchTextChange = onSearchTextChange,
                        onTrackingClick = onTrackingClick,
                        onDeliveryImageButtonClick = onDeliveryImageButtonClick,
                        onConsignmentNoClick = onConsignmentNoClick,
                        onSendConsignmentNoClick = onSendConsignmentNoClick
                    )
                } else {
                    ShipmentList(
                        model = model,
                        items = receiveList,
                        response = receiveResponseState,
                        request = receiveRequestState,
                        isRefreshing = receiveLoading,
                        onSearchTextChange = onSearchTextChange,
                        onTrackingClick = onTrackingClick,
                        onDeliveryImageButtonClick = onDeliveryImageButtonClick,
                        onConsignmentNoClick = onConsignmentNoClick,
                        onSendConsignmentNoClick = onSendConsignmentNoClick
                    )
                }
            }
            // Keeps 78 dp of empty space below the pager, since the pager takes all the remaining
            // height through weight(1f).
            Spacer(modifier = Modifier.height(78.dp))
        }
    }
}
