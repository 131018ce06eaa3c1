/*
 * Holds a batch-shipping form as a view model with two recipient lists, send-parcel items and
 * pickup items, each kept in a StateFlow. It copies shared form fields (weight, sizes, item type,
 * COD, package, paid-by) onto every item of the list that isPickupMode() selects. It extends
 * GarsaLinViewModel and reads that class's form flows (weightFlow, bridaNorFlow, timePeriodFlow
 * and others), so each apply method copies whatever the matching setter last stored. getPrice
 * stores recipients and a price summary, then spreads each recipient's total and coupon deduction
 * onto the pickup items. confirmPickupBatch and submitSendParcelBatch run their checks in order
 * and stop at the first failure before submitting.
 */
package features.booking_creation.presentation.ship.batch_ship

import addressbook.usecase.SaveAddressUseCase
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.bundle.BatchShipAddRecipientItemData
import app.booking2.BookingCreationPickupUseCase
import app.booking2.BookingDeliveryTimeUseCase
import app.booking2.BookingPickupCreator
import app.booking2.BookingPickupSubmitUseCase
import app.booking2.CouponPriceFetcher
import app.booking2.DiscountCouponListFetcher
import app.booking2.ItemTypeFetcher
import app.booking2.RecipientInfoFetcher
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.Cod
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import cod.account.usecase.GetBridaNorListUseCase
import livedata.SingleLiveEvent
import extensions.orFalse
import util.orZero
import features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel
import app.input.NumberFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.result.ApiResult
import app.pickup.GetTimeSlotUseCase
import app.profile2.LoginPrefs
import app.shipment.usecase.CreateShipmentNowUseCase
import app.shipment.usecase.CreateShipmentUseCase
import kerry.express.th.mobile.tracking.R
import java.util.ArrayList

/**
 * Every constructor argument except the last is passed straight to GarsaLinViewModel; only
 * bookingCreationSummaryBatchUseCase is kept here, and createBookingBatch is its only user.
 */
