/*
 * Loads track-and-trace results for the consignment text saved under "data" and turns them into
 * models for the detail screen. Loading starts as soon as the view model is created. Each
 * successful result is published through trackAndTraceDetail, failures are posted as errors, and a
 * loading flag surrounds the flow. The other public methods transform a loaded response for the
 * screen: they filter statuses to known codes, group paired statuses into collapsible items, and
 * build a summary model and a proof-of-delivery bundle. createTrackingItem reads the published
 * detail for its cold chain type, so that value depends on a load having succeeded.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.navigation.navigation_route.bundle.ViewProofOfDeliveryBundle
import app.presentation.BaseViewModel
import app.presentation.Params
import app.ui.SelectBottomSheetModelUi
import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import trackingresult.TrackingResultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import kerry.express.th.mobile.tracking.R
import app.tracking.TrackingDetailInnerModel
import app.tracking.TrackingDetailModel
import tracking.codes.TrackingCodeClassifier
import app.tracking5.GetTrackAndTraceResultUseCase
import java.util.ArrayList
import java.util.UUID

class TrackAndTraceDetailViewModel(
    private val getTrackAndTraceResultUseCase: GetTrackAndTraceResultUseCase,
    private val state: SavedStateHandle
) : BaseViewModel() {

    /**
     * This is only written by successful results. The screen observes it through the read-only
     * trackAndTraceDetail.
     */
    private val mutableTrackAndTraceDetail = MutableLiveData<TrackAndTraceResponseModel>()
    val trackAndTraceDetail: LiveData<TrackAndTraceResponseModel> get() = mutableTrackAndTraceDetail

    init {
        // Loading runs during construction, so the saved state must already hold the "data" entry
        // when the view model is created.
        loadTrackAndTraceDetail()
    }

    private object SpecialStatusCodes {
        const val SIP711 = "SIP711"
        const val SOP711 = "SOP711"
    }

    private fun loadTrackAndTraceDetail() {
        viewModelScope.launch(Dispatchers.Main) {
            // If no "data" entry is saved, get returns null and that null goes into the request
            // unchanged.
            val consignments = getSavedStateValue().get<String>("data")
            // The language code is upper-cased before it is sent, so "th" becomes "TH".
            val language = AppLanguageHolder.languageCode.uppercase()
            val requestModel = TrackAndTraceRequestModel(consignments, language)

            // onStart turns loading on before the first emission, and every emission turns it off
            // again. collectLatest drops the handling of an older result when a newer one arrives.
            getTrackAndTraceResultUseCase.track(Params(requestModel)).onStart {
                setLoading(true)
            }.collectLatest { result ->
                setLoading(false)
                (result as? ApiResult.Success)?.let {
                    // The !! throws if a success result carries null data.
                    mutableTrackAndTraceDetail.value = it.data!!
                }

                // A result that is neither Success nor Failure only clears the loading flag.
                if (result is ApiResult.Failure) {
                    postError(result)
                }
            }
        }
    }

    /**
     * Index 0 of shipmentStatus is the current status and index 1 the previous one. getOrNull
     * gives null when the list is shorter. For codAmount, exactly "0" becomes empty, while a value
     * such as "0.00" passes through unchanged.
     */
    fun mapToDeliveryInfo(data: TrackAndTraceResponseModel): TrackingResultModel {
        return TrackingResultModel(
            isNotFound = data.shipment == null,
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
            tvRefNumber = data.shipment?.refNo,
            codAmount = if (data.shipment?.copCollectedAmount == "0") "" else data.shipment?.copCollectedAmount
        )
    }

    fun createProofOfDeliveryBundle(
        shipment: TrackAndTraceResponseModel.Shipment, data: TrackingDetailInnerModel
    ): ViewProofOfDeliveryBundle {
        // The signature goes first and is selected. isEmpty() is evaluated before each photo is
        // added, so with a signature and two photos only the signature is selected. With no
        // signature, or an empty one, the first photo is selected instead.
        val allPhotos = mutableListOf<ViewProofOfDeliveryBundle.PhotoItemModel>().apply {
            shipment.sig?.takeUnless(String::isNullOrEmpty)?.let { add(ViewProofOfDeliveryBundle.PhotoItemModel(sig = shipment.sig, isSelected = true)) }
            shipment.epodPhoto?.forEach { add(ViewProofOfDeliveryBundle.PhotoItemModel(imgUrl = it, isSelected = isEmpty())) }
        }

        return ViewProofOfDeliveryBundle(
            sig = shipment.sig,
            epodPhoto = allPhotos,
            con = shipment.con,
            location = data.title
        )
    }

    /**
     * Statuses are walked in list order and the first one always starts a new item. For example,
     * codes 110, 109, 101 give two items: 110 with 109 folded under it, then 101.
     */
    fun groupShipmentStatus(model: TrackAndTraceResponseModel): List<TrackingDetailModel> {
        // A null status list gives an empty result.
        val shipmentStatuses = model.shipmentStatus ?: emptyList()
        val trackingList = mutableListOf<TrackingDetailModel>()

        shipmentStatuses.forEach { shipmentStatus ->
            if (trackingList.isEmpty()) {
                trackingList.add(
                    TrackingDetailModel(
                        id = UUID.randomUUID().toString(),
                        topic = createTrackingItem(model, shipmentStatus),
                        collapsingData = emptyList()
                    )
                )
            } else {
                val lastTrackingItem = trackingList.last()
                // The topic code comes from toString, so a missing code is compared as the text
                // "null" and never matches a pair.
                val lastTrackingStatusType = lastTrackingItem.topic?.sCode

                // A status whose code pairs with the previous item's code is folded into that item
                val shouldGroupSubItem = with(shipmentStatus) {
                    (this?.sCode == "109" && lastTrackingStatusType == "110") || (this?.sCode == "105" && lastTrackingStatusType == "106") || (this?.sCode == SpecialStatusCodes.SIP711 && lastTrackingStatusType == SpecialStatusCodes.SOP711) || (this?.sCode == "105.1" && lastTrackingStatusType == "106.1") || (this?.sCode == "109.1" && lastTrackingStatusType == "110.1")
                }

                // Grouping appends to the collapsing data, so a second matching status in a row
                // is kept beside the first folded one. The folded status also keeps the earlier
                // item as its topic, so the next comparison still uses that topic's code.
                if (shouldGroupSubItem) {
                    val newItem = lastTrackingItem.copy(
                        collapsingData = lastTrackingItem.collapsingData + createTrackingItem(model, shipmentStatus)
                    )
                    trackingList[trackingList.lastIndex] = newItem
                } else {
                    trackingList.add(
                        TrackingDetailModel(
                            id = UUID.randomUUID().toString(),
                            topic = createTrackingItem(model, shipmentStatus),
                            collapsingData = emptyList())
                    )
                }
            }
        }

        return trackingList
    }

    /**
     * toString on a missing value yields the text "null", so absent fields become that text. If
     * both the date and the time are missing, dateTime reads "null, null".
     */
    private fun createTrackingItem(
        model: TrackAndTraceResponseModel,
        statu: TrackAndTraceResponseModel.ShipmentStatu?
    ) = TrackingDetailInnerModel(
        id = UUID.randomUUID().toString(),
        sCode = statu?.sCode.toString(),
        title = statu?.sDesc.toString(),
        sMobile = model.shipment?.sMobile,
        rMobile = model.shipment?.rMobile,
        titleDetail = statu?.sAction.toString(),
        location = statu?.loc.toString(),
        ourCourier = TrackingDetailInnerModel.OurCourier(
            name = statu?.courierName.toString(),
            callingDataTime = statu?.sTime.toString(),
            phone = statu?.courierMobile.toString(),
            durationCalling = statu?.talkTime.toString(),
            waitingCalling = statu?.watingTime.toString()
        ),
        partnerAgent = TrackingDetailInnerModel.PartnerAgent(
            id = statu?.kfDriverId,
            name = statu?.kfDriverName,
            phone = statu?.kfDriverMobile
        ),
        // The cool type comes from the currently loaded detail, not from the passed model
        coldChain = TrackingDetailInnerModel.ColdChain(
            type = trackAndTraceDetail.value?.shipment?.coolConType,
            temperature = statu?.sTemperature
        ),
        description = null,
        dateTime = "${statu?.sDate}, ${statu?.sTime}",
        dateTimeRaw = statu?.sDatetime,
        returnConsignmentNo = statu?.returnConsignmentNo,
        returnPodConsignmentNo = statu?.returnPodConsignmentNo
    )

    fun getSavedStateValue() = state

    fun filterShipmentStatus(model: TrackAndTraceResponseModel): TrackAndTraceResponseModel {
        // A new classifier is created on every call to supply the codes that are kept.
        val allCodes = TrackingCodeClassifier().getAllCodes()
        // Statuses whose code is not in that collection are removed. If the status list is null,
        // filter is skipped and the copy keeps null.
        val filterList = model.shipmentStatus?.filter { it?.sCode in allCodes }
        return model.copy(shipmentStatus = filterList)
    }

    /**
     * Each call returns a new list with two options, neither selected. The screen tells the
     * choices apart by their type text.
     */
    fun getSupportOptions(): ArrayList<SelectBottomSheetModelUi> {
        return arrayListOf(
            SelectBottomSheetModelUi(
                icon = R.color.call_center,
                title = R.string.call_center,
                type = TYPE_CALL,
                isSelect = false
            ), SelectBottomSheetModelUi(
                icon = R.color.live_chat,
                title = R.string.live_chat,
                type = TYPE_LIVE_CHAT,
                isSelect = false
            )
        )
    }

    companion object {
        /**
         * These type values are used only in the options built above.
         */
        private const val TYPE_CALL = "CALL_TO_CALL_CENTER"
        private const val TYPE_LIVE_CHAT = "LIVE_CHAT"
    }
}
