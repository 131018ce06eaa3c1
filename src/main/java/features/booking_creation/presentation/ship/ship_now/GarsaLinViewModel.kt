/*
 * Holds the state of one shipping form and sends it as one of four requests: a new drop-off
 * shipment, a new pickup booking, or an update of either. Setters keep form values in LiveData,
 * and several also copy the same value into a StateFlow (sender, package, payer, time period,
 * billing), so LiveData observers and flow collectors see one value. Price, coupon, item-type,
 * address, time-slot and shipment requests run in viewModelScope, each with an onStart hook and a
 * collector object that gets this view model and writes results back through its public members.
 * submit() reads the form when it is called, so the sender and recipient must be set first, and a
 * pickup also needs a time period.
 */
package features.booking_creation.presentation.ship.ship_now

import addressbook.usecase.SaveAddressUseCase
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.BookingDeliveryTimeUseCase
import app.booking2.BookingPickupCreator
import app.booking2.BookingPickupSubmitUseCase
import app.booking2.CouponPriceFetcher
import app.booking2.DiscountCouponListFetcher
import app.booking2.ItemTypeFetcher
import app.booking2.RecipientInfoFetcher
import app.navigation.navigation_manager.NavigationManager
import app.pickup.GetTimeSlotUseCase
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.result.ApiResult
import app.shipment.usecase.CreateShipmentNowUseCase
import app.shipment.usecase.CreateShipmentUseCase
import co.th.common.base_localize.getLocalize
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.recipient.Product
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotRequestModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import cod.account.usecase.GetBridaNorListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * View model of the ship-now screen (GarsaLinFragment, GarsaLinScreen): one form that either drops a
 * parcel off (a shipment, delivery type "0") or books a pickup (delivery type "1") from a sender
 * address to a recipient address, with parcel, payer, time slot, billing and discount coupon. It is
 * also the base of BatchShipViewModel, which sends many recipients at once. The collectors and
 * start hooks beside it in this package handle each request's results.
 */