class BatchShipViewModel (
    context: Context,
    navigationManager: NavigationManager,
    memberUseCase: LoginPrefs,
    getTimeSlotUseCase: GetTimeSlotUseCase,
    getBridaNorListV3UseCase: GetBridaNorListUseCase,
    getPriceUseCase: RecipientInfoFetcher,
    getDiscountCouponListUseCase: DiscountCouponListFetcher,
    calculateDiscountCouponPriceUseCase: CouponPriceFetcher,
    bookingCreationSummaryUseCase: BookingPickupSubmitUseCase,
    createShipmentUseCase: CreateShipmentUseCase,
    addressBookListUseCase: SaveAddressUseCase,
    bookingQueryDeliveryTimeUseCase: BookingDeliveryTimeUseCase,
    getItemTypeUseCase: ItemTypeFetcher,
    bookingUpdateUseCase: BookingPickupCreator,
    shipmentUpdateUseCase: CreateShipmentNowUseCase,
    private val bookingCreationSummaryBatchUseCase: BookingCreationPickupUseCase,
) : GarsaLinViewModel (
    context,
    navigationManager,
    memberUseCase,
    getTimeSlotUseCase,
    getBridaNorListV3UseCase,
    getPriceUseCase,
    getDiscountCouponListUseCase,
    calculateDiscountCouponPriceUseCase,
    bookingCreationSummaryUseCase,
    createShipmentUseCase,
    addressBookListUseCase,
    bookingQueryDeliveryTimeUseCase,
    getItemTypeUseCase,
    bookingUpdateUseCase,
    shipmentUpdateUseCase,
) {
    /**
     * Index of the selected entry; setSelectedIndex does no range check, and clearAll resets it to
     * 0.
     */
    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndexFlow: StateFlow<Int> = _selectedIndex.asStateFlow()
    fun setSelectedIndex(
        index: Int,
    ) {
        _selectedIndex.value = index
    }

    /**
     * When this is false, validateWeight passes without looking at the weight field.
     */
    private val _weightEnabled = MutableStateFlow(true)
    val weightEnabledFlow: StateFlow<Boolean> = _weightEnabled.asStateFlow()
    fun setWeightEnabled (
        enabled: Boolean,
    ) {
        _weightEnabled.value = enabled
    }

    /**
     * Exposed as a MutableStateFlow, so the screen may write it directly as well as through the
     * setter.
     */
    val optionalServicesChecked = MutableStateFlow(false)
    fun setOptionalServicesChecked(checked: Boolean) {
        optionalServicesChecked.value = checked
    }

    private val _showCodInfoLayout = MutableStateFlow(false)
    val showCodInfoLayout: StateFlow<Boolean> = _showCodInfoLayout.asStateFlow()
    fun setShowCodInfoLayout(show: Boolean) {
        _showCodInfoLayout.value = show
    }

    private val _successDialogVisible = MutableStateFlow(false)
    val successDialogVisible: StateFlow<Boolean> = _successDialogVisible.asStateFlow()
    fun setSuccessDialogVisible(visible: Boolean) {
        _successDialogVisible.value = visible
    }

    /** The tab: 0 drops parcels off, 1 books a pickup (the delivery type as a number). */
    val selectTabType: StateFlow<Int> = shipModeFlow.map { it.toIntOrNull() ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, shipModeFlow.value.toIntOrNull() ?: 0)
    /**
     * The index is turned into a string for setDeliveryType, and selectTabType parses it back into
     * a number, so the tab follows the delivery type.
     */
    fun selectTab(index: Int) {
        setDeliveryType(index.toString())
    }

    val isPriceInfoChecked = MutableStateFlow(false)
    fun setPriceInfoChecked(checked: Boolean) {
        isPriceInfoChecked.value = checked
    }

    val showPickupRequestConfirmDialog = MutableStateFlow(false)

    // The guide shows until it was skipped or finished once: the flag is kept in LoginPrefs, beside the home guide's.
    val shouldShowGuide get() = !memberUseCase.batchShipGuideShown
    /**
     * Writing true hides the guide on every later read of shouldShowGuide, because the getter
     * reads the preference again each time.
     */
    fun setGuideShown(shown: Boolean) {
        memberUseCase.batchShipGuideShown = shown
    }

    /**
     * Passes the text to the base class's setMessage unchanged.
     */
    fun showMessage(message: String) = setMessage(message)

    // Hints under the form's fields.
    val validatePickupTimeHintText = MutableStateFlow("")
    val validateWeightHintText = MutableStateFlow("")
    val validateDimensionsHintText = MutableStateFlow("")
    val validateBridaNorHintText = MutableStateFlow("")
    val validateCodAmountHintText = MutableStateFlow("")
    val validateCodProductHintText = MutableStateFlow("")

    /** Weight leaves its field: checked, with validateWeight's message under it, then copied onto the items. */
    fun checkWeightLimit() {
        // The hint reads errorMessage() right after validateWeight(true) has set it, so it shows
        // that call's message. Valid weight gives an empty hint.
        validateWeightHintText.value = if (validateWeight(true)) "" else errorMessage().value.orEmpty()
        // The weight is copied onto the items even when it failed the check.
        applyWeight()
    }

    /** A size leaves its field: all three are needed once any is given. */
    fun checkDimensionLimit() {
        // Example: width "10", length "", height "5" means a side is given, and "" parses to 0,
        // which is ≤ 0, so the hint shows. With all three empty, or all three positive, the hint
        // is cleared. A side of "-2" also triggers it.
        val sides = listOf(widthFlow.value, lengthFlow.value, heightFlow.value)
        validateDimensionsHintText.value =
            if (sides.any { it.isNotEmpty() } && sides.any { it.toDoubleOrNull().orZero() <= 0.0 }) appContext().getString(R.string.dimension_required) else ""
    }

    fun validateWidth() = applyWidth()

    fun validateLength() = applyLength()

    fun validateHeight() = applyHeight()

    /** The COD form is complete with an account, an amount and a product. */
    fun validateCodInfo(service: BridaNorServiceResponseModel?, amount: String?, productName: String?): Boolean {
        // All three hints are set on every call, so each missing field shows its own message at
        // the same time instead of only the first one.
        validateBridaNorHintText.value = if (service == null) appContext().getString(R.string.cod_error) else ""
        validateCodAmountHintText.value = if (amount.isNullOrEmpty()) appContext().getString(R.string.cod_amount_required) else ""
        validateCodProductHintText.value = if (productName.isNullOrEmpty()) appContext().getString(R.string.cod_product_required) else ""
        // True only when an account is chosen and both the amount and the product name are
        // non-empty. Whitespace counts as non-empty.
        return service != null && !amount.isNullOrEmpty() && !productName.isNullOrEmpty()
    }

    /**
     * Forwards to the base class's loadPaymentOptions.
     */
    fun onCodInfoAction() = loadPaymentOptions()

    /**
     * Builds "name price baht", using 0 when the price is missing. A null model gives an empty
     * string.
     */
    fun getPackageText(model: KerryPackageModel?, context: Context): String =
        model?.let { "${it.packageName?.getLocalize().orEmpty()} ${it.packagePrice ?: 0} ${context.getString(R.string.baht)}" }.orEmpty()

    fun getSelectedCodText(list: List<BridaNorServiceResponseModel>?, selected: BridaNorServiceResponseModel?, amount: String?, context: Context): String =
        if (selected == null || amount.isNullOrEmpty()) "" else "${context.getString(R.string.cod)} $amount ${context.getString(R.string.baht)}"

    /**
     * A missing account is reported before a missing amount. When both are set, no detail text is
     * shown.
     */
    fun getCodDetailText(list: List<BridaNorServiceResponseModel>?, selected: BridaNorServiceResponseModel?, amount: String?, context: Context): String =
        when {
            selected == null -> context.getString(R.string.cod_not_set)
            amount.isNullOrEmpty() -> context.getString(R.string.cod_error)
            else -> ""
        }

    private val _sendParcelItems = MutableStateFlow<List<BatchShipAddRecipientItemData>>(emptyList())
    val sendParcelItemsFlow: StateFlow<List<BatchShipAddRecipientItemData>> = _sendParcelItems.asStateFlow()
    /**
     * The new item goes to index 0, so the list is newest first. The isEmpty branch gives the same
     * result as inserting at 0.
     */
    fun prependSendParcelItem(
        item: BatchShipAddRecipientItemData,
    ) {
        _sendParcelItems.update { current ->
            val mutable = current.toMutableList()
            if (current.isEmpty()) {
                mutable.add(item)
            } else {
                mutable.add(0, item)
            }
            mutable.toList()
        }
    }
    /**
     * position must be inside the list, or removeAt throws. A fresh list is built so the StateFlow
     * emits a new value.
     */
    fun removeSendParcelItem(
        position: Int
    ) {
        _sendParcelItems.update { current ->
            val mutable = current.toMutableList()
            mutable.removeAt(position)
            mutable.toList()
        }
    }
    /**
     * position must be inside the list. The item at that index is replaced in a copy of the list,
     * not edited in place.
     */
    fun replaceSendParcelItem(
        item: BatchShipAddRecipientItemData,
        position: Int,
    ) {
        _sendParcelItems.update { current ->
            val mutable = current.toMutableList()
            mutable[position] = item
            mutable.toList()
        }
    }

    /**
     * Same newest-first list rules as the send-parcel items, but these items carry
     * pickupRequestData, which getPrice and updatePickupPrices rewrite.
     */
    private val _pickupItems = MutableStateFlow<List<BatchShipAddRecipientItemData>>(emptyList())
    val pickupItemsFlow: StateFlow<List<BatchShipAddRecipientItemData>> = _pickupItems.asStateFlow()
    fun prependPickupItem(
        item: BatchShipAddRecipientItemData,
    ) {
        _pickupItems.update { current ->
            val mutable = current.toMutableList()
            if (current.isEmpty()) {
                mutable.add(item)
            } else {
                mutable.add(0, item)
            }
            mutable.toList()
        }
    }
    fun replacePickupItem(
        item: BatchShipAddRecipientItemData,
        position: Int,
    ) {
        _pickupItems.update { current ->
            val mutable = current.toMutableList()
            mutable[position] = item
            mutable.toList()
        }
    }
    fun removePickupItem(
        position: Int
    ) {
        _pickupItems.update { current ->
            val mutable = current.toMutableList()
            mutable.removeAt(position)
            mutable.toList()
        }
    }

    private val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()
    /**
     * Sets this class's own loading flow, which is separate from the setLoading used by getPrice
     * and createBookingBatch.
     */
    fun setLoading3(
        loading: Boolean,
    ) {
        _loading.value = loading
    }

    private val _navigateToSuccessEvent = SingleLiveEvent<Boolean>()
    val navigateToSuccessEvent: SingleLiveEvent<Boolean> = _navigateToSuccessEvent
    fun sendNavigateToSuccess() {
        // postValue lets this fire from a background thread; resetPickupForm calls it after a
        // pickup is reset.
        _navigateToSuccessEvent.postValue(true)
    }

    /**
     * Resets the shared form and both lists. The default paid-by is type "SENDER" with one empty
     * service, the same model resetPickupForm uses.
     */
    override fun clearAll() {
        setSenderInfo(null)
        setSenderLocation(null)
        setRecipientName("")
        setRecipientPhone("")
        setRecipientAddress("")
        setRecipientPostcode("")
        setDeliveryDate(null)
        setSaveRecipient(false)
        setSenderPaidBy(
            PaidByModel(
                appContext().getString(R.string.defaultPaidByName),
                type = "SENDER",
                services = listOf(
                    Services("")
                )
            )
        )
        setBridaNor(null)
        setCodAmount(null)
        setProduct(null)
        setPackage(null)
        setServiceSelection(null)
        setDiscountCouponPrice(null)
        setTimeSlot(null)
        // Sender starts out counted as valid and pickup as not valid.
        setSenderValidated(true)
        setPickupValidated(false)
        setPriceSummary(null)
        setSelectedIndex(0)
        setWeightEnabled(true)
        // Emptying both lists here clears the list screens along with the form.
        _sendParcelItems.update { current ->
            val mutable = current.toMutableList()
            mutable.clear()
            mutable.toList()
        }
        _pickupItems.update { current ->
            val mutable = current.toMutableList()
            mutable.clear()
            mutable.toList()
        }
    }

    /**
     * Example: "abc" and "0" both parse to 0 and fail as required. "0.005" fails as out of range,
     * as does "31". "2.5" passes. With isDialog false, a failure returns without setting or
     * clearing the error message.
     */
    override fun validateWeight(
        isDialog: Boolean,
    ) : Boolean {
        if (_weightEnabled.value) {
            val data = weightFlow.value
            if (data.isEmpty() || data.toDoubleOrNull().orZero() == 0.0) {
                if (isDialog) {
                    setErrorMessage(appContext().getString(R.string.weightRequired))
                }
                return false
            } else {
                // The accepted range is 0.01 to 30 inclusive. Parsing again here gives the same
                // value as the check above.
                if (data.toDoubleOrNull().orZero() > 30.0 || data.toDoubleOrNull().orZero() < 0.01) {
                    if (isDialog) {
                        setErrorMessage(appContext().getString(R.string.weightOutOfRange))
                    }
                    return false
                }
            }
        }
        // Reached when weight is disabled or valid, and clears any earlier message whatever
        // isDialog is.
        setErrorMessage("")
        return true
    }

    /**
     * isDialog is not read. A missing address book entry always sets the validation error, and a
     * present one clears it.
     */
    override fun validateSenderAddress(
        isDialog: Boolean,
    ) : Boolean {
        if (addressBookFlow.value == null) {
            setValidationError(appContext().getString(R.string.senderAddressRequired))
            return false
        }
        setValidationError("")
        return true
    }

    /**
     * An empty list is reported as a toast rather than a field hint.
     */
    private fun validateSendParcelItems() : Boolean {
        if (sendParcelItemsFlow.value.isEmpty()) {
            setToastError(appContext().getString(R.string.emptyRecipientList))
            return false
        }
        return true
    }

    private fun validatePickupItems() : Boolean {
        if (pickupItemsFlow.value.isEmpty()) {
            setToastError(appContext().getString(R.string.emptyRecipientList))
            return false
        }
        return true
    }

    /** A pickup is priced once the sender and the time slot are given. */
    fun validateSendParcel(): Boolean = validateSenderAddress(false) && validateTimeSlot()

    /**
     * Only delivery type 1 runs the sender, recipient and options checks. Every other type checks
     * only the time slot. All four checks run before the result is combined, so each one can show
     * its own error.
     */
    fun isAllValid(): Boolean {
        return when (shipModeFlow.value.toInt()) {
            1 -> listOf(
                validateSender(),
                validateRecipient(),
                validateTimeSlot(),
                validateOptions(),
            ).all { it }
            else -> { validateTimeSlot() }
        }
    }

    /**
     * Checks run in order: pickup items, then time slot, then the base class's canCreateBooking.
     * The first failure stops the rest, so later errors stay hidden.
     */
    fun confirmPickupBatch() {
        if (!validatePickupItems()) return
        if (!validateTimeSlot()) return
        if (!canCreateBooking()) return
        createBookingBatch()
    }

    /**
     * Checks run in order: sender, items, time slot. Every item must carry sendParcelData, because
     * the !! throws when one does not.
     */
    fun submitSendParcelBatch() {
        if (!validateSender()) return
        if (!validateSendParcelItems()) return
        if (!validateTimeSlot()) return
        submitSendParcels(sendParcelItemsFlow.value.map { it.sendParcelData!! })
    }

    /**
     * Copies the COD account list, chosen account, amount and product from the form onto every
     * item of the current mode's list. An amount that does not parse becomes a null codAmount in
     * the request data, while the raw text stays in codAmount. Items whose request data is null
     * keep it null.
     */
    fun applyCodSettings() {
        if (isPickupMode()) {
            // The pickup request gets a Cod holding only the product, together with the chosen
            // account model.
            _pickupItems.update { current ->
                current.map{ item ->
                    item.copy(
                        bridaNorList = codAccountsFlow.value,
                        selectedCodData = bridaNorFlow.value,
                        codAmount = codAmountFlow.value,
                        codProduct = productFlow.value,
                        pickupRequestData = item.pickupRequestData?.copy(
                            cod = Cod(null, null, productFlow.value),
                            codModel = bridaNorFlow.value,
                            codAmount = codAmountFlow.value?.toDoubleOrNull(),
                        )
                    )
                }
            }
        } else {
            // The send-parcel request keeps only the account id, and wraps the product name in
            // CreateShipmentRequestModel.Product.
            _sendParcelItems.update { current ->
                current.map { item ->
                    item.copy(
                        bridaNorList = codAccountsFlow.value,
                        selectedCodData = bridaNorFlow.value,
                        codAmount = codAmountFlow.value,
                        codProduct = productFlow.value,
                        sendParcelData = item.sendParcelData?.copy(
                            bridaNorId = bridaNorFlow.value?.id,
                            codAmount = codAmountFlow.value?.toDoubleOrNull(),
                            product = CreateShipmentRequestModel.Product(productFlow.value?.productName)
                        )
                    )
                }
            }
        }
    }

    /**
     * The raw text goes into heightData and its parsed value into the request. Example: "12.5"
     * gives 12.5, "" gives null.
     */
    fun applyHeight() {
        if (isPickupMode()) {
            _pickupItems.update { current ->
                current.map{ item ->
                    item.copy(
                        heightData = heightFlow.value,
                        pickupRequestData = item.pickupRequestData?.copy(
                            height = heightFlow.value?.toDoubleOrNull()
                        )
                    )
                }
            }
        } else {
            // The height is nested in dimension. When an item has no dimension, it stays null and
            // the value is kept only in heightData.
            _sendParcelItems.update { current ->
                current.map { item ->
                    item.copy(
                        heightData = heightFlow.value,
                        sendParcelData = item.sendParcelData?.copy(
                            dimension = item.sendParcelData?.dimension?.copy(
                                height = heightFlow.value?.toDoubleOrNull()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The pickup request takes the whole item type, while the send-parcel request takes only its
     * id.
     */
    fun applyItemType() {
        if (isPickupMode()) {
            _pickupItems.update { current ->
                current.map{ item ->
                    item.copy(
                        itemTypeData = itemTypeFlow.value,
                        pickupRequestData = item.pickupRequestData?.copy(
                            item = itemTypeFlow.value
                        )
                    )
                }
            }
        } else {
            _sendParcelItems.update { current ->
                current.map { item ->
                    item.copy(
                        itemTypeData = itemTypeFlow.value,
                        sendParcelData = item.sendParcelData?.copy(
                            itemTypeId = itemTypeFlow.value?.id
                        )
                    )
                }
            }
        }
    }

    /**
     * Works like applyHeight for the length field, including the nested dimension in send-parcel
     * mode.
     */
    fun applyLength() {
        if (isPickupMode()) {
            _pickupItems.update { current ->
                current.map{ item ->
                    item.copy(
                        lengthData = lengthFlow.value,
                        pickupRequestData = item.pickupRequestData?.copy(
                            length = lengthFlow.value?.toDoubleOrNull()
                        )
                    )
                }
            }
        } else {
            _sendParcelItems.update { current ->
                current.map { item ->
                    item.copy(
                        lengthData = lengthFlow.value,
                        sendParcelData = item.sendParcelData?.copy(
                            dimension = item.sendParcelData?.dimension?.copy(
                                length = lengthFlow.value?.toDoubleOrNull()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Changes only pickup items, whatever the mode, so send-parcel items never get a package.
     */
    fun applyKerryPackage() {
        _pickupItems.update { current ->
            current.map { item ->
                item.copy(
                    packageData = packageFlow.value,
                    pickupRequestData = item.pickupRequestData?.copy(
                        kerryPackageModel = packageFlow.value
                    )
                )
            }
        }
    }

    /**
     * Pickup items only. The request takes just the paid-by services, and the whole model is kept
     * in paidByData.
     */
    fun applyPaidBy() {
        _pickupItems.update { current ->
            current.map { item ->
                item.copy(
                    paidByData = paidByFlow.value,
                    pickupRequestData = item.pickupRequestData?.copy(
                        services = paidByFlow.value?.services
                    )
                )
            }
        }
    }

    /**
     * Works like the other apply methods: text into weightData, and the parsed value, or null,
     * into the request's weight.
     */
    fun applyWeight() {
        if (isPickupMode()) {
            _pickupItems.update { current ->
                current.map{ item ->
                    item.copy(
                        weightData = weightFlow.value,
                        pickupRequestData = item.pickupRequestData?.copy(
                            weight = weightFlow.value?.toDoubleOrNull()
                        )
                    )
                }
            }
        } else {
            _sendParcelItems.update { current ->
                current.map { item ->
                    item.copy(
                        weightData = weightFlow.value,
                        sendParcelData = item.sendParcelData?.copy(
                            weight = weightFlow.value?.toDoubleOrNull()
                        )
                    )
                }
            }
        }
    }

    /**
     * Works like applyHeight for the width field.
     */
    fun applyWidth() {
        if (isPickupMode()) {
            _pickupItems.update { current ->
                current.map{ item ->
                    item.copy(
                        widthData = widthFlow.value,
                        pickupRequestData = item.pickupRequestData?.copy(
                            width = widthFlow.value?.toDoubleOrNull()
                        )
                    )
                }
            }
        } else {
            _sendParcelItems.update { current ->
                current.map { item ->
                    item.copy(
                        widthData = widthFlow.value,
                        sendParcelData = item.sendParcelData?.copy(
                            dimension = item.sendParcelData?.dimension?.copy(
                                width = widthFlow.value?.toDoubleOrNull()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * An empty pickup list sets recipients to null rather than to an empty list. Every item needs
     * pickupRequestData because of the !!.
     */
    fun updateRecipientsFromPickup() {
        val recipients = if (pickupItemsFlow.value.isNotEmpty()) {
            pickupItemsFlow.value.map { it.pickupRequestData!! }.toMutableList()
        } else {
            null
        }
        setRecipients(recipients)
    }

    /**
     * Runs on Dispatchers.IO. Missing values become fallbacks: location id 0, empty phone, date
     * and times, an empty recipient list and empty services. The discount code is always sent as
     * null.
     */
    override fun getPrice(coupon: BookingCreationDiscountCouponListResponseModel.Coupon?) {
        viewModelScope.launch(Dispatchers.IO) {
            val senderLocationId = addressBookFlow.value?.address?.id
            priceUseCase.getRecipientInfo(
                senderLocationId = senderLocationId.orZero(),
                senderPhoneNumber = addressBookFlow.value?.phoneNumbers?.getOrNull(0) ?: "",
                deliveryDate = timePeriodFlow.value?.date ?: "",
                deliveryTimeStart = timePeriodFlow.value?.timeStart ?: "",
                deliveryTimeEnd = timePeriodFlow.value?.timeEnd ?: "",
                discountCode = null,
                recipients = recipientInfoList() ?: emptyList(),
                services = arrayListOf<Services>(),
            )
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    // setRecipients must come before updatePickupPrices, because that method reads
                    // the stored recipients through recipientInfoList().
                    if (result is ApiResult.Success) {
                        val response = result.data!!
                        setRecipients(response.data?.recipients)
                        setPriceSummary(response.data?.priceSummary)
                        updatePickupPrices()
                    }
                    // A failed request only calls resetError and leaves the old recipients and
                    // summary as they were.
                    if (result is ApiResult.Failure) {
                        resetError()
                    }
                }
        }
    }

    /**
     * Sends the sender, location, time period, recipients and price summary already stored by the
     * form and by getPrice, with no discount response.
     */
    private fun createBookingBatch() {
        viewModelScope.launch {
            bookingCreationSummaryBatchUseCase.createBookingPickup(
                sender = buildSender(addressBookFlow.value),
                senderLocationModel = buildSenderLocation(addressBookFlow.value),
                timePeriodSelected = timePeriodFlow.value,
                recipientInfoList = recipientInfoList(),
                pricePrecalculateSummary = priceSummaryFlow.value,
                addressBookModel = addressBook,
                discountResponse = null,
            ).onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        val response = result.data!!
                        // A success result whose success flag is false or missing counts as a
                        // failure and shows the first error message, localized.
                        if (response.success.orFalse()) {
                            onPickupCreated(response.data!!)
                        } else {
                            // When there is no error message, an empty toast text is posted.
                            setToastError(response.errors?.firstOrNull()?.message?.getLocalize() ?: "")
                        }
                    }
                    if (result is ApiResult.Failure) {
                        setToastError(result.error?.errors?.firstOrNull()?.message?.getLocalize() ?: "")
                    }
                }
        }
    }

    /**
     * Builds the summary lines for one item. The weight line always comes first. Each later line
     * is added only when its data is present.
     */
    fun buildItemDetails(
        item: BatchShipAddRecipientItemData
    ) : List<String> {
        val result = mutableListOf<String>()
        val decimalFormat = NumberFormatter
        result.add("${decimalFormat.padDecimals(item.weightData)} kg")
        if (item.widthData.isNotEmpty() || item.lengthData.isNotEmpty() || item.heightData.isNotEmpty()) {
            // Sizes that are missing or not numbers show as 0. Example: width "10", length "",
            // height "5" formats each of 10.0, 0.0 and 5.0 through padDecimals, joined by "x",
            // with " cm" after.
            result.add("${decimalFormat.padDecimals(item.widthData.toDoubleOrNull().orZero().toString())}x${decimalFormat.padDecimals(item.lengthData.toDoubleOrNull().orZero().toString())}x${decimalFormat.padDecimals(item.heightData.toDoubleOrNull().orZero().toString())} cm")
        }
        if (item.itemTypeData != null) {
            result.add(item.itemTypeData?.name?.getLocalize() ?: "")
        }
        val paidByData = item.paidByData
        if (paidByData != null) {
            // Only "RECIPIENT" shows the recipient label. Any other type, including "SENDER",
            // shows the sender label.
            result.add(
                when (paidByData.type) {
                    "RECIPIENT" -> appContext().getString(R.string.paidByRecipient)
                    else -> appContext().getString(R.string.paidBySender)
                }
            )
        }
        if (item.packageData != null) {
            result.add(item.packageData?.packageName?.getLocalize() ?: "")
        }
        // The COD line is skipped when the amount is null or empty.
        if (!item.codAmount.isNullOrEmpty()) {
            result.add("${appContext().getString(R.string.codAmountFormat, item.codAmount)}")
        }
        return result.toList()
    }

    // Drops the coupon selected for each pickup item, on the item and on its request data.
    private fun clearDiscountCoupons() {
        _pickupItems.update { current ->
            current.map { item ->
                item.copy(
                    selectedDiscountCouponData = null,
                    calculateDiscountCouponPriceData = null,
                    pickupRequestData = item.pickupRequestData?.copy(
                        discountCoupon = null,
                        discountCouponPrice = null,
                    )
                )
            }
        }
    }

    /**
     * The form values are set to null first, so the apply calls below copy those nulls onto the
     * items. applyKerryPackage touches only pickup items, and applyCodSettings touches only the
     * current mode's list.
     */
    override fun resetSendParcelForm() {
        setBridaNor(null)
        setCodAmount(null)
        setProduct(null)
        setPackage(null)

        // Coupons are cleared only on pickup items.
        clearDiscountCoupons()
        applyCodSettings()
        applyKerryPackage()
        setTimeSlot(null)
    }

    /**
     * Puts back the default sender paid-by and clears COD and package, then pushes those values
     * onto the items with the apply methods.
     */
    override fun resetPickupForm() {
        setSenderPaidBy(
            PaidByModel(
                appContext().getString(R.string.defaultPaidByName),
                type = "SENDER",
                services = listOf(
                    Services("")
                )
            )
        )
        setBridaNor(null)
        setCodAmount(null)
        setProduct(null)
        setPackage(null)

        applyPaidBy()
        applyCodSettings()
        applyKerryPackage()
        resetTimeSlots()
        // The success event fires as the last step, after the reset.
        sendNavigateToSuccess()
    }

    /**
     * Collects the coupon chosen on each pickup item. When a coupon is passed in, every entry with
     * its code is removed. Example: items with A, B, A and coupon A give [B].
     */
    fun getSelectedDiscountCoupons(
        coupon: BookingCreationDiscountCouponListResponseModel.Coupon? = null,
    ) : List<BookingCreationDiscountCouponListResponseModel.Coupon> {
        val result = mutableListOf<BookingCreationDiscountCouponListResponseModel.Coupon>()
        pickupItemsFlow.value.forEach {
            val selected = it.selectedDiscountCouponData
            if (selected != null) result.add(selected)
        }
        val coupons = if (coupon != null) { result.removeIf { it.couponCode == coupon.couponCode }; result.toList() } else { result.toList() }
        return coupons.toList()
    }

    /**
     * Works only when the stored recipients line up one-to-one, by index, with the pickup items. A
     * null list or a different count leaves everything unchanged.
     */
    private fun updatePickupPrices() {
        if (recipientInfoList() == null) return
        if (pickupItemsFlow.value.size != recipientInfoList()?.size) return
        _pickupItems.update { current ->
            current.mapIndexed { index, item ->
                val totalPrice = recipientInfoList()?.get(index)?.total.orZero() - recipientInfoList()?.get(index)?.discountCouponPrice?.total?.deduction.orZero()
                // Each item gets its recipient's price lines and a total after its deduction
                // (example: total 120, deduction 20 gives 100). The recipient also replaces the
                // item's pickupRequestData.
                item.copy(
                    discountPriceSummaryData = BookingCreationRecipientResponseModel.PriceSummary(
                        recipientInfoList()?.get(index)?.bookingCreationPriceModel?.map {
                            BookingCreationRecipientResponseModel.Price(
                                it.name,
                                null,
                                it.type,
                                it.value
                            ) } as ArrayList<BookingCreationRecipientResponseModel.Price>?,
                        totalPrice,
                    ),
                    pickupRequestData = recipientInfoList()?.get(index),
                )
            }
        }
        // Adds up the coupon deductions of all recipients. Example: 20 and 15 give 35.
        val totalDiscount = recipientInfoList()?.filter { it.discountCouponPrice?.total?.deduction != null }?.sumOf { it.discountCouponPrice?.total?.deduction.orZero() }.orZero()

        // With a discount, the summary total is lowered by it (example: 250 - 35 = 215, or 0.0
        // when the total is missing), and a coupon price holding only that total is stored. With
        // no discount, the coupon price is cleared.
        if (totalDiscount > 0.0) {
            setPriceSummary(
                priceSummaryFlow.value?.copy(
                    total = priceSummaryFlow.value?.total?.let { it - totalDiscount } ?: 0.0,
                )
            )
            setDiscountCouponPrice(
                BookingCreationDiscountCouponPriceResponseModel(
                    null,
                    BookingCreationDiscountCouponPriceResponseModel.Total(
                        null,
                        null,
                        totalDiscount
                    )
                )
            )
        } else {
            setDiscountCouponPrice(null)
        }
    }
}
