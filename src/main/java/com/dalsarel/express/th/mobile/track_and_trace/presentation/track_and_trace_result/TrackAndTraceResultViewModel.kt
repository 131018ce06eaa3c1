/*
 * Loads tracking results for the consignment numbers kept under "data" in the SavedStateHandle,
 * exposes them as LiveData, and maps them into display models. Loading starts from init on the IO
 * dispatcher. The loading flag goes on when the flow starts and off at each emission. A success
 * posts the list and a failure goes to postError. toDisplayItems pairs each response with the
 * searched number at the same position. filterByStatusCodes keeps only statuses whose code the
 * classifier knows.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import app.presentation.BaseViewModel
import app.presentation.Params
import app.result.ApiResult
import tracking.codes.TrackingCodeClassifier
import trackingresult.TrackingResultModel
import app.tracking5.TrackAndTraceListUseCase

class TrackAndTraceResultViewModel(
    private val getTrackAndTraceConsignmentListUseCase: TrackAndTraceListUseCase,
    val state: SavedStateHandle
): BaseViewModel() {

    /**
     * Written only inside this class, and read from outside through resultList.
     */
    private val mutableResultList: MutableLiveData<List<TrackAndTraceResponseModel>> = MutableLiveData()
    val resultList: LiveData<List<TrackAndTraceResponseModel>> = mutableResultList

    var isEnabled: Boolean = false
        private set

    /**
     * Runs at construction, after the fields above, so the list is fetched once per ViewModel
     * instance, not on every fragment re-creation.
     */
    init {
        loadTrackAndTraceResultList()
    }

    private fun loadTrackAndTraceResultList() {
        // This runs off the main thread, so results are delivered with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            getTrackAndTraceConsignmentListUseCase.trackList(
                Params(
                    TrackAndTraceRequestModel(
                        consignmentNos = state.get<String>("data"),
                        lang = AppLanguageHolder.languageCode
                    )
                )
            ).onStart { setLoading(true) }.collectLatest {
                // Every emission clears the loading flag, so an ApiResult that is neither Success
                // nor Failure only ends the loading state.
                setLoading(false)
                if (it is ApiResult.Success)
                    mutableResultList.postValue(it.data!!)
                if (it is ApiResult.Failure)
                    postError(it)
            }
        }
    }

    fun toDisplayItems(data: List<TrackAndTraceResponseModel>): List<TrackingResultModel> {
        val items = data.toMutableList()
        // A null "data" gives an empty code list. If a response then lacks a shipment,
        // codes[index] throws IndexOutOfBoundsException.
        val codes = state.get<String>("data")?.split(",") ?: emptyList()
        // Responses are taken to be in the same order as the searched numbers. For example, with
        // "data" = "A,B" and no shipment in the second response, that item shows consignmentNo "B"
        // with isNotFound true.
        return items.mapIndexed { index, model ->
            model.shipment.let { shipment ->
                TrackingResultModel(
                    isNotFound = shipment == null,
                    statusCodeCurrent = model.shipmentStatus?.getOrNull(0)?.sCode,
                    statusCodeBefore = model.shipmentStatus?.getOrNull(1)?.sCode,
                    // without a shipment, fall back to the number that was searched for
                    consignmentNo = shipment?.con ?: codes[index],
                    kerryCoolType = shipment?.coolConType,
                    lastStatusDesc = model.shipmentStatus?.getOrNull(0)?.sDesc,
                    lastStatusDateTime = shipment?.edt,
                    codAmount = null,
                    senderName = shipment?.sender,
                    originProvince = shipment?.orgProvince,
                    recipientName = shipment?.rName,
                    destinationProvince = shipment?.destProvince,
                    tvRefNumber = shipment?.refNo
                )
            }
        }
    }

    fun filterByStatusCodes(modelList: List<TrackAndTraceResponseModel>): List<TrackAndTraceResponseModel> {
        // A new classifier is built on every call.
        val codes = TrackingCodeClassifier().getAllCodes()
        // copy keeps all other fields. Statuses whose sCode is not in the code set are dropped,
        // and a null status list stays null.
        return modelList.map { model ->
            model.copy(
                shipmentStatus = model.shipmentStatus?.filter { it?.sCode in codes }
            )
        }
    }
}