open class GarsaLinViewModel(
    val context: Context,
    protected val navigationManager: NavigationManager,
    protected val memberUseCase: LoginPrefs,
    protected val getTimeSlotUseCase: GetTimeSlotUseCase,
    protected val getBridaNorListV3UseCase: GetBridaNorListUseCase,
    protected val priceUseCase: RecipientInfoFetcher,
    protected val getDiscountCouponListUseCase: DiscountCouponListFetcher,
    protected val calculateDiscountCouponPriceUseCase: CouponPriceFetcher,
    protected val bookingCreationSummaryUseCase: BookingPickupSubmitUseCase,
    protected val createShipmentUseCase: CreateShipmentUseCase,
    protected val addressBookListUseCase: SaveAddressUseCase,
    protected val bookingQueryDeliveryTimeUseCase: BookingDeliveryTimeUseCase,
    protected val getItemTypeUseCase: ItemTypeFetcher,
    protected val bookingUpdateUseCase: BookingPickupCreator,
    protected val shipmentUpdateUseCase: CreateShipmentNowUseCase,
) : BaseViewModel() {

    /** The state of one request as the screen shows it. */
    sealed class ShipState {
        /**
         * LoadingState and ErrorState are single objects, so two emissions of either compare
         * equal. SuccessState carries an untyped payload; showServicePoints and showPackages put
         * one of the companion's string keys in it.
         */
        object LoadingState : ShipState()
        data class SuccessState(val data: Any?) : ShipState()
        object ErrorState : ShipState()
    }

    /**
     * Returns the constructor's Context, the same one the validators and submit use to read string
     * resources.
     */
    fun appContext(): Context = context

    // Loading, errors and messages of this screen: toast errors of the requests show like the
    // form's own messages.
    private val errorMessageData = MediatorLiveData<String>().apply { addSource(toastError) { value = it } }
    /**
     * Written only by setNoInternet, which uses postValue, so it can be set from a background
     * thread and observers see the value later on the main thread.
     */
    val mutableNoInternet = MutableLiveData<Boolean>()

    /**
     * Read-only view of the base class's loading value; handleError turns it off, and
     * canCreateBooking refuses while it is true.
     */
    fun loadingState(): LiveData<Boolean> = loading

    /**
     * Observers get the latest of two sources: values set through setErrorMessage and every
     * toastError value that the mediator forwards.
     */
    fun errorMessage(): LiveData<String> = errorMessageData

    /**
     * Sets the value directly, so callers must be on the main thread; resetError posts instead.
     */
    fun setErrorMessage(message: String) {
        errorMessageData.value = message
    }

    fun setNoInternet(isNoInternet: Boolean) {
        mutableNoInternet.postValue(isNoInternet)
    }

    /**
     * Turns loading off, then shows the localized message of the failure's first error; a failure
     * with no error list shows an empty string.
     */
    fun handleError(failure: ApiResult.Failure) {
        setLoading(false)
        setToastError(failure.error?.errors?.firstOrNull()?.message?.getLocalize().orEmpty())
    }

    /**
     * A shared flow with no replay and no buffer: emit suspends until collectors take the event,
     * and an event emitted while nothing collects is lost.
     */
    private val uiEventFlow = MutableSharedFlow<ShipState>()

    fun uiEvent(): Flow<ShipState> = uiEventFlow

    // Where the screen was opened from, and whether it edits an existing shipment or booking.
    private var entryPoint: String? = null
    /**
     * Starts false; loadShipment turns it on, and submit reads it once, before launching, to
     * choose an update request over a create request.
     */
    private val editMode = MutableLiveData(false)
    private var isEdited = false
    /**
     * loadShipment maps 0 to delivery type "0" (drop-off) and any other value to "1" (pickup).
     */
    private var tabType: Int = 0
    /**
     * Null for a new form. submit sends it only in edit mode, and loadDiscounts always passes it
     * to the coupon list request.
     */
    private var consignmentNo: String? = null
    private var consignedTime: Long? = null
    /**
     * Set true at the start of submit and submitSendParcels, even when validation then stops the
     * request; only resetForm sets it back to false.
     */
    private var submitted = false

    fun setEntryPoint(value: String?) {
        entryPoint = value
    }

    /**
     * Empty string when no entry point was set, or when it was set to null.
     */
    fun trackingSource(): String = entryPoint.orEmpty()

    fun isEditMode(): LiveData<Boolean> = editMode

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun setEditMode(value: Boolean) {
        editMode.value = value
    }

    fun setEdited(value: Boolean) {
        isEdited = value
    }

    fun setTabType(value: Int) {
        tabType = value
    }

    fun setConsignmentNo(value: String?) {
        consignmentNo = value
    }

    fun setConsignedTime(value: Long?) {
        consignedTime = value
    }

    /**
     * Empty string, not null, when no consignment number is set.
     */
    fun editedConsignmentNo(): String = consignmentNo.orEmpty()

    fun isSubmitted(): Boolean = submitted

    // The form.
    private val deliveryType = MutableStateFlow("1")
    /**
     * Index of the visible pager page; pagerState wraps whatever value it holds at call time.
     */
    private val pageIndex = MutableStateFlow(0)
    /**
     * Holds the last step passed to saveDraft and starts at 0.
     */
    private val draftStepData = MutableStateFlow(0)
    private val keyboardVisible = MutableStateFlow(false)
    private val showDiscardDialog = MutableStateFlow(false)
    /**
     * Starts false; setPrintRequested writes it and submits, and resetForm clears it.
     */
    private val printRequested = MutableStateFlow(false)
    /**
     * Starts false; resetForm and resetTimeSlots set it back to false.
     */
    private val timeSlotRequested = MutableLiveData(false)

    /**
     * Write it through setSenderAddress so senderState, which addressBookFlow exposes, gets the
     * same value.
     */
    val selectedSenderState = MutableLiveData<AddressBookResponseModel.AddressBookModel?>()
    private val recipientAddressData = MutableLiveData<AddressBookResponseModel.AddressBookModel?>()
    private val billingInfoData = MutableLiveData<AddressBookResponseModel.AddressBookModel?>()
    private val selectedPackageData = MutableLiveData<KerryPackageModel?>()
    private val paidByData = MutableLiveData<PaidByModel?>()
    private val selectedTimePeriodData = MutableLiveData<BookingCreationTimePeriodModel?>()
    /**
     * The same LiveData object as selectedTimePeriodData under a second name; writing through it
     * does not update timePeriodState.
     */
    val mutableTimeSlot: MutableLiveData<BookingCreationTimePeriodModel?> get() = selectedTimePeriodData
    /**
     * Read through timeSlots(); this class never writes it.
     */
    val mutableTimeSlotData = MutableLiveData<GetTimeSlotResponseModel>()
    /**
     * A Compose snapshot list; loadInitialData checks whether it is empty before loading item
     * types.
     */
    val itemTypeListState = mutableStateListOf<ItemTypeModel>()
    val selectedItemType = MutableStateFlow<ItemTypeModel?>(null)
    val weight = MutableStateFlow("")
    /**
     * Parsed the same way as weight: "150" is sent as 150.0, and an empty field is sent as null.
     */
    val codAmount = MutableStateFlow("")

    /**
     * "0" means a drop-off shipment and "1" a pickup. It starts as "1", so a new form is a pickup
     * until something sets it otherwise.
     */
    fun deliveryType(): StateFlow<String> = deliveryType

    fun setDeliveryType(value: String) {
        deliveryType.value = value
    }

    fun pageIndex(): StateFlow<Int> = pageIndex

    fun setPageIndex(index: Int) {
        pageIndex.value = index
    }

    /** The pager's current page, which the screen reports back as the user swipes. */
    fun pagerState(): GarsaLinPage = GarsaLinPage(pageIndex.value)

    /**
     * Keeps the page index from the moment pagerState was called and does not follow later
     * changes.
     */
    class GarsaLinPage(private val page: Int) {
        fun currentPage(): Int = page
    }

    fun draftStep(): StateFlow<Int> = draftStepData

    fun saveDraft(step: Int) {
        draftStepData.value = step
    }

    fun setKeyboardVisible(visible: Boolean) {
        keyboardVisible.value = visible
    }

    /**
     * The dialog reads this flag through showDiscardDialog(); the view model never clears it
     * itself.
     */
    fun setShowDiscardDialog(show: Boolean) {
        showDiscardDialog.value = show
    }

    fun showDiscardDialog(): StateFlow<Boolean> = showDiscardDialog

    /**
     * Every call submits, whether requested is true or false. The flag is set before submit runs,
     * so isPrintEnabled already holds the new value when the request starts.
     */
    fun setPrintRequested(requested: Boolean) {
        printRequested.value = requested
        submit()
    }

    fun isPrintEnabled(): StateFlow<Boolean> = printRequested

    fun isTimeSlotRequested(): LiveData<Boolean> = timeSlotRequested

    fun setTimeSlotRequested(requested: Boolean) {
        timeSlotRequested.value = requested
    }

    fun senderAddress(): LiveData<AddressBookResponseModel.AddressBookModel?> = selectedSenderState

    fun recipientAddress(): LiveData<AddressBookResponseModel.AddressBookModel?> = recipientAddressData

    /**
     * Writes the LiveData and its flow twin, senderState, so both the single and the batch screens
     * see the same sender.
     */
    fun setSenderAddress(model: AddressBookResponseModel.AddressBookModel?) {
        selectedSenderState.value = model
        senderState.value = model
    }

    /**
     * A null argument picks this overload, because setRecipientAddress(String) takes a non-null
     * String. There is no flow twin; buildRecipientInfo and submit read this value.
     */
    fun setRecipientAddress(model: AddressBookResponseModel.AddressBookModel?) {
        recipientAddressData.value = model
    }

    fun billingInfo(): LiveData<AddressBookResponseModel.AddressBookModel?> = billingInfoData

    /**
     * Copies the entry into billingAddressData as well; the booking requests read billingInfoData.
     */
    fun setBillingInfo(model: AddressBookResponseModel.AddressBookModel?) {
        billingInfoData.value = model
        billingAddressData.value = model
    }

    /**
     * Public and writable, but this class writes it only through setBillingInfo.
     */
    val billingAddressData = MutableStateFlow<AddressBookResponseModel.AddressBookModel?>(null)

    fun selectedPackage(): LiveData<KerryPackageModel?> = selectedPackageData

    /**
     * Copies the package into packageState so that packageFlow follows it.
     */
    fun setSelectedPackage(model: KerryPackageModel?) {
        selectedPackageData.value = model
        packageState.value = model
    }

    fun paidBy(): LiveData<PaidByModel?> = paidByData

    /**
     * Copies into paidByState; the price request takes its services from this payer.
     */
    fun setPaidBy(model: PaidByModel?) {
        paidByData.value = model
        paidByState.value = model
    }

    fun selectedTimePeriod(): LiveData<BookingCreationTimePeriodModel?> = selectedTimePeriodData

    /**
     * Copies into timePeriodState; validateTimeSlot and the pickup requests read the LiveData.
     */
    fun setTimePeriod(model: BookingCreationTimePeriodModel?) {
        selectedTimePeriodData.value = model
        timePeriodState.value = model
    }

    fun timeSlots(): LiveData<GetTimeSlotResponseModel> = mutableTimeSlotData

    /** A recipient who pays takes no discount, so the chosen coupon is dropped. */
    fun onRecipientPaySelected() {
        // The coupon list of used coupons, couponList, is kept; only the chosen coupon, the
        // applied coupon, its price and the loaded list are cleared.
        selectedCouponState.value = null
        appliedCoupon.value = null
        couponPriceResponse.value = null
        couponListState.clear()
    }

    fun showServicePoints() {
        // With no collector on uiEvent the event is dropped, because the shared flow keeps no
        // replay.
        viewModelScope.launch { uiEventFlow.emit(ShipState.SuccessState(SERVICE_POINTS)) }
    }

    fun showPackages() {
        viewModelScope.launch { uiEventFlow.emit(ShipState.SuccessState(PACKAGES)) }
    }

    /** Clears the form for a new shipment; the sender, payer and billing stay. */
    open fun resetForm() {
        // Dimensions, the typed recipient text fields, the COD account and the sender location
        // also keep their values.
        recipientAddressData.value = null
        selectedPackageData.value = null
        selectedTimePeriodData.value = null
        selectedItemType.value = null
        weight.value = ""
        codAmount.value = ""
        timeSlotRequested.value = false
        printRequested.value = false
        submitted = false
        // Clearing the coupons here means a new shipment never keeps the last one's discount.
        onRecipientPaySelected()
        // Both price values are cleared, so canCreateBooking is false until the form is priced
        // again.
        priceSummaryState.value = null
        priceSummary.value = null
    }

    // Results of the requests.
    val createShipmentResult = MutableLiveData<CreateShipmentResponseModel>()
    /**
     * Filled from outside the class and by onPickupCreated, which posts to it.
     */
    val createBookingResult = MutableLiveData<BookingCreationPickupResponseModel>()
    val bookingUpdateResult = MutableLiveData<BookingCreationPickupResponseModel>()
    /**
     * The result of an edited drop-off shipment, read through editShipmentResult.
     */
    val mutableShipmentResult = MutableLiveData<CreateShipmentResponseModel>()
    private val showConfirmDialogData = MutableLiveData<Boolean>()

    fun createShipmentResult(): LiveData<CreateShipmentResponseModel> = createShipmentResult

    fun createBookingResult(): LiveData<BookingCreationPickupResponseModel> = createBookingResult

    fun editShipmentResult(): LiveData<CreateShipmentResponseModel> = mutableShipmentResult

    fun editBookingResult(): LiveData<BookingCreationPickupResponseModel> = bookingUpdateResult

    fun showConfirmDialogEvent(): LiveData<Boolean> = showConfirmDialogData

    // Price and coupons.
    val priceSummaryState = MutableStateFlow<BookingCreationRecipientResponseModel.PriceSummary?>(null)
    /**
     * The coupon's total from the coupon price request, unlike priceSummaryState, which is the
     * pickup price itself.
     */
    val priceSummary = MutableStateFlow<BookingCreationDiscountCouponPriceResponseModel.Total?>(null)
    /**
     * Null until a coupon request reports a state.
     */
    val couponState = MutableStateFlow<ShipState?>(null)
    val appliedCoupon = MutableStateFlow<BookingCreationDiscountCouponListResponseModel.Coupon?>(null)
    val couponPriceResponse = MutableStateFlow<BookingCreationDiscountCouponPriceResponseModel?>(null)
    /**
     * Entries may be null; onRecipientPaySelected clears the whole list.
     */
    val couponListState = mutableStateListOf<BookingCreationDiscountCouponListResponseModel.Coupon?>()
    /**
     * The coupon the user picked. Price requests use appliedCoupon instead, so picking a coupon
     * alone does not change the price.
     */
    val selectedCouponState = MutableStateFlow<BookingCreationDiscountCouponListResponseModel.Coupon?>(null)
    val selectedRecipientState = MutableStateFlow<BookingCreationRecipientInfoModel?>(null)

    /** Coupons already used elsewhere, which the list hides. */
    var couponList: List<BookingCreationDiscountCouponListResponseModel.Coupon?>? = null

    /**
     * Set only through setRecipients; calculateDiscountCouponPrice reads the price rows of its
     * first entry.
     */
    private var recipients: List<BookingCreationRecipientInfoModel>? = null

    fun recipientInfoList(): List<BookingCreationRecipientInfoModel>? = recipients

    fun setRecipients(list: List<BookingCreationRecipientInfoModel>?) {
        recipients = list
    }

    /**
     * Changes only the pick, not appliedCoupon; nothing is re-priced here.
     */
    fun updateCoupon(couponListModel: BookingCreationDiscountCouponListResponseModel.Coupon) {
        selectedCouponState.value = couponListModel
    }

    /** The one recipient of this form, as the pickup price and booking requests take it. */
    protected open fun buildRecipientInfo(): BookingCreationRecipientInfoModel? {
        // Without a recipient it returns null, so fetchPrice sends nothing. Services default to
        // one empty Services entry when no payer is set, and weight and COD go as null when their
        // text does not parse.
        val recipient = recipientAddressData.value ?: return null
        return BookingCreationRecipientInfoModel(
            recipient = co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel(
                name = recipient.name.orEmpty(),
                phoneNo = recipient.phoneNumbers?.firstOrNull().orEmpty(),
                address = recipient.address?.detail?.getLocalize().orEmpty(),
                subAddress = co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel.Address(
                    id = recipient.address?.id,
                    name = recipient.address?.fullAddress?.getLocalize(),
                    postCode = recipient.address?.postalCode,
                    province = recipient.address?.province?.getLocalize(),
                    subDistrict = recipient.address?.subDistrict?.getLocalize(),
                    district = recipient.address?.district?.getLocalize()
                ),
                saveAddress = false,
                addressBookId = recipient.id
            ),
            item = selectedItemType.value,
            tags = null,
            weight = weight.value.toDoubleOrNull(),
            bookingCreationPriceModel = null,
            kerryPackageModel = null,
            cod = co.th.domain.entities.booking_creation.recipient.Cod(null, codAmount.value.toDoubleOrNull(), null),
            codModel = null,
            codAmount = codAmount.value.toDoubleOrNull(),
            selectedPackage = selectedPackageData.value,
            services = paidByData.value?.services ?: listOf(Services("")),
            total = null,
            discountCoupon = appliedCoupon.value,
            discountCouponPrice = couponPriceResponse.value,
            isDiscountCouponInvalid = null,
            width = null,
            length = null,
            height = null,
            uuid = null,
            stdWeight = null
        )
    }

    /** Prices the form again whenever an input changes. */
    fun calculateRate() {
        // Uses appliedCoupon, not selectedCouponState, so only a coupon that has already been
        // applied is priced again.
        fetchPrice(appliedCoupon.value)
    }

    fun refreshPrice() {
        calculateRate()
    }

    /**
     * Open so subclasses can price differently; in this class it only forwards to fetchPrice.
     */
    open fun getPrice(coupon: BookingCreationDiscountCouponListResponseModel.Coupon?) {
        fetchPrice(coupon)
    }

    /** Prices the pickup; with a coupon given, that coupon is priced again afterwards. */
    fun fetchPrice(coupon: BookingCreationDiscountCouponListResponseModel.Coupon?) {
        // The form is read before launching, so changes made while the request runs do not affect
        // it. A sender without an address id is sent as location 0, and a missing period as empty
        // date and times.
        val recipient = buildRecipientInfo() ?: return
        val sender = selectedSenderState.value
        val period = selectedTimePeriodData.value
        viewModelScope.launch {
            priceUseCase.getRecipientInfo(
                senderLocationId = sender?.address?.id ?: 0,
                senderPhoneNumber = sender?.phoneNumbers?.firstOrNull().orEmpty(),
                deliveryDate = period?.date.orEmpty(),
                deliveryTimeStart = period?.timeStart.orEmpty(),
                deliveryTimeEnd = period?.timeEnd.orEmpty(),
                discountCode = null,
                recipients = listOf(recipient),
                services = paidByData.value?.services ?: listOf(Services(""))
            )
                .onStart { PriceStarter(this@GarsaLinViewModel).collectFlow(this) }
                .collect(PriceCollector(this@GarsaLinViewModel, coupon))
        }
    }

    /** Prices the coupon against the recipient's price rows. */
    fun calculateDiscountCouponPrice(coupon: BookingCreationDiscountCouponListResponseModel.Coupon?) {
        // Takes the price from the first entry of recipients, set by setRecipients, not from
        // buildRecipientInfo; with no recipients set the price is null.
        viewModelScope.launch {
            calculateDiscountCouponPriceUseCase.getCouponPrice(
                BookingCreationDiscountCouponPriceRequestModel(
                    coupon = coupon,
                    price = recipients?.firstOrNull()?.bookingCreationPriceModel
                )
            )
                .onStart { onCalculateDiscountCouponPriceStarted() }
                .collect(CouponPriceCollector(this@GarsaLinViewModel, coupon))
        }
    }

    /** Loads a page of the coupons that fit the form's parcel and route. */
    fun loadDiscounts(
        page: Int = 1,
        coupon: BookingCreationDiscountCouponListResponseModel.Coupon? = null,
        loading: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false),
        loadingMore: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false),
        canLoadMore: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false),
    ) {
        // The value of the first price row of type "FREIGHT"; it is null until the form has been
        // priced, so the list is then requested without a freight charge.
        val freight = priceSummaryState.value?.prices?.firstOrNull { it?.type == "FREIGHT" }?.value
        viewModelScope.launch {
            // In onStart, page 1 sets loading true and loadingMore false, and page 3 sets loading
            // false and loadingMore true. The default MutableState arguments are fresh objects
            // that no screen observes.
            getDiscountCouponListUseCase.getDiscountCouponList(
                BookingCreationDiscountCouponListRequestModel(
                    freightCharge = freight,
                    language = LanguageUtils.getLanguageCode(),
                    source = "keapp_android",
                    weight = weight.value.toDoubleOrNull(),
                    packageId = selectedPackageData.value?.packageId,
                    senderPostcode = selectedSenderState.value?.address?.postalCode,
                    recipientPostcode = recipientAddressData.value?.address?.postalCode,
                    pageIndex = page,
                    consignmentNo = consignmentNo
                )
            )
                .onStart { loading.value = page == 1; loadingMore.value = page > 1 }
                .collect(CouponListCollector(loading, loadingMore, coupon, page, this@GarsaLinViewModel, canLoadMore))
        }
    }

    /** The sender's COD accounts, for a cash-on-delivery shipment. */
    fun loadPaymentOptions() {
        // Only a failure is acted on here; a success just turns the loading flag off.
        viewModelScope.launch {
            getBridaNorListV3UseCase.fetchBridaNor().onStart { isCodLoading.value = true }.collect { result ->
                isCodLoading.value = false
                if (result is ApiResult.Failure) handleError(result)
            }
        }
    }

    // Loads on first entry.
    fun loadInitialData() {
        // A form with no payer defaults to the sender paying, with one empty Services entry.
        if (paidByData.value == null) {
            setPaidBy(PaidByModel(name = null, type = "SENDER", services = listOf(Services(""))))
        }
        // Records whether item types were already loaded when this call started; the collector
        // gets that value.
        val hasItems = androidx.compose.runtime.mutableStateOf(itemTypeListState.isNotEmpty())
        viewModelScope.launch {
            getItemTypeUseCase.getItemTypes()
                .onStart { ItemTypeListStarter(this@GarsaLinViewModel).collectFlow(this) }
                .collect(ItemTypeListCollector(this@GarsaLinViewModel, hasItems))
        }
    }

    /** The member's default sender address from the address book. */
    fun loadSenderAddress() {
        viewModelScope.launch {
            // Asks for the member's sender entries; SenderAddressCollector picks from the result.
            addressBookListUseCase.execute(AddressBookRequestModel(addressBookType = "SENDER", profileType = null))
                .onStart { SenderAddressListStarter().collectFlow(this) }
                .collect(SenderAddressCollector(this@GarsaLinViewModel))
        }
    }

    /** A new form starts without sold packaging; reset drops one picked before. */
    fun loadPackages(reset: Boolean) {
        // With reset false nothing changes. Only the LiveData is cleared, not packageState.
        if (reset) selectedPackageData.value = null
    }

    /** The member's default billing entry from the address book. */
    fun loadBillingInfo() {
        viewModelScope.launch {
            // Asks for billing entries. A failure is ignored, and a result with no entry marked as
            // default leaves the billing unchanged.
            addressBookListUseCase.execute(AddressBookRequestModel(addressBookType = "BILLING", profileType = null))
                .onStart { onBillingAddressStarted() }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        // setBillingInfo writes both the LiveData and billingAddressData.
                        result.data.data?.list?.find { it.isDefault == true }?.let { setBillingInfo(it) }
                    }
                }
        }
    }

    /** Fills the form from a shipment or booking being edited. */
    fun loadShipment(data: GarsaLinSuccessModel?) {
        // Edit mode is turned on before the null check, so even a null model leaves the form in
        // edit mode with no time period.
        editMode.value = true
        setDeliveryType(if (tabType == 0) "0" else "1")
        selectedTimePeriodData.value = null
        if (data == null) return
    }

    /** The pickup time slots around the sender's address. */
    fun fetchTimeSlots(useDateList: Boolean = false) {
        // The sender is read before launching. With no sender, null coordinates and postcode are
        // sent.
        val address = selectedSenderState.value?.address
        viewModelScope.launch {
            getTimeSlotUseCase.getTimeSlot(
                GetTimeSlotRequestModel(
                    latitude = address?.latitude,
                    longitude = address?.longitude,
                    pickupService = "PREMIUM",
                    senderPostalCode = address?.postalCode
                )
            )
                .onStart { TimeSlotStarter(useDateList, this@GarsaLinViewModel).collectFlow(this) }
                .collect(TimeSlotCollector(this@GarsaLinViewModel, useDateList))
        }
    }

    /**
     * Sends the form: delivery type "0" creates a drop-off shipment, any other a pickup booking;
     * in edit mode the existing one is updated instead.
     */
    fun submit() {
        // Set before any check, so isSubmitted reports true even when the form was rejected.
        submitted = true
        val sender = selectedSenderState.value
        val recipient = recipientAddressData.value
        // Stops before launching anything; setToastError with no argument comes from the base
        // class.
        if (sender == null || recipient == null) {
            setToastError()
            return
        }
        // A pickup is booked for a chosen time slot, as the batch form checks it.
        if (!validateTimeSlot()) {
            // validateTimeSlot also stores its result in pickupValidated; the message is a string
            // resource.
            setErrorMessage(context.getString(kerry.express.th.mobile.tracking.R.string.summary_select_time_period))
            return
        }
        // Read once, so an edit-mode change during the request does not change which request goes
        // out.
        val isEdit = editMode.value == true
        viewModelScope.launch {
            // Only "0" makes a drop-off; "1" and any other value book a pickup.
            if (deliveryType.value == "0") {
                // The consignment number goes only with an update; a new shipment sends null.
                val request = CreateShipmentRequestModel(
                    recipients = listOf(
                        CreateShipmentRequestModel.Recipient(
                            bridaNorId = null,
                            codAmount = codAmount.value.toDoubleOrNull(),
                            fullAddress = recipient.address?.fullAddress?.getLocalize(),
                            fullName = recipient.name,
                            locationId = recipient.address?.id,
                            mobileNo = recipient.phoneNumbers?.firstOrNull(),
                            sclLocation = recipient.sclCode,
                            product = null,
                            weight = weight.value.toDoubleOrNull(),
                            itemTypeId = selectedItemType.value?.id,
                            dimension = null,
                            saveAddress = false,
                            addressBookId = recipient.id
                        )
                    ),
                    sender = buildShipmentSender(sender),
                    consigmentNo = if (isEdit) consignmentNo else null
                )
                if (isEdit) {
                    shipmentUpdateUseCase.createShipmentNow(request)
                        .onStart { ShipmentUpdateLoadingCollector(this@GarsaLinViewModel).invoke(this) }
                        .collect(ShipmentUpdateCollector(this@GarsaLinViewModel))
                } else {
                    createShipmentUseCase.createShipment(request)
                        .onStart { onCreateShipmentStarted() }
                        .collect(CreateShipmentCollector(this@GarsaLinViewModel))
                }
            } else {
                // The base buildRecipientInfo cannot return null here because the recipient was
                // checked above; listOfNotNull drops a null from an override.
                val senderModel = buildSender(sender)
                val senderLocation = buildSenderLocation(sender)
                val recipientInfo = listOfNotNull(buildRecipientInfo())
                if (isEdit) {
                    // The update sends no discount response and names the booking by
                    // consignmentNo.
                    bookingUpdateUseCase.createPickupBooking(
                        sender = senderModel,
                        senderLocation = senderLocation,
                        timePeriod = selectedTimePeriodData.value,
                        recipients = recipientInfo,
                        priceSummary = priceSummaryState.value,
                        addressBook = billingInfoData.value,
                        discountResponse = null,
                        consignmentNo = consignmentNo
                    )
                        .onStart { onBookingUpdateStarted() }
                        .collect(BookingUpdateCollector(this@GarsaLinViewModel))
                } else {
                    // The use case may return null; the safe calls then skip both the onStart hook
                    // and the collector, and no result arrives.
                    bookingCreationSummaryUseCase.createPickupBooking(
                        pickupRequestSenderInfo = senderModel,
                        pickupInfo = senderLocation,
                        pickupDateTimeModel = selectedTimePeriodData.value,
                        sendersData = recipientInfo.toMutableList(),
                        itemData = priceSummaryState.value,
                        selectPayment = billingInfoData.value,
                        pickupDiscountData = null
                    )
                        ?.onStart { onCreateBookingStarted() }
                        ?.collect(CreateBookingCollector(this@GarsaLinViewModel))
                }
            }
        }
    }

    // The form as flows, under the names the batch screen reads.
    private val senderState = MutableStateFlow<AddressBookResponseModel.AddressBookModel?>(null)
    /**
     * These flows are declared below the setters that write them; that works only as long as no
     * initializer above calls those setters during construction.
     */
    private val packageState = MutableStateFlow<KerryPackageModel?>(null)
    private val paidByState = MutableStateFlow<PaidByModel?>(null)
    private val timePeriodState = MutableStateFlow<BookingCreationTimePeriodModel?>(null)
    /**
     * Dimension text fields, written through updateWidth, updateLength and updateHeight and read
     * through their flows.
     */
    val width = MutableStateFlow("")
    val length = MutableStateFlow("")
    val height = MutableStateFlow("")
    private val codAccounts = MutableStateFlow<MutableList<BridaNorServiceResponseModel>?>(null)
    private val bridaNor = MutableStateFlow<BridaNorServiceResponseModel?>(null)
    private val product = MutableStateFlow<Product?>(null)
    val recipientName = MutableStateFlow("")
    val recipientPhone = MutableStateFlow("")
    val recipientAddressText = MutableStateFlow("")
    val recipientPostcode = MutableStateFlow("")
    private val deliveryDate = MutableStateFlow<BookingQueryDeliveryTimeResponseModel?>(null)
    private var saveRecipient = false
    private var senderLocation: BookingCreationSenderLocationModel? = null
    private val serviceSelection = MutableStateFlow<List<Services>?>(null)
    /**
     * Starts true; validateSenderAddress and setSenderValidated overwrite it.
     */
    private val senderValidated = MutableStateFlow(true)
    /**
     * Starts false until validateTimeSlot or setPickupValidated runs.
     */
    private val pickupValidated = MutableStateFlow(false)
    /**
     * Set only through setValidationError; this class never clears it.
     */
    val validationError = MutableStateFlow("")
    /**
     * True between the start of the COD account request and its first result.
     */
    val isCodLoading = MutableStateFlow(false)

    fun updateWeight(value: String) { weight.value = value }

    fun updateWidth(value: String) { width.value = value }

    fun updateLength(value: String) { length.value = value }

    fun updateHeight(value: String) { height.value = value }

    /**
     * Read-only views of the same flow objects, so they always show the current form.
     */
    val addressBookFlow: StateFlow<AddressBookResponseModel.AddressBookModel?> get() = senderState
    val shipModeFlow: StateFlow<String> get() = deliveryType
    val weightFlow: StateFlow<String> get() = weight
    val widthFlow: StateFlow<String> get() = width
    val lengthFlow: StateFlow<String> get() = length
    val heightFlow: StateFlow<String> get() = height
    val itemTypeFlow: StateFlow<ItemTypeModel?> get() = selectedItemType
    val codAccountsFlow: StateFlow<MutableList<BridaNorServiceResponseModel>?> get() = codAccounts
    val bridaNorFlow: StateFlow<BridaNorServiceResponseModel?> get() = bridaNor
    /**
     * Typed as nullable, but setCodAmount turns null into "" before storing it.
     */
    val codAmountFlow: StateFlow<String?> get() = codAmount
    val productFlow: StateFlow<Product?> get() = product
    val packageFlow: StateFlow<KerryPackageModel?> get() = packageState
    val paidByFlow: StateFlow<PaidByModel?> get() = paidByState
    val timePeriodFlow: StateFlow<BookingCreationTimePeriodModel?> get() = timePeriodState
    val priceSummaryFlow: StateFlow<BookingCreationRecipientResponseModel.PriceSummary?> get() = priceSummaryState

    /** The billing entry that a booking is charged to. */
    val addressBook: AddressBookResponseModel.AddressBookModel? get() = billingInfoData.value

    /**
     * Only the exact value "1" counts here, while submit branches on "0", so the two agree only
     * while deliveryType holds "0" or "1".
     */
    fun isPickupMode(): Boolean = deliveryType.value == "1"

    fun setSenderInfo(model: AddressBookResponseModel.AddressBookModel?) = setSenderAddress(model)

    fun setSenderLocation(location: BookingCreationSenderLocationModel?) {
        senderLocation = location
    }

    fun setRecipientName(value: String) { recipientName.value = value }

    fun setRecipientPhone(value: String) { recipientPhone.value = value }

    /**
     * Fills only the typed address text; the recipient model used by submit stays unchanged.
     */
    fun setRecipientAddress(value: String) { recipientAddressText.value = value }

    fun setRecipientPostcode(value: String) { recipientPostcode.value = value }

    fun setDeliveryDate(value: BookingQueryDeliveryTimeResponseModel?) { deliveryDate.value = value }

    fun setSaveRecipient(value: Boolean) { saveRecipient = value }

    fun setSenderPaidBy(model: PaidByModel?) = setPaidBy(model)

    fun setCodAccounts(list: MutableList<BridaNorServiceResponseModel>?) { codAccounts.value = list }

    fun setBridaNor(model: BridaNorServiceResponseModel?) { bridaNor.value = model }

    /**
     * A null value is stored as "", which the requests then send as a null amount.
     */
    fun setCodAmount(value: String?) { codAmount.value = value.orEmpty() }

    fun setProduct(value: Product?) { product.value = value }

    fun setPackage(model: KerryPackageModel?) = setSelectedPackage(model)

    fun setServiceSelection(services: List<Services>?) { serviceSelection.value = services }

    /**
     * buildRecipientInfo sends this value as the recipient's discountCouponPrice.
     */
    fun setDiscountCouponPrice(model: BookingCreationDiscountCouponPriceResponseModel?) { couponPriceResponse.value = model }

    /**
     * Goes through setTimePeriod, so timePeriodState follows as well.
     */
    fun setTimeSlot(model: BookingCreationTimePeriodModel?) = setTimePeriod(model)

    /** Drops the chosen slot, so the next pickup asks for one again. */
    fun resetTimeSlots() {
        // Clearing the requested flag too means the screen asks for a slot again next time.
        setTimePeriod(null)
        setTimeSlotRequested(false)
    }

    fun setSenderValidated(value: Boolean) { senderValidated.value = value }

    fun setPickupValidated(value: Boolean) { pickupValidated.value = value }

    fun setPriceSummary(model: BookingCreationRecipientResponseModel.PriceSummary?) { priceSummaryState.value = model }

    fun setValidationError(message: String) { validationError.value = message }

    /**
     * Posts an empty string, so it can run off the main thread, and observers see "" rather than
     * no message.
     */
    fun resetError() { errorMessageData.postValue("") }

    /** Clears the whole form, sender included. */
    open fun clearAll() {
        // resetForm runs first; setSenderInfo(null) then clears both the sender LiveData and
        // senderState.
        resetForm()
        setSenderInfo(null)
        setSenderLocation(null)
        setPriceSummary(null)
    }

    /**
     * "0" and "-1" fail, "0.5" passes, and "abc" fails because it does not parse. The message is
     * shown only when isDialog is true.
     */
    open fun validateWeight(isDialog: Boolean = false): Boolean {
        val value = weight.value.toDoubleOrNull()
        if (value == null || value <= 0.0) {
            if (isDialog) setErrorMessage(context.getString(kerry.express.th.mobile.tracking.R.string.weightRequired))
            return false
        }
        return true
    }

    open fun validateSenderAddress(isDialog: Boolean): Boolean {
        // Records the result in senderValidated as a side effect.
        val valid = selectedSenderState.value != null
        senderValidated.value = valid
        return valid
    }

    fun validateSender(): Boolean = validateSenderAddress(false)

    /** The batch form, its caller, picks no single recipient: each is checked on its add-recipient page. */
    fun validateRecipient(): Boolean = true

    /** A pickup needs a time slot; a drop-off takes none. */
    fun validateTimeSlot(): Boolean {
        // A drop-off always passes; a pickup with a null period fails, so submit stops with the
        // time-period message.
        val valid = !isPickupMode() || selectedTimePeriodData.value != null
        pickupValidated.value = valid
        return valid
    }

    /**
     * Checks the weight with the dialog message turned on.
     */
    fun validateOptions(): Boolean = validateWeight(true)

    /** A booking is sent only once it is priced and nothing is loading. */
    fun canCreateBooking(): Boolean = priceSummaryState.value != null && loading.value != true

    /**
     * Unlike resetPickupForm, this drops the coupon and keeps the payer.
     */
    open fun resetSendParcelForm() {
        setBridaNor(null)
        setCodAmount(null)
        setProduct(null)
        setPackage(null)
        onRecipientPaySelected()
        setTimeSlot(null)
    }

    /**
     * Resets the payer to the sender and clears the slot together with its requested flag; the
     * coupon is kept.
     */
    open fun resetPickupForm() {
        setSenderPaidBy(PaidByModel(name = null, type = "SENDER", services = listOf(Services(""))))
        setBridaNor(null)
        setCodAmount(null)
        setProduct(null)
        setPackage(null)
        resetTimeSlots()
    }

    /**
     * A null sender, or one with no phone, gives empty strings, not nulls.
     */
    fun buildSender(sender: AddressBookResponseModel.AddressBookModel?): BookingCreationSenderModel =
        BookingCreationSenderModel(sender?.name.orEmpty(), sender?.phoneNumbers?.firstOrNull().orEmpty())

    /**
     * Place fields are copied as they are, not localized, unlike buildShipmentSender, which
     * localizes the full address. isEdited is always false.
     */
    fun buildSenderLocation(sender: AddressBookResponseModel.AddressBookModel?): BookingCreationSenderLocationModel =
        BookingCreationSenderLocationModel(
            additionalAddress = sender?.address?.additionalInfo,
            place = PlaceLocationModel(
                lat = sender?.address?.latitude,
                lng = sender?.address?.longitude,
                streetNumber = null,
                route = null,
                district = sender?.address?.district,
                fullAddress = sender?.address?.fullAddress,
                locationId = sender?.address?.id,
                postCode = sender?.address?.postalCode,
                province = sender?.address?.province,
                subDistrict = sender?.address?.subDistrict,
                detail = sender?.address?.detail
            ),
            isEdited = false,
            setDefault = sender?.isDefault,
            addressBookId = sender?.id
        )

    /**
     * Any field missing on the sender is sent as null.
     */
    private fun buildShipmentSender(sender: AddressBookResponseModel.AddressBookModel?) = CreateShipmentRequestModel.Sender(
        fullName = sender?.name,
        mobileNo = sender?.phoneNumbers?.firstOrNull(),
        fullAddress = sender?.address?.fullAddress?.getLocalize(),
        locationId = sender?.address?.id,
        setDefault = sender?.isDefault,
        addressBookId = sender?.id
    )

    /**
     * Posts, so it can be called from a background thread; observers of createBookingResult get
     * the value on the main thread.
     */
    fun onPickupCreated(data: BookingCreationPickupResponseModel) {
        createBookingResult.postValue(data)
    }

    /** Drops off many parcels at once: one shipment request from the sender with every recipient. */
    fun submitSendParcels(recipients: List<CreateShipmentRequestModel.Recipient>) {
        // Runs none of submit's checks, sends no consignment number so it always creates, and a
        // null sender gives a sender with all fields null.
        submitted = true
        viewModelScope.launch {
            createShipmentUseCase.createShipment(
                CreateShipmentRequestModel(recipients = recipients, sender = buildShipmentSender(selectedSenderState.value))
            )
                .onStart { onCreateShipmentStarted() }
                .collect(CreateShipmentCollector(this@GarsaLinViewModel))
        }
    }

    companion object {
        /**
         * Payloads of the SuccessState events that showServicePoints and showPackages emit.
         */
        const val SERVICE_POINTS = "SERVICE_POINTS"
        const val PACKAGES = "PACKAGES"
    }
}
