/*
 * Loads the shipment list for a window ending today and starting 30 days back, and exposes it as
 * LiveData. loadShipments works out both dates on the calling thread. It then collects the use
 * case's flow on the IO dispatcher and sets loading true before the first value. After that it
 * clears loading on every emission and posts either the list or the error. toReadyToShipResponses
 * is separate from that flow: it converts list items into GetShipmentReadyToShipResponse objects.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.shipment.usecase.GetShipmentListUseCase
import app.util.NumberUtils
import app.util2.formatDateDaysAgo
import app.util2.formatMillis
import livedata.MutableLiveData2
import co.th.domain.entities.create_shipment.GetShipmentListRequestModel
import co.th.domain.entities.create_shipment.GetShipmentListResponseModel
import app.result.ApiResult
import java.util.Date
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ReadyToShipViewModel(
    private val getShipmentListUseCase: GetShipmentListUseCase,
) : BaseViewModel() {

    /**
     * Written only inside loadShipments, and only with postValue, because collection runs on an IO
     * thread; shipments exposes it as plain LiveData.
     */
    private val mutableShipments = MutableLiveData2<List<GetShipmentListResponseModel>>()
    val shipments: LiveData<List<GetShipmentListResponseModel>>
        get() = mutableShipments

    fun loadShipments() {
        val currentDate = Date()
        // Both dates use yyyy-MM-dd and are fixed once per call, before the coroutine starts, so a
        // slow request still uses the range from the moment of the call.
        val currentDateFormat = currentDate.time.formatMillis("yyyy-MM-dd")
        val from30DaysAgoDate = formatDateDaysAgo(30, "yyyy-MM-dd")
        viewModelScope.launch(Dispatchers.IO) {
            // Today's date goes in the first position and the date 30 days back in the last; the
            // four filters in between are passed as null.
            val param = GetShipmentListRequestModel(
                currentDateFormat,
                null,
                null,
                null,
                null,
                from30DaysAgoDate
            )
            // onStart runs before the flow's first value, so loading turns on even if the first
            // result arrives immediately.
            getShipmentListUseCase
                .fetchShipmentList(param)
                .onStart { setLoading(true) }
                .collect {
                    setLoading(false)
                    // Results other than Success and Failure fall through with no effect, but
                    // loading has already been cleared above.
                    when (it) {
                        is ApiResult.Success -> {
                            // With LiveData's postValue, several posts made before the main thread
                            // runs can collapse into the last value.
                            mutableShipments.postValue(it.data!!.data!!)
                        }
                        is ApiResult.Failure -> {
                            postError(it)
                        }
                        else -> Unit
                    }
                }
        }

    }

    /**
     * Copies each model field by field in the same order, and isWaterGate is the only field
     * converted, through NumberUtils.booleanOrFalse; an empty input gives an empty list.
     */
    fun toReadyToShipResponses(datas: List<GetShipmentListResponseModel>): List<GetShipmentReadyToShipResponse> {
        return datas.map { model ->
            GetShipmentReadyToShipResponse(
                senderName = model.senderName,
                senderPhone = model.senderPhone,
                codAmount = model.codAmount,
                consignmentNo = model.consignmentNo,
                isSCL = model.isSCL,
                recipientFullAddress = model.recipientFullAddress,
                recipientName = model.recipientName,
                recipientPhone = model.recipientPhone,
                sclLocation = model.sclLocation,
                createdDate = model.createdDate,
                isWaterGate = NumberUtils.booleanOrFalse(model.isWaterGate)
            )
        }.toMutableList()
    }

}
