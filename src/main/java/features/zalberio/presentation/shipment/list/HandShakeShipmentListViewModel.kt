/*
 * Loads the user's shipments, flattens them into a list of date headers, batch rows and
 * single-consignment rows, and tracks which consignments are selected for a COD update.
 * `loadShipments` builds `items`, rebuilds `shipmentList` with one `ConsignmentModel` per
 * consignment, and restores earlier choices from `selectedConsignments`, which outlives each
 * reload. `setSelected`, `selectAll` and `deselectAll` rewrite the row selection maps and post new
 * `items`, `allSelected` and `selectedCount` values. They also record each selected batch's total
 * in the base class's `progressDialog` amounts, keyed by batch number. When the base class reports
 * a successful COD update, the list is reloaded.
 */
package features.zalberio.presentation.shipment.list

import app.handshake5.GetShipmentListUseCase
import app.result.ApiResult
import app.handshake2.CodShipmentUpdateUseCase
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.ZalbeRioDirections
import app.navigation.navigation_route.bundle.HandShakeConsignmentDetailBundle
import app.navigation.navigation_route.bundle.HandShakeETaxAddressBundle
import app.navigation.navigation_route.bundle.HandShakeShipmentDetailBundle
import app.shipment4.isCodEligible
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import app.util.NumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cod.model.Cod as CodPaymentModel
import cod.model.ConsignmentModel
import cod.model.PersonInformation
import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel.Cod
import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel.Created
import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel.Shipment
import android.net.Uri
import com.google.gson.Gson
import features.zalberio.presentation.shipment.base_update_cod.BaseUpdateCodViewModel
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import mapper.PelleTraBundleMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The COD-update and terms use cases go only to `BaseUpdateCodViewModel`; this class itself calls
 * just the shipment-list use case and the navigation manager.
 */
