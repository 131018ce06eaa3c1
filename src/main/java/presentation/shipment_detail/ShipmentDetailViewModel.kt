/*
 * Backs the shipment detail screen. Each network call launches a coroutine on the main dispatcher,
 * collects a use-case Flow of ApiResult, and publishes the outcome through a private
 * MutableLiveData exposed as read-only LiveData. Every such call raises the loading flag when its
 * flow starts and lowers it when a Success or Failure arrives. Problems are reported through
 * postError with an empty Failure. The class also builds the bottom-sheet option list and folds
 * paired tracking statuses into collapsible entries for display. The four result streams are
 * independent, so the calls may be made in any order.
 */
package presentation.shipment_detail

import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel
import app.shipment2.ShipmentDetailUseCase
import app.shipment2.ShipmentFetchUseCase
import app.shipment2.ShipmentShareConsignmentUseCase
import app.shipment2.ShipmentUpdateMobileNoUseCase
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.shipment.ShipmentDetailRequestModel
import co.th.domain.entities.shipment.ShipmentDetailResponseModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentRequestModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentResponseModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import presentation.shipment_main.dialog.BottomSheetShipmentOption
import shipment.status.ShipmentDetailModel
import java.util.Locale
import java.util.UUID

class ShipmentDetailViewModel(
    private val navigationManager: NavigationManager,
    private val shipmentDetailUseCase: ShipmentDetailUseCase,
    private val shipmentShareConsignmentUseCase: ShipmentShareConsignmentUseCase,
    private val shipmentUpdateMobileNoUseCase: ShipmentUpdateMobileNoUseCase,
    private val shipmentDeleteUseCase: ShipmentFetchUseCase
) : BaseViewModel() {

    /**
     * Set only when the detail call succeeds and its success flag is true. On any other outcome it
     * keeps its previous value, and an error is posted instead.
     */
    private val _shipmentDetailResult = MutableLiveData<ShipmentDetailResponseModel>()
    val shipmentDetailResult: LiveData<ShipmentDetailResponseModel> = _shipmentDetailResult

    private val _shipmentShareConsignmentResult = MutableLiveData<ShipmentShareConsignmentResponseModel>()
    val shipmentShareConsignmentResult: LiveData<ShipmentShareConsignmentResponseModel> = _shipmentShareConsignmentResult

    /**
     * Emits true only when the server reports success. A false or null success flag and a Failure
     * both emit false, so observers get an answer either way.
     */
    private val _shipmentUpdateMobileNoResult = MutableLiveData<Boolean>()
    val shipmentUpdateMobileNoResult: LiveData<Boolean> = _shipmentUpdateMobileNoResult

    /**
     * Follows the same true/false rule as the mobile-number result, driven by deleteShipment.
     */
    private val _shipmentDeleteResult = MutableLiveData<Boolean>()
    val shipmentDeleteResult: LiveData<Boolean> = _shipmentDeleteResult

    fun deleteShipment(consignmentNo: String) {
        // The main dispatcher lets the collector assign LiveData.value directly, which must happen
        // on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            shipmentDeleteUseCase.execute(consignmentNo)
                .onStart {
                    setLoading(true)
                }
                .collect { response ->
                    when (response) {
                        is ApiResult.Success -> {
                            // A Success is expected to carry non-null data, and a null here
                            // throws. A body whose success flag is not true still emits false,
                            // without posting an error.
                            response.data!!.let { result ->
                                setLoading(false)
                                _shipmentDeleteResult.value = result.success == true
                            }
                        }
                        is ApiResult.Failure -> {
                            setLoading(false)
                            _shipmentDeleteResult.value = false
                            // The received failure's details are not passed on; postError gets a
                            // Failure with both fields null.
                            postError(ApiResult.Failure(null, null))
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * With enableEdit true the list is [UPDATE_MOBILE_NO, DELETE], otherwise just [DELETE]. Delete
     * is therefore always present and always last.
     */
    fun getShipmentOptions(enableEdit: Boolean): List<BottomSheetShipmentOption.ShipmentOptionModel> {
        val options = mutableListOf<BottomSheetShipmentOption.ShipmentOptionModel>()
        if (enableEdit) {
            options.add(
                BottomSheetShipmentOption.ShipmentOptionModel(
                    id = BottomSheetShipmentOption.ShipmentOption.UPDATE_MOBILE_NO,
                    title = R.string.add_phone_number,
                    icon = R.drawable.icon_phone_edit
                )
            )
        }
        options.add(
            BottomSheetShipmentOption.ShipmentOptionModel(
                id = BottomSheetShipmentOption.ShipmentOption.DELETE,
                title = R.string.delete_shipment,
                icon = R.drawable.icon_delete
            )
        )
        return options
    }

    fun loadShipmentDetail(consignmentNo: String) {
        // The current language code is upper-cased with the root locale, so "en" becomes "EN"
        // whatever the device locale is.
        val langCode = LanguageUtils.getLanguageCode().uppercase(Locale.ROOT)
        val requestModel = ShipmentDetailRequestModel(langCode)
        viewModelScope.launch(Dispatchers.Main) {
            shipmentDetailUseCase.execute(consignmentNo, requestModel)
                .onStart {
                    setLoading(true)
                }
                .collect { response ->
                    when (response) {
                        is ApiResult.Success -> {
                            response.data!!.let { result ->
                                setLoading(false)
                                // A Success whose body reports success as false or null is handled
                                // like a failure. The loading flag is still cleared first.
                                if (result.success == true ) {
                                    _shipmentDetailResult.value = result.data!!
                                } else {
                                    postError(ApiResult.Failure(null, null))
                                }
                            }
                        }
                        is ApiResult.Failure -> {
                            setLoading(false)
                            postError(ApiResult.Failure(null, null))
                        }

                        else -> Unit
                    }
                }
        }
    }

    fun loadShareUrl(consignmentNo: String) {
        // Unlike loadShipmentDetail, this request sends a fixed "TH" rather than the current
        // language code. The list holds exactly one consignment.
        val requestModel = ShipmentShareConsignmentRequestModel(listOf(consignmentNo), "TH")
        viewModelScope.launch(Dispatchers.Main) {
            shipmentShareConsignmentUseCase.execute(requestModel)
                .onStart {
                    setLoading(true)
                }
                .collect { response ->
                    when (response) {
                        is ApiResult.Success -> {
                            response.data!!.let { result ->
                                setLoading(false)
                                if (result.success == true ) {
                                    _shipmentShareConsignmentResult.value = result.data!!
                                } else {
                                    postError(ApiResult.Failure(null, null))
                                }
                            }
                        }
                        is ApiResult.Failure -> {
                            setLoading(false)
                            postError(ApiResult.Failure(null, null))
                        }

                        else -> Unit
                    }
                }
        }
    }

    // Folds a "106" status that follows a "105" and a "109" that follows a "110" into the preceding entry.
    fun groupStatuses(shipmentStatus: List<ShipmentDetailResponseModel.ShipmentStatus>): List<ShipmentDetailModel> {
        val shipmentStatuses = mutableListOf<ShipmentDetailModel>()
        shipmentStatus.forEach {
            // Each status is wrapped with a fresh random id and an empty collapse list, so ids
            // differ on every call.
            shipmentStatuses.add(ShipmentDetailModel(UUID.randomUUID().toString(), it, ArrayList()))
        }
        val groupedStatuses = mutableListOf<ShipmentDetailResponseModel.ShipmentStatus>()
        // Only directly adjacent pairs fold. For codes [105, 106, 110, 109, 106], entry 0 takes
        // the 106 and entry 2 takes the 109. The last 106 stays because its predecessor is 109. A
        // folded 106 or 109 can never head a pair itself, since only 105 and 110 do.
        shipmentStatuses.forEachIndexed { index, shipmentDetailModel ->
            val nextIndex = index + 1
            if (nextIndex < shipmentStatuses.size) {
                // A null topic, status or code makes equals return false, so such entries neither
                // head a pair nor get folded.
                if (shipmentDetailModel.topic?.status?.code.equals("105") && shipmentStatuses[nextIndex].topic?.status?.code.equals("106")) {
                    shipmentStatuses[nextIndex].topic?.let {
                        shipmentDetailModel.collapsingData.add(it)
                        groupedStatuses.add(it)
                    }
                }

                if (shipmentDetailModel.topic?.status?.code.equals("110") && shipmentStatuses[nextIndex].topic?.status?.code.equals("109")) {
                    shipmentStatuses[nextIndex].topic?.let {
                        shipmentDetailModel.collapsingData.add(it)
                        groupedStatuses.add(it)
                    }
                }
            }
        }
        // Removal runs after the scan so indices stay stable while pairing. It drops every entry
        // whose topic equals a folded one. The example returns three entries: 105 holding 106, 110
        // holding 109, and the trailing 106.
        groupedStatuses.forEach {
            shipmentStatuses.removeIf { shipment -> shipment.topic == it }
        }
        return shipmentStatuses
    }

    fun updateMobileNo(consignmentNo: String, mobileNo: String) {
        val requestModel = ShipmentUpdateMobileNoRequestModel(receiverMobileNo = mobileNo)
        viewModelScope.launch(Dispatchers.Main) {
            shipmentUpdateMobileNoUseCase.execute(consignmentNo, requestModel)
                .onStart {
                    setLoading(true)
                }
                .collect { response ->
                    when (response) {
                        is ApiResult.Success -> {
                            response.data!!.let { result ->
                                setLoading(false)
                                // The server's success flag decides the emitted value, not merely
                                // receiving a Success.
                                _shipmentUpdateMobileNoResult.value = result.success == true
                            }
                        }
                        is ApiResult.Failure -> {
                            setLoading(false)
                            _shipmentUpdateMobileNoResult.value = false
                            postError(ApiResult.Failure(null, null))
                        }
                        else -> {}
                    }
                }
        }
    }
}
