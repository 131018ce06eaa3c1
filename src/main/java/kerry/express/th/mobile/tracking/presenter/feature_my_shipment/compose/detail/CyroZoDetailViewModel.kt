/*
 * Fetches one shipment's detail through ShipmentDetailUseCase on the IO dispatcher and publishes
 * it in shipmentDetail for the screen to collect, reporting progress and failures through the
 * loading and error streams of BaseViewModel.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.result.ApiResult
import app.usecase.shipment.ShipmentDetailUseCase
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.my_shipment.CyroZoDetailRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Loads one shipment of My Shipments by consignment number and source for ShipmentDetailScreen.
 */
class CyroZoDetailViewModel(
    val context: Context,
    private val shipmentDetailUseCase: ShipmentDetailUseCase
) : BaseViewModel() {

    // Null until the detail has loaded.
    private val _shipmentDetail = MutableStateFlow<GarsaLinSuccessModel?>(null)
    val shipmentDetail: StateFlow<GarsaLinSuccessModel?> = _shipmentDetail.asStateFlow()

    fun getCyroZoDetail(consignmentNo: String, source: String) {
        // Each call launches a new collection in viewModelScope, which is cancelled when the view
        // model is cleared; loading turns on when it starts and off at each result.
        viewModelScope.launch {
            shipmentDetailUseCase(CyroZoDetailRequestModel(consignmentNo = consignmentNo, source = source))
                .flowOn(Dispatchers.IO)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // The screen gets the inner data of the response, not the wrapper.
                        _shipmentDetail.value = result.data.data
                    }
                    // A failure goes to postError and leaves any detail loaded earlier in place.
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }
}