class HandShakeShipmentListViewModel(
    private val navigationManager: NavigationManager,
    private val getHandShakeShipmentListUseCase: GetShipmentListUseCase,
    private val updateShipmentCodUseCase: CodShipmentUpdateUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase
) : BaseUpdateCodViewModel(
    navigationManager = navigationManager,
    updateShipmentCodUseCase = updateShipmentCodUseCase,
    getTermAndConditionUseCase = getTermAndConditionUseCase,
    updateTermAndConditionUseCase = updateTermAndConditionUseCase
) {
    /**
     * Both the list and its entries are nullable; the selection methods do nothing while the value
     * is still null.
     */
    private val _items = MutableLiveData<List<ListItem?>?>()
    val items: LiveData<List<ListItem?>?>
        get() = _items

    /**
     * Reset to false on every successful load, even when restored selections cover every row.
     */
    private val _allSelected = MutableLiveData<Boolean>()
    val allSelected: LiveData<Boolean>
        get() = _allSelected

    /**
     * A plain field, not observed; only `loadShipments` writes it, and `toggleSelectAll` uses it
     * to ignore taps when no shipment is COD-eligible.
     */
    private var selectableCount: Int = 0
    /**
     * Counts selected consignments inside selectable rows, not rows: a selected batch of three
     * adds 3.
     */
    private val _selectedCount = MutableLiveData<Int>(0)
    val selectedCount: LiveData<Int>
        get() = _selectedCount

    /**
     * Holds one entry per consignment number, so a batch of three yields three models that share
     * the same sender, recipient and COD data.
     */
    private val _shipmentList = MutableLiveData<List<ConsignmentModel>>()
    val shipmentList: LiveData<List<ConsignmentModel>>
        get() = _shipmentList

    /**
     * Consignment number to selected flag. Nothing in this class removes keys (`deselectAll` only
     * sets them to false), so a number seen once keeps its state across reloads.
     */
    val selectedConsignments = mutableMapOf<String, Boolean>()

    /**
     * Maps a domain shipment to the COD screen's model; every field falls back to an empty string
     * or 0.0, so the result never holds null except `batchNumber` and `cod`.
     */
    private fun buildShipmentItem(
        consignmentNo: String,
        shipment: Shipment,
    ): ConsignmentModel {
        val billNo = shipment.batch?.no
        return ConsignmentModel(
            consignmentNo = consignmentNo,
            batchNumber = billNo,
            sender = shipment.sender.run {
                // Names are always joined with a space, so a missing last name gives "Somchai "
                // and a missing sender gives " ".
                PersonInformation(
                    name = listOf(this?.firstname ?: "", this?.lastname ?: "").joinToString(" "),
                    mobile = this?.phone ?: "",
                    address = this?.location?.address1 ?: "",
                    subDistrict = this?.location?.subDistrict ?: "",
                    district = this?.location?.district ?: "",
                    province = this?.location?.province ?: "",
                    postalCode = this?.location?.postcode ?: "",
                )
            },
            recipient = shipment.recipient.run {
                PersonInformation(
                    name = listOf(this?.firstname ?: "", this?.lastname ?: "").joinToString(" "),
                    mobile = this?.phone ?: "",
                    address = this?.location?.address1 ?: "",
                    subDistrict = this?.location?.subDistrict ?: "",
                    district = this?.location?.district ?: "",
                    province = this?.location?.province ?: "",
                    postalCode = this?.location?.postcode ?: "",
                )
            },
            cod = shipment.cod.let {
                if (it != null) {
                    // The bank logo is always left empty here, and a missing amount becomes 0.0.
                    CodPaymentModel(
                        account = it.id ?: "",
                        accountName = it.accountName ?: "",
                        bankAccountNo = it.bankAccountNo ?: "",
                        bankLogo = "",
                        amount = it.amount ?: 0.0,
                    )
                } else {
                    null
                }
            }
        )
    }

    /**
     * Called by the base class after a COD update succeeds, so the list and counts are rebuilt
     * from fresh server data.
     */
    override fun onUpdateCodSuccess() {
        loadShipments()
    }

    /**
     * Returns the COD-eligible shipment count from the last load, not the number currently
     * selected.
     */
    fun getSelectedCountValue(): Int = selectableCount

    /**
     * `onStart` shows loading before the request; the whole list is rebuilt on each success, while
     * selection survives through `selectedConsignments`.
     */
    fun loadShipments() {
        viewModelScope.launch {
            getHandShakeShipmentListUseCase.getShipments().onStart {
                setLoading(true)
            }.catch {
                // Any exception thrown by the flow is turned into a generic failure with code 0.
                postError(ApiResult.Failure(0, null))
            }.collect { response ->
                if (response is ApiResult.Success) {
                    val items = mutableListOf<ListItem?>()
                    // Throws if a success carries a null body.
                    val shipmentResponses = response.data!!.data
                    // An empty or null list still posts an empty item list below, and it resets
                    // `selectableCount`, `_selectedCount` and `_shipmentList` to empty values.
                    if (!shipmentResponses.isNullOrEmpty()) {
                        val fullConsignmentList: MutableList<ConsignmentModel> = ArrayList()
                        // Recounted from zero on each load so eligibility reflects only the
                        // current response.
                        selectableCount = 0
                        for (shipmentResponse in shipmentResponses) {
                            // A response group without a created value adds no header, and its
                            // shipments follow the previous group's header.
                            shipmentResponse.created?.let {
                                items.add(ListItem.Header(created = it))
                            }
                            for (shipment in shipmentResponse.shipments ?: emptyList()) {
                                // Counted per shipment, so a batch adds 1 however many
                                // consignments it holds.
                                if (shipment.isCodEligible()) selectableCount += 1
                                if (shipment.type == "BATCH") {
                                    // Each consignment number gets its previous choice, or false
                                    // if it is new to this view model.
                                    val consignments =
                                        shipment.batch?.consignments?.data?.associateWith {
                                            selectedConsignments[it] ?: false
                                        } ?: emptyMap()
                                    val billNo = shipment.batch?.no ?: ""
                                    val billName = shipment.batch?.name ?: ""
                                    val totalAmount = shipment.batch?.totalCodAmount
                                    val batchItem = ListItem.BatchItem(
                                        id = billNo,
                                        name = billName,
                                        consignments = consignments,
                                        cod = shipment.cod?.copy(
                                            amount = progressDialog?.amounts?.value?.get(
                                                shipment.batch?.no
                                            ) ?: shipment.batch?.totalCodAmount
                                        ),
                                        totalAmount = totalAmount
                                    )
                                    items.add(batchItem)
                                    // Adds any new consignment numbers to the shared map as false.
                                    selectedConsignments.putAll(consignments)
                                    // A batch with no consignment list still gets its row, but
                                    // adds nothing to `shipmentList`.
                                    shipment.batch?.consignments?.data?.let {
                                        for (consignmentNo in it) {
                                            fullConsignmentList.add(
                                                buildShipmentItem(
                                                    consignmentNo,
                                                    shipment
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // The name is shown only when both parts exist; one missing
                                    // part gives null rather than a half name.
                                    val recipientName =
                                        if (shipment.recipient?.firstname != null &&
                                            shipment.recipient?.lastname != null
                                        ) {
                                            "${shipment.recipient?.firstname} ${shipment.recipient?.lastname}"
                                        } else {
                                            null
                                        }
                                    // Falls back to the first batch consignment, then to an empty
                                    // string, which still becomes a key in the selection map.
                                    val consignmentNo = shipment.consignmentNo.takeIf {
                                        !it.isNullOrEmpty()
                                    } ?: shipment.batch?.consignments?.data?.firstOrNull() ?: ""
                                    val consignments =
                                        mapOf(consignmentNo to (selectedConsignments[consignmentNo]
                                            ?: false))
                                    items.add(
                                        ListItem.ConsignmentItem(
                                            consignments = consignments,
                                            recipient = ListItem.ConsignmentItem.Recipient(
                                                name = recipientName,
                                                phoneNo = shipment.recipient?.phone,
                                                address = shipment.recipient?.location?.fullAddress
                                            ),
                                            cod = shipment.cod,
                                            consignmentNo = consignmentNo
                                        )
                                    )
                                    // Stores the single-row selection back, just as `putAll` does
                                    // for batches.
                                    for (newIndex in consignments) {
                                        selectedConsignments[newIndex.key] = newIndex.value
                                    }
                                    fullConsignmentList.add(
                                        buildShipmentItem(
                                            consignmentNo,
                                            shipment
                                        )
                                    )
                                }
                            }
                        }
                        // Example: a selectable batch with 2 of 3 consignments selected plus a
                        // non-selectable row marked selected gives 2.
                        _selectedCount.postValue(items.sumOf { item ->
                            when (item) {
                                is ListItem.BatchItem -> if (item.isSelectable) item.consignments.count { it.value } else 0
                                is ListItem.ConsignmentItem -> if (item.isSelectable) item.consignments.count { it.value } else 0
                                else -> 0
                            }
                        })
                        _shipmentList.postValue(fullConsignmentList)
                    } else {
                        selectableCount = 0
                        _selectedCount.postValue(0)
                        _shipmentList.postValue(emptyList())
                    }
                    _items.postValue(items)
                    // Cleared on each reload, even if every restored row is fully selected.
                    _allSelected.postValue(false)
                    setLoading(false)
                }
                // Failures skip the rebuild, so the previously posted list and counts stay in
                // place.
                if (response is ApiResult.Failure) {
                    postError(response)
                }
            }
        }
    }

    /**
     * `id` is matched against a batch's number or a consignment number inside a single row; all
     * consignments of the matched row get `selected`.
     */
    fun setSelected(
        id: String,
        selected: Boolean,
    ) {
        viewModelScope.launch {
            var allSelected = true
            var selectedCount = 0
            // The `apply` blocks change `consignments` on the existing row objects, so the old
            // list is changed as well as the posted one.
            _items.value?.map { item ->
                when (item) {
                    is ListItem.BatchItem -> {
                        if (item.isSelectable) item.apply {
                            if (item.id == id) {
                                // set loop all batch selected
                                consignments = consignments.mapValues { selected }
                            }
                            // Any unselected consignment in a selectable row clears the flag;
                            // non-selectable rows never clear it.
                            if (item.consignments.containsValue(false)) {
                                allSelected = false
                            }
                            selectedCount += item.consignments.filter { it.value }.size
                            selectedConsignments.putAll(item.consignments)
                            // set cod amount
                            if (item.id == id && selected) {
                                item.totalAmount?.let {
                                    // Only a selection writes the amount; when a batch is
                                    // deselected here, its stored amount is left as is.
                                    progressDialog?.amounts?.value?.set(
                                        item.id,
                                        it.toDouble()
                                    )
                                }
                            }
                        }
                        // Every batch, selectable or not, is reposted with its COD amount set to
                        // the batch total; `copy` keeps the changed `consignments` but gives
                        // `hideCount` its default.
                        item.copy(
                            cod = item.cod?.copy(
                                amount = item.totalAmount
                            )
                        )
                    }

                    is ListItem.ConsignmentItem -> {
                        if (item.isSelectable) item.apply {
                            // A single row holds one key, so this sets just that consignment.
                            if (item.consignments.containsKey(id)) {
                                consignments = consignments.mapValues { selected }
                            }
                            if (item.consignments.containsValue(false)) {
                                allSelected = false
                            }
                            selectedCount += item.consignments.filter { it.value }.size
                            selectedConsignments.putAll(item.consignments)
                        }
                        // Non-selectable rows pass through untouched, keeping any selection they
                        // held.
                        item
                    }

                    else -> {
                        item
                    }
                }
            }.let {
                _items.postValue(it)
            }
            // With no selectable rows at all, this posts true.
            _allSelected.postValue(allSelected)
            _selectedCount.postValue(selectedCount)
        }
    }

    fun navigateToBillingAddressList() {
        navigationManager.navigateTo(ZalbeRioDirections.HandShakeBillingAddressList.page)
    }

    /**
     * The bundle JSON is put into the route as is, without the URI encoding used for the e-tax
     * route.
     */
    fun navigateToConsignmentDetail(bundle: HandShakeConsignmentDetailBundle) {
        navigationManager.navigateTo("${ZalbeRioDirections.HandShakeConsignmentDetail.route}?bundle=${
            Gson().toJson(bundle)
        }")
    }

    fun navigateToETaxAddress(cod: PelleTraItem, items: List<String>) {
        // The JSON is URI-encoded so its quotes and braces survive as one query value.
        navigationManager.navigateTo("${ZalbeRioDirections.HandShakeETaxAddress.route}?bundle=${
            Uri.encode(Gson().toJson(
                HandShakeETaxAddressBundle(
                    PelleTraBundleMapper.toPelleTraBundle(cod),
                    items
                )
            ))
        }")
    }

    fun navigateToShipmentDetail(bundle: HandShakeShipmentDetailBundle) {
        navigationManager.navigateTo("${ZalbeRioDirections.HandShakeShipmentDetail.route}?bundle=${
            Gson().toJson(bundle)
        }")
    }

    /**
     * Sets each row's consignments to that row's `isSelectable`, so non-selectable rows end up all
     * false, and only selectable rows add to the count.
     */
    private fun selectAll() {
        viewModelScope.launch {
            var selectedCount = 0
            _items.value?.map { item ->
                when (item) {
                    is ListItem.BatchItem -> {
                        item.apply {
                            // Example: a batch of 4 with COD 150.0 and `isCODP` false becomes four
                            // false entries and adds 0.
                            consignments = consignments.mapValues { item.isSelectable }
                            if (isSelectable) selectedCount += consignments.size
                            selectedConsignments.putAll(consignments)
                            // set cod amount
                            item.totalAmount?.let {
                                // Stores a total for every batch that has one, selectable or not.
                                progressDialog?.amounts?.value?.set(
                                    item.id,
                                    it.toDouble()
                                )
                            }
                        }
                        item.copy(
                            cod = item.cod?.copy(
                                amount = item.totalAmount
                            )
                        )
                    }

                    is ListItem.ConsignmentItem -> {
                        // `apply` returns the same row object, so single rows are reposted without
                        // a copy.
                        item.apply {
                            consignments = consignments.mapValues { item.isSelectable }
                            if (isSelectable) selectedCount += consignments.size
                            selectedConsignments.putAll(consignments)
                        }
                    }

                    else -> {
                        item
                    }
                }
            }.let {
                _items.postValue(it)
            }
            _allSelected.postValue(true)
            _selectedCount.postValue(selectedCount)
        }
    }

    /**
     * Clears every row, drops each batch's stored amount, and sets all known keys in
     * `selectedConsignments` to false without removing them.
     */
    private fun deselectAll() {
        viewModelScope.launch {
            _items.value?.map { item ->
                when (item) {
                    is ListItem.BatchItem -> {
                        item.apply {
                            consignments = consignments.mapValues { false }
                            // Removes the stored amount so a later load shows the batch total
                            // again.
                            progressDialog?.amounts?.value?.remove(item.id)
                        }.copy(
                            cod = item.cod?.copy(
                                amount = item.totalAmount
                            )
                        )
                    }

                    is ListItem.ConsignmentItem -> {
                        item.apply {
                            consignments = consignments.mapValues { false }
                        }
                    }

                    else -> {
                        item
                    }
                }
            }.let { _items.postValue(it) }
            // Covers consignment numbers from earlier loads too, not just the rows on screen.
            selectedConsignments.putAll(selectedConsignments.mapValues { false })
            _allSelected.postValue(false)
            _selectedCount.postValue(0)
        }
    }

    /**
     * Ignored when the list is empty or null, or when the last load found no COD-eligible
     * shipment.
     */
    fun toggleSelectAll() {
        if (items.value.isNullOrEmpty() || selectableCount == 0) return
        // A null `allSelected`, as before the first load, counts as not selected and leads to
        // `selectAll`.
        if (allSelected.value == true) {
            deselectAll()
        } else {
            selectAll()
        }
    }

    /**
     * Header rows start each created group; batch and consignment rows carry mutable selection
     * maps that the selection methods change in place.
     */
    sealed class ListItem {
        data class Header(val created: Created) : ListItem()

        /**
         * `consignments` always holds one key, the row's consignment number.
         */
        data class ConsignmentItem(
            var consignments: Map<String, Boolean>,
            val recipient: Recipient,
            val cod: Cod?,
            val consignmentNo: String,
            val isHidePrePaidTag: Boolean = false
        ) : ListItem() {
            // Set once the row's new-item badge has been dismissed; the row binding hides the badge then.
            var badgeDismissed = false

            data class Recipient(
                val name: String?,
                val phoneNo: String?,
                val address: String?,
            )

            /**
             * Example: no COD, an amount of exactly 0.0, or `isCODP` true makes the row
             * selectable; an amount of 150.0 with `isCODP` false does not.
             */
            val isSelectable: Boolean
                get() = cod == null || cod.amount == 0.0 || cod.isCODP == true
        }

        /**
         * `id` is the batch number, and an empty string if the batch had none. `hideCount` is
         * declared in the body, so `equals` and `copy` ignore it.
         */
        data class BatchItem(
            val id: String,
            val name: String,
            var consignments: Map<String, Boolean>,
            val cod: Cod?,
            val totalAmount: Double?,
        ) : ListItem() {
            // The row binding shows the batch's consignment count unless this is set.
            var hideCount = false

            /**
             * Uses the same rule as single consignment rows, applied to the batch's COD.
             */
            val isSelectable: Boolean
                get() = cod == null || cod.amount == 0.0 || cod.isCODP == true
        }
    }
}
