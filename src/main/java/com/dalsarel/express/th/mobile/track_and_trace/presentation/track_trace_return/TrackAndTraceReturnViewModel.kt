/*
 * Loads track-and-trace data for the consignment number held under "data" in the saved state and
 * reshapes responses for display. The fetch starts at creation on the main dispatcher. Loading is
 * toggled around the use case's flow, successful responses are stored in a LiveData exposed
 * read-only, and failures are posted through the base class. The public helpers each take a
 * response and then filter its statuses to known codes, group related statuses into collapsible
 * entries, or summarise it. Only buildStatusItem also reads the stored LiveData, for the
 * cold-chain type.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return

import app.tracking5.GetTrackAndTraceResultUseCase
import app.result.ApiResult
import app.presentation.BaseViewModel
import app.presentation.Params
import app.tracking.TrackingDetailInnerModel
import app.tracking.TrackingDetailModel
import trackingresult.TrackingResultModel
import app.ui.SelectBottomSheetModelUi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import tracking.codes.TrackingCodeClassifier
import java.util.UUID

class TrackAndTraceReturnViewModel(
    private val getTrackAndTraceResultUseCase: GetTrackAndTraceResultUseCase,
    private val state: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Written only when a fetch succeeds; buildStatusItem reads it back for the cold-chain type.
     */
    private val trackAndTraceResult = MutableLiveData<TrackAndTraceResponseModel>()
    private val trackAndTraceResultLiveData: LiveData<TrackAndTraceResponseModel> =
        trackAndTraceResult

    /**
     * Fetching starts as soon as the view model is created, so the saved state must already hold
     * the consignment number under "data".
     */
    init {
        fetchTrackAndTraceDetail()
    }

    private fun fetchTrackAndTraceDetail() {
        // Running on the main dispatcher lets the LiveData value be set directly rather than
        // posted.
        viewModelScope.launch(Dispatchers.Main) {
            val params =
                Params(
                    TrackAndTraceRequestModel(
                        consignmentNos = getState().get<String>("data"),
                        lang = AppLanguageHolder.languageCode.uppercase(),
                    ),
                )
            // Loading is switched on before the flow starts and off at every emission, whatever
            // its result. collectLatest cancels handling of an older emission when a newer one
            // arrives, and results that are neither Success nor Failure only clear the loading
            // flag.
            getTrackAndTraceResultUseCase.track(params).onStart {
                setLoading(true)
            }.collectLatest {
                setLoading(false)
                if (it is ApiResult.Success) {
                    trackAndTraceResult.value = it.data!!
                }
                if (it is ApiResult.Failure) postError(it)
            }
        }
    }

    /**
     * Turns one shipment status into a row model with a fresh random id on every call, so ids
     * differ between two groupings of the same response. Fields passed through toString() become
     * the text "null" when missing, while the partner-agent, cold-chain and return fields keep
     * real nulls.
     */
    private fun buildStatusItem(
        trackAndTraceResponse: TrackAndTraceResponseModel,
        shipmentStatus: TrackAndTraceResponseModel.ShipmentStatu?,
    ): TrackingDetailInnerModel {
        val id = UUID.randomUUID().toString()
        val sCode = shipmentStatus?.sCode.toString()
        val title = shipmentStatus?.sDesc.toString()
        val sMobile = trackAndTraceResponse.shipment?.sMobile
        val rMobile = trackAndTraceResponse.shipment?.rMobile
        val titleDetail = shipmentStatus?.sAction.toString()
        val location = shipmentStatus?.loc.toString()
        val ourCourier =
            TrackingDetailInnerModel.OurCourier(
                name = shipmentStatus?.courierName.toString(),
                callingDataTime = shipmentStatus?.sTime.toString(),
                phone = shipmentStatus?.courierMobile.toString(),
                durationCalling = shipmentStatus?.talkTime.toString(),
                waitingCalling = shipmentStatus?.watingTime.toString(),
            )
        val kerryFriend =
            TrackingDetailInnerModel.PartnerAgent(
                id = shipmentStatus?.kfDriverId,
                name = shipmentStatus?.kfDriverName,
                phone = shipmentStatus?.kfDriverMobile,
            )

        val kerryCool =
            TrackingDetailInnerModel.ColdChain(
                type = trackAndTraceResultLiveData.value?.shipment?.coolConType,
                temperature = shipmentStatus?.sTemperature,
            )
        // With a null status this gives the text "null, null".
        val dateTimeFormatted = with(shipmentStatus) { "${shipmentStatus?.sDate}, ${shipmentStatus?.sTime}" }
        val dateTimeRaw = shipmentStatus?.sDatetime
        val returnConsignmentNo = shipmentStatus?.returnConsignmentNo
        val returnPodConsignmentNo = shipmentStatus?.returnPodConsignmentNo

        return TrackingDetailInnerModel(
            id = id,
            sCode = sCode,
            title = title,
            titleDetail = titleDetail,
            location = location,
            ourCourier = ourCourier,
            partnerAgent = kerryFriend,
            coldChain = kerryCool,
            description = null,
            dateTime = dateTimeFormatted,
            dateTimeRaw = dateTimeRaw,
            sMobile = sMobile,
            rMobile = rMobile,
            returnConsignmentNo = returnConsignmentNo,
            returnPodConsignmentNo = returnPodConsignmentNo,
        )
    }

    fun getTrackAndTraceResultLiveData(): LiveData<TrackAndTraceResponseModel> {
        return trackAndTraceResultLiveData
    }

    /**
     * Walks the statuses in list order and opens a new group unless a status belongs under the
     * previous group's head. For example, 110, 109, 200, 091 gives two groups: 110 with 109
     * collapsed, and 200 with 091 collapsed.
     */
    fun groupStatusItems(trackAndTraceResponse: TrackAndTraceResponseModel): List<TrackingDetailModel> {
        val statusList = trackAndTraceResponse.shipmentStatus.orEmpty()
        val groupItems = mutableListOf<TrackingDetailModel>()

        statusList.forEachIndexed { _, shipmentStatus ->
            if (groupItems.isNotEmpty()) {
                // Only the head of the last group is compared, not its last collapsed item. So
                // 106, 105, 109 makes 109 start a new group, because the head is still 106.
                val priorStatusCode = groupItems.last().topic?.sCode

                // - Collecting shipment status
                if (
                    (shipmentStatus?.sCode == "109" && priorStatusCode == "110") ||
                    (shipmentStatus?.sCode == "105" && priorStatusCode == "106") ||
                    (shipmentStatus?.sCode == "SIP711" && priorStatusCode == "SOP711") ||
                    (shipmentStatus?.sCode == "105.1" && priorStatusCode == "106.1") ||
                    (shipmentStatus?.sCode == "109.1" && priorStatusCode == "110.1") ||
                    (shipmentStatus?.sCode == "090")
                ) {
                    // - Merge status item
                    groupItems.let {
                        // The folded status is appended to the collapsed list. For example, with
                        // 110 then 109 then 090 the group holds 110 with 109 and 090 collapsed.
                        val copyShipmentStatusItem = it.last().copy(
                            collapsingData = it.last().collapsingData.orEmpty() + listOf(
                                buildStatusItem(
                                    trackAndTraceResponse,
                                    shipmentStatus = shipmentStatus,
                                ),
                            ),
                        )
                        // The group is an immutable copy, so the last slot is replaced rather than
                        // edited in place.
                        it[it.lastIndex] = copyShipmentStatusItem
                    }
                } else if (shipmentStatus?.sCode == "091") {
                    // - Merge status item
                    groupItems.let {
                        val copyShipmentStatusItem = it.last().copy(
                            collapsingData = it.last().collapsingData.orEmpty() + listOf(
                                buildStatusItem(
                                    trackAndTraceResponse,
                                    shipmentStatus = shipmentStatus,
                                ),
                            ),
                        )
                        it[it.lastIndex] = copyShipmentStatusItem
                    }
                } else {
                    // Any other code starts a new group with an empty collapsed list.
                    groupItems.add(
                        TrackingDetailModel(
                            id = UUID.randomUUID().toString(),
                            topic =
                            buildStatusItem(
                                trackAndTraceResponse,
                                shipmentStatus = shipmentStatus,
                            ),
                            collapsingData = emptyList(),
                        ),
                    )
                }
            } else {
                // The first status always heads a group, even a 090 or 091 that would otherwise be
                // merged.
                groupItems.add(
                    TrackingDetailModel(
                        id = UUID.randomUUID().toString(),
                        topic =
                        buildStatusItem(
                            trackAndTraceResponse,
                            shipmentStatus = shipmentStatus,
                        ),
                        collapsingData = emptyList(),
                    ),
                )
            }
        }
        return groupItems
    }

    /**
     * Index 0 of the status list is read as the current status and index 1 as the one before it.
     * getOrNull leaves either value null when the list is shorter. The response counts as not
     * found only when it has no shipment object.
     */
    fun buildTrackAndTraceSummary(data: TrackAndTraceResponseModel): TrackingResultModel {
        return TrackingResultModel(
            statusCodeCurrent = data.shipmentStatus?.getOrNull(0)?.sCode,
            statusCodeBefore = data.shipmentStatus?.getOrNull(1)?.sCode,
            consignmentNo = data.shipment?.con,
            kerryCoolType = data.shipment?.coolConType,
            lastStatusDesc = data.shipmentStatus?.getOrNull(0)?.sDesc,
            lastStatusDateTime = data.shipment?.edt,
            senderName = data.shipment?.sender,
            originProvince = data.shipment?.orgProvince,
            recipientName = data.shipment?.rName,
            destinationProvince = data.shipment?.destProvince,
            isNotFound =
                data.shipment == null,
            tvRefNumber = data.shipment?.refNo,
        )
    }

    /**
     * Keeps only statuses whose code is in the classifier's set, so entries with other codes drop
     * out. A null status list stays null, and the rest of the response is copied unchanged.
     */
    fun filterVisibleStatuses(trackAndTraceResponseModel: TrackAndTraceResponseModel): TrackAndTraceResponseModel {
        val visibleCodes = TrackingCodeClassifier().getAllCodes()
        val updateStatuses =
            trackAndTraceResponseModel.shipmentStatus?.filter {
                it?.sCode in visibleCodes
            }

        return trackAndTraceResponseModel.copy(shipmentStatus = updateStatuses)
    }

    /**
     * Every call returns a new list with neither channel selected. The type string is what tells
     * the two entries apart.
     */
    fun getSupportChannels(): ArrayList<SelectBottomSheetModelUi> {
        return arrayListOf(
            SelectBottomSheetModelUi(
                icon = R.color.callCenterIcon,
                title = R.string.callCenterTitle,
                type = "CALL_TO_CALL_CENTER",
                isSelect = false,
            ),
            SelectBottomSheetModelUi(
                icon = R.color.liveChatIcon,
                title = R.string.liveChatTitle,
                type = "LIVE_CHAT",
                isSelect = false,
            ),
        )
    }

    fun getState() = state
}
