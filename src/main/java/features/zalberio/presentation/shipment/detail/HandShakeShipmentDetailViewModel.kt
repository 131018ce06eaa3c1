/*
 * Drives a shipment batch detail screen: loadShipmentDetail fetches one batch by number, publishes
 * it and rebuilds the consignment rows, taking each row's checked state from a map held by the
 * base class's progressDialog. A selection change writes into that map and rebuilds the rows from
 * the last loaded detail, which recounts the selected items and the selected COD total stored per
 * batch. After the base class reports a successful COD update, the same batch is loaded again.
 * loadShipmentDetail must run first, since it sets the lateinit batchNo that the other paths read.
 */
package features.zalberio.presentation.shipment.detail

import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.ZalbeRioDirections
import app.navigation.navigation_route.bundle.HandShakeConsignmentDetailBundle
import app.navigation.navigation_route.bundle.HandShakeETaxAddressBundle
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailRequestModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailResponseModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel
import app.handshake2.CodShipmentUpdateUseCase
import android.net.Uri
import com.google.gson.Gson
import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodViewModel
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import mapper.PelleTraBundleMapper
import app.result.ApiResult
import app.handshake5.ShipmentDetailUseCase
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import util.orZero

class HandShakeShipmentDetailViewModel(
    private val navigationManager: NavigationManager,
    private val shipmentDetailUseCase: ShipmentDetailUseCase,
    private val updateShipmentCodUseCase: CodShipmentUpdateUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
) : BaseUpdateCodViewModel(
    navigationManager,
    updateShipmentCodUseCase,
    getTermAndConditionUseCase,
    updateTermAndConditionUseCase
) {

    /**
     * Backing holder for the loaded detail; readers use shipmentDetailLiveData, which returns this
     * same instance.
     */
    private val shipmentDetailData: MutableLiveData2<HandShakeShipmentDetailResponseModel> =
        MutableLiveData2()
    val shipmentDetailLiveData: MutableLiveData2<HandShakeShipmentDetailResponseModel>
        get() = shipmentDetailData

    val consignmentItems: MutableLiveData2<List<ListItem.ConsignmentItem>> = MutableLiveData2()
    val selectedCount = MutableLiveData2<Int>()
    /**
     * Reading this before loadShipmentDetail has run throws UninitializedPropertyAccessException.
     */
    private lateinit var batchNo: String

    override fun onUpdateCodSuccess() {
        // update shipment detail
        loadShipmentDetail(batchNo)
    }

    fun navigateToConsignmentDetail(bundle: HandShakeConsignmentDetailBundle) {
        // The bundle travels as a JSON query argument on the route string.
        val json = Gson().toJson(bundle)
        navigationManager.navigateTo("${ZalbeRioDirections.HandShakeConsignmentDetail.route}?bundle=$json")
    }

    fun navigateToETaxAddress(cod: PelleTraItem, items: List<String>) {
        val bundle =
            HandShakeETaxAddressBundle(
                PelleTraBundleMapper.toPelleTraBundle(cod),
                items
            )
        val json = Gson().toJson(bundle)
        // The JSON is URI-encoded, so quotes, braces and spaces stay inside a single query value.
        navigationManager.navigateTo("${ZalbeRioDirections.HandShakeETaxAddress.route}?bundle=${Uri.encode(json)}")
    }

    fun updateConsignmentSelection(id: String, isSelected: Boolean) {
        // If progressDialog or its map is null the choice is dropped, but the rows are still
        // rebuilt from the current detail.
        progressDialog?.availability?.value?.put(id, isSelected)
        shipmentDetailLiveData.value?.let { updateShipmentDetail(it) }
    }

    fun loadShipmentDetail(batchNo: String) {
        this.batchNo = batchNo
        // Work runs on the IO dispatcher, so every update below uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // onStart shows loading before the use case emits anything.
            shipmentDetailUseCase.getShipmentDetail(HandShakeShipmentDetailRequestModel(batchNo)).onStart {
                setLoading(true)
            }.collect { result ->
                when (result) {
                    is ApiResult.Failure -> {
                        postError(result)
                    }

                    is ApiResult.Loading -> {
                        setLoading(true)
                    }

                    is ApiResult.Success -> {
                        // A Success with null data throws here, while a null inner payload is
                        // reported as a Failure with null fields.
                        result.data!!.data?.let { data ->
                            shipmentDetailData.postValue(data)
                            // set default amount
                            updateShipmentDetail(data)
                            // Loading is cleared only after the rows and totals are rebuilt.
                            setLoading(false)
                        } ?: postError(
                            ApiResult.Failure(null, null)
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun updateShipmentDetail(data: HandShakeShipmentDetailResponseModel) {

        // sum of the selected consignments only
        var totalCodAmount = 0.0
        // sum of every consignment in the batch
        var allCodAmount = 0.0
        var selectedCount = 0
        // For example, three consignments with COD 100, 50 and none, with the first and third
        // checked, give selectedCount 2, totalCodAmount 100 and allCodAmount 150.
        val newConsignmentItems = data.data.map {
            val isChecked =
                progressDialog?.availability?.value?.get(it.consignmentNo) ?: false
            if (isChecked) {
                selectedCount++
            }

            // A missing COD adds zero to both sums.
            val amount = it.cod?.amount.orZero()
            if (isChecked) {
                totalCodAmount += amount
            }
            allCodAmount += amount

            ListItem.ConsignmentItem(
                consignments = mapOf(it.consignmentNo to isChecked),
                recipient = ListItem.ConsignmentItem.Recipient(
                    name = "${it.recipient.firstName} ${it.recipient.lastName}",
                    phoneNo = it.recipient.phoneNumber,
                    address = it.recipient.address
                ),
                cod = it.cod?.let { cod ->
                    HandShakeShipmentResponseModel.Cod(
                        amount = cod.amount,
                        currency = cod.currency,
                        id = cod.id,
                        isCODP = data.isSelectable(),
                        accountNo = "",
                        bankAccountNo = cod.bankAccountNo
                    )
                },
                consignmentNo = it.consignmentNo,
                true,
            )

        }

        this.selectedCount.postValue(selectedCount)
        consignmentItems.postValue(newConsignmentItems)
        // A batch with nothing selected is removed from the amounts map instead of being stored as
        // zero.
        if (selectedCount <= 0) {
            progressDialog?.amounts?.value?.remove(batchNo)
        } else {
            progressDialog?.amounts?.value?.put(batchNo, totalCodAmount)
        }

        // totalAmount is replaced by the sum over all consignments, whatever their selection, and
        // this copy replaces the unmodified detail published on load.
        val totalAmountDetail = data.copy(totalAmount = allCodAmount)
        shipmentDetailData.postValue(totalAmountDetail)
    }

}
