/*
 * Keeps two independent lists, send and receive. Each has its own request state, response,
 * snapshot list and tracking map, all loaded through one private load routine that differs only in
 * which set it fills. A request is a snapshot of the keyword, language, page and type, taken when
 * a page number is set, so callers set the page first and then call the matching load. Each loaded
 * page fires a tracking request per waybill, whose results fill the tab's map for the cards. The
 * evaluation dialog keeps its star index, remark and choices here until submitEvaluate sends them.
 * Edit, reorder and share go out as one-shot LiveData events.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_route.bundle.EditShipmentBundle
import app.api.CrmServiceFactory
import app.presentation.BaseViewModel
import app.result.ApiResult
import app.usecase.shipment.CyroZoUseCase
import app.usecase.shipment.EvaluateListUseCase
import app.usecase.shipment.ShipmentDetailUseCase
import app.usecase.shipment.SubmitEvaluateUseCase
import co.th.common.base_localize.getLocalize
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import co.th.domain.entities.my_shipment.CyroZoRequestModel
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import co.th.domain.entities.my_shipment.EvaluateResponseModel
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * My Shipments in Compose: the send tab (0) and the receive tab (1), each paged on its own, the
 * keyword search shared by both, and the evaluation dialog of a delivered shipment.
 */
class CyroZoViewModel(
    val context: Context,
    private val getShipmentsUseCase: CyroZoUseCase,
    private val evaluateListUseCase: EvaluateListUseCase,
    private val submitEvaluateUseCase: SubmitEvaluateUseCase,
    private val shipmentDetailUseCase: ShipmentDetailUseCase
) : BaseViewModel() {

    // --- Tab and search ---
    private val _tabIndexState = MutableStateFlow(0)
    val tabIndexState: StateFlow<Int> = _tabIndexState.asStateFlow()

    /**
     * Declared before the two request states because their initializers call requestModel, which
     * reads this flow; Kotlin initializes properties in order, so a later declaration would still
     * be null there.
     */
    private val _keywordState = MutableStateFlow("")
    val keywordState: StateFlow<String> = _keywordState.asStateFlow()

    // True while the keyboard is open (set by the fragment's keyboard watcher).
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    /**
     * Shared by both tabs: set true when any load starts and false when any load ends.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    // --- Send tab ---
    private val _sendRequestState = MutableStateFlow(requestModel(SEND_TYPE, 1))
    val sendRequestState: StateFlow<CyroZoRequestModel> = _sendRequestState.asStateFlow()
    private val _sendResponseState = MutableStateFlow<CyroZoResponseModel?>(null)
    /**
     * The last successful page response of the send tab; a failed load leaves it as it was.
     */
    val sendResponseState: StateFlow<CyroZoResponseModel?> = _sendResponseState.asStateFlow()
    val sendList: SnapshotStateList<CyroZoResponseModel.Result> = mutableStateListOf()
    /**
     * Tracking by waybill number; loadTracking fills it and a first-page reload does not clear it,
     * so an entry is replaced only when the same waybill loads again.
     */
    val sendTrackingMap: SnapshotStateMap<String, NewTrackingResponse> = mutableStateMapOf()

    // --- Receive tab ---
    private val _receiveRequestState = MutableStateFlow(requestModel(RECEIVE_TYPE, 1))
    val receiveRequestState: StateFlow<CyroZoRequestModel> = _receiveRequestState.asStateFlow()
    private val _receiveResponseState = MutableStateFlow<CyroZoResponseModel?>(null)
    val receiveResponseState: StateFlow<CyroZoResponseModel?> = _receiveResponseState.asStateFlow()
    val receiveList: SnapshotStateList<CyroZoResponseModel.Result> = mutableStateListOf()
    val receiveTrackingMap: SnapshotStateMap<String, NewTrackingResponse> = mutableStateMapOf()

    // --- Evaluation dialog ---
    private val _submittingState = MutableStateFlow(false)
    val submittingState: StateFlow<Boolean> = _submittingState.asStateFlow()
    private val _evaluateListState = MutableStateFlow<List<EvaluateResponseModel>?>(null)
    val evaluateListState: StateFlow<List<EvaluateResponseModel>?> = _evaluateListState.asStateFlow()
    private val _evaluateIndexState = MutableStateFlow(0)
    val evaluateIndexState: StateFlow<Int> = _evaluateIndexState.asStateFlow()
    private val _remarkTextState = MutableStateFlow("")
    val remarkTextState: StateFlow<String> = _remarkTextState.asStateFlow()
    /**
     * Choices picked from the loaded list and free words, combined into the suggestions by
     * submitEvaluate.
     */
    private var selectedEvaluates: List<EvaluateResponseModel.Evaluate> = emptyList()
    private var selectedEvaluateWords: List<String> = emptyList()
    /**
     * Empty means no dialog is open; submitEvaluate sends nothing then, and clears it after a
     * successful send.
     */
    private var evaluateConsignmentNo: String = ""

    // --- One-shot events ---
    val failureLiveData: LiveData<ApiResult.Failure> = error

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _shareLinkEvent = MutableLiveData<String>()
    val shareLinkEvent: LiveData<String> = _shareLinkEvent

    // Edit (isEdited true) or reorder (isEdited false, with the shipment's detail) of a shipment.
    private val _editShipmentEvent = MutableLiveData<EditShipmentBundle>()
    val editShipmentEvent: LiveData<EditShipmentBundle> = _editShipmentEvent

    /**
     * The property getter already compiles to getTabIndexState(), so this function needs another
     * JVM name to avoid a signature clash; Kotlin callers still write getTabIndexState().
     */
    @JvmName("getTabIndexStateFlow")
    fun getTabIndexState(): StateFlow<Int> = tabIndexState

    @JvmName("getKeywordStateFlow")
    fun getKeywordState(): StateFlow<String> = keywordState

    /**
     * Exposes the base class's loading LiveData, which setLoading drives in the detail and
     * evaluation calls.
     */
    fun getLoadingFlagEvent(): LiveData<Boolean> = loading

    fun setLoadingFlag(isOpen: Boolean) {
        _loadingState.value = isOpen
    }

    fun setTabIndex(index: Int) {
        _tabIndexState.value = index
    }

    fun setKeyword(keyword: String) {
        _keywordState.value = keyword
    }

    /**
     * Rebuilds the whole request, so the current keyword and language are picked up too: after
     * setKeyword("ABC"), setSendPageNo(2) gives keyword ABC, pageIndex 2, pageSize 10, type
     * SENDER.
     */
    fun setSendPageNo(pageNo: Int) {
        _sendRequestState.value = requestModel(SEND_TYPE, pageNo)
    }

    fun setReceivePageNo(pageNo: Int) {
        _receiveRequestState.value = requestModel(RECEIVE_TYPE, pageNo)
    }

    /**
     * Sends whatever request the state holds now, so set the page before calling; isLoadMore false
     * replaces the list.
     */
    fun loadSend(state: MutableState<Boolean>, isLoadMore: Boolean) {
        load(_sendRequestState.value, state, isLoadMore, sendList, _sendResponseState, sendTrackingMap)
    }

    fun loadReceive(state: MutableState<Boolean>, isLoadMore: Boolean) {
        load(_receiveRequestState.value, state, isLoadMore, receiveList, _receiveResponseState, receiveTrackingMap)
    }

    /**
     * Reloads the tab on screen from its first page, with the current keyword.
     */
    fun refreshCurrentTab() {
        // Tab 0 is send; any other index loads receive.
        if (_tabIndexState.value == 0) {
            setSendPageNo(1)
            // A throwaway state is passed because no composable watches this load's progress;
            // isRefreshing still reports it.
            loadSend(mutableStateOf(false), false)
        } else {
            setReceivePageNo(1)
            loadReceive(mutableStateOf(false), false)
        }
    }

    /**
     * Reloads both tabs from their first page, with the current keyword.
     */
    fun reloadShipments() {
        // Both loads run as separate coroutines, so their results can arrive in either order.
        setSendPageNo(1)
        loadSend(mutableStateOf(false), false)
        setReceivePageNo(1)
        loadReceive(mutableStateOf(false), false)
    }

    /**
     * The English status text of a display code, as the loaded tracking data describes it; empty
     * when no loaded shipment has that code.
     */
    fun getStatusText(code: String): String =
        (sendTrackingMap.values + receiveTrackingMap.values)
            .flatMap { it.icon?.display.orEmpty() }
            .firstOrNull { it.code == code }
            ?.desc
            .orEmpty()

    fun shareShipment(waybillNo: String) {
        _shareLinkEvent.value = waybillNo
    }

    fun editShipment(result: CyroZoResponseModel.Result?) {
        // A null card sends no event; a missing waybill number becomes an empty consignment
        // number, and the current tab index goes along as tabType.
        if (result == null) return
        _editShipmentEvent.value = EditShipmentBundle(
            consignmentNo = result.waybillNo.orEmpty(),
            tabType = _tabIndexState.value,
            consignedTmTs = result.consignedTmTs
        )
    }

    /**
     * Loads the shipment's detail as a new shipment of the given kind (DROPOFF or PICKUP), to be
     * shipped again.
     */
    fun reorderShipment(waybillNo: String, source: String) {
        // Loading shows until the first result; only a success sends the edit event, and a failure
        // goes to the base class's error stream.
        viewModelScope.launch {
            shipmentDetailUseCase(CyroZoDetailRequestModel(consignmentNo = waybillNo, source = source))
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // Unlike editShipment, no consigned timestamp is passed, and the loaded
                        // detail goes along with isEdited false.
                        _editShipmentEvent.value = EditShipmentBundle(
                            consignmentNo = waybillNo,
                            tabType = _tabIndexState.value,
                            consignedTmTs = null,
                            isEdited = false,
                            data = result.data.data
                        )
                    }
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }

    /**
     * Opens the evaluation dialog for a shipment, with the evaluation choices loaded.
     */
    fun evaluateShipment(waybillNo: String) {
        evaluateConsignmentNo = waybillNo
        // The dialog state is reset before the list loads, so a previous shipment's stars, remark
        // and choices never carry over.
        _evaluateIndexState.value = 0
        _remarkTextState.value = ""
        selectedEvaluates = emptyList()
        selectedEvaluateWords = emptyList()
        viewModelScope.launch {
            evaluateListUseCase()
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        _evaluateListState.value = result.data.data
                        // submittingState goes true once the choices arrive, and false after a
                        // successful submit or a setSubmitting(false) call.
                        _submittingState.value = true
                    }
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }

    fun setEvaluateIndex(index: Int) {
        _evaluateIndexState.value = index
    }

    fun setEvaluateList(list: List<EvaluateResponseModel.Evaluate>) {
        selectedEvaluates = list
    }

    fun setSelectedEvaluates(list: List<String>) {
        selectedEvaluateWords = list
    }

    fun setRemarkText(text: String) {
        _remarkTextState.value = text
    }

    fun setSubmitting(isSubmitting: Boolean) {
        _submittingState.value = isSubmitting
    }

    /**
     * Sends the evaluation of the shipment whose dialog is open, then closes the dialog and reloads
     * the tab on screen.
     */
    fun submitEvaluate() {
        if (evaluateConsignmentNo.isEmpty()) return
        // Picked choices keep their id and localized word; free words carry only a word. Two
        // choices plus one word give three suggestions.
        val suggestions = selectedEvaluates.map {
            SubmitEvaluateRequestModel.Suggestion(id = it.id, word = it.word?.getLocalize())
        } + selectedEvaluateWords.map { SubmitEvaluateRequestModel.Suggestion(word = it) }
        val request = SubmitEvaluateRequestModel(
            consigmentNo = evaluateConsignmentNo,
            starNum = _evaluateIndexState.value,
            content = _remarkTextState.value,
            suggestion = suggestions
        )
        viewModelScope.launch {
            submitEvaluateUseCase(request)
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        evaluateConsignmentNo = ""
                        _submittingState.value = false
                        // Only after success: the dialog state clears and the tab on screen
                        // reloads from page 1.
                        refreshCurrentTab()
                    }
                    if (result is ApiResult.Failure) {
                        // A failure shows the localized message of the first error, or an empty
                        // string when there is none, instead of going through postError.
                        _errorMessage.value = result.error?.errors?.firstOrNull()?.message?.getLocalize().orEmpty()
                    }
                }
        }
    }

    private fun requestModel(type: String, pageNo: Int) = CyroZoRequestModel(
        keyword = _keywordState.value.ifEmpty { null },
        language = LanguageUtils.getLanguageCode(),
        pageIndex = pageNo,
        pageSize = PAGE_SIZE,
        type = type
    )

    private fun load(
        request: CyroZoRequestModel,
        state: MutableState<Boolean>,
        isLoadMore: Boolean,
        list: SnapshotStateList<CyroZoResponseModel.Result>,
        response: MutableStateFlow<CyroZoResponseModel?>,
        trackingMap: SnapshotStateMap<String, NewTrackingResponse>
    ) {
        // The caller's state and isRefreshing go true on start and false on completion, whether
        // the flow succeeded, failed or was cancelled.
        viewModelScope.launch {
            getShipmentsUseCase(request)
                .flowOn(Dispatchers.IO)
                .onStart {
                    state.value = true
                    _isRefreshing.value = true
                }
                .onCompletion {
                    state.value = false
                    _isRefreshing.value = false
                }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        // A first page replaces the list; a further page is added below it.
                        if (!isLoadMore) list.clear()
                        // A null result list adds nothing but still updates the response.
                        list.addAll(result.data.result.orEmpty())
                        response.value = result.data
                        // One tracking request per waybill on the page; cards without a waybill
                        // number get none.
                        result.data.result.orEmpty().mapNotNull { it.waybillNo }.forEach { loadTracking(it, trackingMap) }
                    }
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }

    /** A shipment's tracking (status, timeline, delivery photos), which its card reads by waybill number. */
    private fun loadTracking(waybillNo: String, trackingMap: SnapshotStateMap<String, NewTrackingResponse>) {
        // RxJava runs here alongside the coroutines: the call subscribes on the IO scheduler and
        // writes the map on the main thread.
        trackingDisposables.add(
            CrmServiceFactory.apiService().getNewTracking(waybillNo, LanguageUtils.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.sta?.code == "01") trackingMap[waybillNo] = it }, { it.printStackTrace() })
        )
    }

    /**
     * Initialized with the object, so it exists before any loadTracking call despite its place in
     * the file.
     */
    private val trackingDisposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes pending tracking calls so none writes to the maps after the view model is
        // cleared.
        trackingDisposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Sent as the request type of each tab.
         */
        private const val SEND_TYPE = "SENDER"
        private const val RECEIVE_TYPE = "RECIPIENT"
        /**
         * Results asked for per page.
         */
        private const val PAGE_SIZE = 10
    }
}
