/*
 * Keeps the form for one recipient of a batch shipment as StateFlows and Compose state lists,
 * which the screen reads and changes through setters. The recipient's district comes from an
 * address book entry, a text search over the cached address list, easy-fill of pasted text or the
 * device location. Validators write one error string per field. A valid pickup recipient (tab 1)
 * is priced through RecipientInfoFetcher with the sender and time period the caller set, and the
 * coupon steps (load, select, apply) price a discount on that result. confirmRecipient posts a
 * BatchShipAddRecipientItemData, read through completedItemData, that carries a pickup request on
 * tab 1 and a send-parcel recipient otherwise.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import addressbook.usecase.SaveAddressUseCase
import addresslookup.AutoFillUseCase
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.GetAddressListUseCase
import app.booking2.BookingDeliveryTimeUseCase
import app.booking2.BookingPickupCreator
import app.booking2.BookingPickupSubmitUseCase
import app.booking2.CouponPriceFetcher
import app.booking2.DiscountCouponListFetcher
import app.booking2.ItemTypeFetcher
import app.booking2.PlaceLocationFetcher
import app.booking2.RecipientInfoFetcher
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.BridaNorDirections
import app.navigation.navigation_route.bundle.BatchShipAddRecipientItemData
import app.pickup.GetTimeSlotUseCase
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.result.ApiResult
import app.shipment.usecase.CreateShipmentNowUseCase
import app.shipment.usecase.CreateShipmentUseCase
import co.th.common.base_localize.getLocalize
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.Cod
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.booking_creation.recipient.Product
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import cod.account.usecase.GetBridaNorServicesUseCase
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R

/**
 * View model of one recipient of a batch shipment (BatchShipAddRecipientFragment and its screen):
 * who receives it, where, the parcel, COD and, for a pickup (tab 1), who pays, packaging, a coupon
 * and the price. confirmRecipient hands the finished item back to the batch list.
 */
class BatchShipAddRecipientViewModel(
    private val context: Context,
    private val navigationManager: NavigationManager,
    private val memberUseCase: LoginPrefs,
    private val getTimeSlotUseCase: GetTimeSlotUseCase,
    private val getBridaNorServicesUseCase: GetBridaNorServicesUseCase,
    private val priceUseCase: RecipientInfoFetcher,
    private val getDiscountCouponListUseCase: DiscountCouponListFetcher,
    private val calculateDiscountCouponPriceUseCase: CouponPriceFetcher,
    private val bookingCreationSummaryUseCase: BookingPickupSubmitUseCase,
    private val createShipmentUseCase: CreateShipmentUseCase,
    private val addressBookListUseCase: SaveAddressUseCase,
    private val bookingQueryDeliveryTimeUseCase: BookingDeliveryTimeUseCase,
    private val getItemTypeUseCase: ItemTypeFetcher,
    private val bookingUpdateUseCase: BookingPickupCreator,
    private val shipmentUpdateUseCase: CreateShipmentNowUseCase,
    private val getLocationFromLatLngUseCase: PlaceLocationFetcher,
    private val autoFillUseCase: AutoFillUseCase,
    private val getAddressListUseCase: GetAddressListUseCase,
) : BaseViewModel() {

    // Which list the item belongs to (0 send parcel, 1 pickup) and whether it edits one.
    private val tabTypeData = MutableStateFlow(0)
    private val isEditedData = MutableStateFlow(false)
    /**
     * Exposes tabTypeData read-only, so its value is the tab index (0 or 1), the same value
     * tabType() returns.
     */
    val currentStep: StateFlow<Int> = tabTypeData
    val isEditMode: StateFlow<Boolean> = isEditedData

    fun tabType(): StateFlow<Int> = tabTypeData
    fun isEdited(): StateFlow<Boolean> = isEditedData
    fun setTabType(value: Int) { tabTypeData.value = value }
    fun setEdited(value: Boolean) { isEditedData.value = value }

    // The pickup this recipient is added to.
    private var sendAddress: AddressBookResponseModel.AddressBookModel? = null
    private var senderLocation: BookingCreationSenderLocationModel? = null
    /**
     * The period and sendAddress feed calculatePrice: the date and the start and end times come
     * from the period, and the location id and first phone number come from the sender.
     * sendAddress's postal code also goes into the coupon request.
     */
    private val selectedTimePeriodData = MutableStateFlow<BookingCreationTimePeriodModel?>(null)
    val selectedTimePeriod: StateFlow<BookingCreationTimePeriodModel?> = selectedTimePeriodData
    private val openSenderLocationData = MutableLiveData<BookingCreationSenderLocationModel?>()

    fun setSendAddress(value: AddressBookResponseModel.AddressBookModel?) { sendAddress = value }
    fun setSenderLocation(value: BookingCreationSenderLocationModel?) { senderLocation = value }
    fun setTimePeriod(value: BookingCreationTimePeriodModel?) { selectedTimePeriodData.value = value }
    fun openSenderLocationEvent(): LiveData<BookingCreationSenderLocationModel?> = openSenderLocationData

    // The recipient.
    val recipientName = MutableStateFlow("")
    val recipientPhone = MutableStateFlow("")
    val recipientAddress = MutableStateFlow("")
    val recipientDistrict = MutableStateFlow<AddressResponseModel?>(null)
    val districtSearchData = MutableStateFlow("")
    /**
     * A Compose snapshot list, so the screen sees each clear or add made by searchDistrict,
     * clearDistricts or selectDistrictAddress.
     */
    val districtAddressList = mutableStateListOf<AddressResponseModel>()
    val isAutoFillInformationExpanded = MutableStateFlow(false)
    val autoFillInformation = MutableStateFlow("")
    /**
     * Its id becomes addressBookId in both the pickup request and the send-parcel recipient.
     */
    private var selectedAddressBook: AddressBookResponseModel.AddressBookModel? = null
    /**
     * Cache of the full address list, filled by the first searchDistrict whose fetch succeeds.
     */
    private var allDistricts: List<AddressResponseModel> = emptyList()

    fun setRecipientName(value: String) { recipientName.value = value }
    fun setRecipientPhone(value: String) { recipientPhone.value = value }
    fun setRecipientAddress(value: String) { recipientAddress.value = value }
    fun setDistrictSearchData(value: String) { districtSearchData.value = value }
    fun setAutoFillInformation(value: String) { autoFillInformation.value = value }
    fun setAutoFillInformationExpanded(value: Boolean) { isAutoFillInformationExpanded.value = value }

    /**
     * A null value clears both the district and its search text; otherwise the text is rebuilt by
     * districtText.
     */
    fun setSelectedAddress(value: AddressResponseModel?) {
        recipientDistrict.value = value
        districtSearchData.value = value?.let { districtText(it) }.orEmpty()
    }

    fun setAddressSummary(value: String) { districtSearchData.value = value }

    fun clearDistricts() { districtAddressList.clear() }

    /**
     * Choosing a suggestion empties the suggestion list once the district and its text are set.
     */
    fun selectDistrictAddress(address: AddressResponseModel) {
        setSelectedAddress(address)
        clearDistricts()
    }

    fun setSelectedAddressBook(model: AddressBookResponseModel.AddressBookModel?) { selectedAddressBook = model }

    /** Fills the recipient from an address book entry. */
    fun applyAddressBook(model: AddressBookResponseModel.AddressBookModel?) {
        // A null entry leaves every field unchanged.
        if (model == null) return
        recipientName.value = model.name.orEmpty()
        // Only the first phone number is used; an entry with none gives an empty phone.
        recipientPhone.value = model.phoneNumbers?.firstOrNull().orEmpty()
        recipientAddress.value = model.address?.detail?.getLocalize().orEmpty()
        // The entry's address becomes the selected district, built from its id, postal code,
        // province, sub-district and district with the second field null. An entry with no address
        // leaves the district null.
        recipientDistrict.value = model.address?.let {
            AddressResponseModel(it.id, null, it.postalCode, it.province, it.subDistrict, it.district)
        }
        // Set directly rather than through setSelectedAddress, but with the same text that method
        // would give.
        districtSearchData.value = recipientDistrict.value?.let { districtText(it) }.orEmpty()
    }

    /**
     * Null or empty parts are dropped and the rest joined by spaces; e.g. sub-district A, no
     * district, province C and postcode 10110 give "A C 10110".
     */
    private fun districtText(address: AddressResponseModel): String =
        listOfNotNull(
            address.subDistrict?.getLocalize(),
            address.district?.getLocalize(),
            address.province?.getLocalize(),
            address.postCode
        ).filter { it.isNotEmpty() }.joinToString(" ")

    /** Districts whose sub-district, district, province or postcode contain the text. */
    fun searchDistrict(text: String) {
        viewModelScope.launch {
            // The address list is fetched only while the cache is empty; a failed fetch leaves it
            // empty, so the next search fetches again.
            if (allDistricts.isEmpty()) {
                getAddressListUseCase.execute().collect { result ->
                    if (result is ApiResult.Success) allDistricts = result.data.data.orEmpty()
                }
            }
            // Cleared before filtering, so blank text leaves no suggestions. Otherwise the trimmed
            // text is matched case-insensitively against each districtText, and at most 50 matches
            // are kept.
            districtAddressList.clear()
            if (text.isNotBlank()) {
                districtAddressList.addAll(allDistricts.filter { districtText(it).contains(text.trim(), ignoreCase = true) }.take(50))
            }
        }
    }

    /** Splits pasted text (name, phone, address) into the recipient's fields. */
    fun startEasyFill() {
        val text = autoFillInformation.value
        // Blank pasted text makes no request.
        if (text.isBlank()) return
        viewModelScope.launch {
            autoFillUseCase.execute(AutoFillAddressRequestModel(text))
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // Only the first parsed result is used, and each field is overwritten only
                        // when that part was found, so the parts it lacks keep what the user
                        // typed.
                        result.data.data?.firstOrNull()?.let { fill ->
                            fill.name?.fullName?.let { recipientName.value = it }
                            fill.phone?.let { recipientPhone.value = it }
                            fill.address?.detail?.let { recipientAddress.value = it }
                            // A found postcode fills the suggestion list through searchDistrict;
                            // no district is chosen until the user picks one.
                            fill.address?.postCode?.let { searchDistrict(it) }
                            fill.codAmount?.let { codAmount.value = it }
                        }
                    }
                }
        }
    }

    /** The address at the device's location fills the address and its district. */
    fun searchAddressByLocation(latLng: LatLng) {
        viewModelScope.launch {
            getLocationFromLatLngUseCase.getPlaceLocation(latLng.latitude, latLng.longitude)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // On success the address text becomes the place's localized detail, or
                        // empty when it has none. The place also becomes the selected district,
                        // which rewrites the district text. A failure changes no field.
                        result.data.data?.let { place ->
                            recipientAddress.value = place.detail?.getLocalize().orEmpty()
                            setSelectedAddress(
                                AddressResponseModel(place.locationId, null, place.postCode, place.province, place.subDistrict, place.district)
                            )
                        }
                    }
                }
        }
    }

    // The parcel.
    val itemWeight = MutableStateFlow("")
    val itemWidth = MutableStateFlow("")
    val itemLength = MutableStateFlow("")
    val itemHeight = MutableStateFlow("")
    /**
     * Filled once by loadInitialData.
     */
    val itemTypeList = mutableStateListOf<ItemTypeModel>()
    val selectedItemType = MutableStateFlow<ItemTypeModel?>(null)
    /**
     * Not read by validation or pricing; it only travels into the confirmed item.
     */
    private var optionalServicesChecked = false

    fun setItemWeight(value: String) { itemWeight.value = value }
    fun setItemWidth(value: String) { itemWidth.value = value }
    fun setItemLength(value: String) { itemLength.value = value }
    fun setItemHeight(value: String) { itemHeight.value = value }
    fun setItemType(value: ItemTypeModel?) { selectedItemType.value = value }
    fun setOptionalServicesChecked(value: Boolean) { optionalServicesChecked = value }
    fun showItemTypeDialog(state: MutableState<Boolean>) { state.value = true }

    // Payer, packaging, COD.
    val paidBy = MutableStateFlow<PaidByModel?>(null)
    val selectedPackage = MutableStateFlow<KerryPackageModel?>(null)
    val isPaymentTypeEnabled = MutableStateFlow(false)
    /**
     * Set by loadGarsaLinData or setBridaNorList, and a copy of it goes into the confirmed item.
     */
    val bridaNorList = MutableStateFlow<List<BridaNorServiceResponseModel>?>(null)
    val selectedBridaNor = MutableStateFlow<BridaNorServiceResponseModel?>(null)
    val codAmount = MutableStateFlow<String?>(null)
    val codProduct = MutableStateFlow<Product?>(null)
    val isCodInfoVisible = MutableStateFlow(false)
    /**
     * Null until loadGarsaLinData succeeds, then true exactly when the member has at least one COD
     * account.
     */
    private val serviceAvailable = MutableStateFlow<Boolean?>(null)

    /**
     * Wraps the current value in a new LiveData, which does not follow later changes to paidBy.
     */
    fun paidBy(): LiveData<PaidByModel?> = MutableLiveData(paidBy.value)
    fun selectedPackage(): LiveData<KerryPackageModel?> = MutableLiveData(selectedPackage.value)
    fun setPaidBy(value: PaidByModel?) { paidBy.value = value }
    fun setSelectedPackage(value: KerryPackageModel?) { selectedPackage.value = value }
    fun setPaymentTypeEnabled(value: Boolean) { isPaymentTypeEnabled.value = value }
    /**
     * Clears the COD account, amount and product; the payer and package are kept.
     */
    fun resetPaymentType() { setBridaNor(null); setCodAmount(null); setCodProduct(null) }
    fun setBridaNorList(list: List<BridaNorServiceResponseModel>?) { bridaNorList.value = list }
    fun setBridaNor(value: BridaNorServiceResponseModel?) { selectedBridaNor.value = value }
    fun setCodAmount(value: String?) { codAmount.value = value }
    fun setCodProduct(value: Product?) { codProduct.value = value }
    fun setCodInfoVisible(value: Boolean) { isCodInfoVisible.value = value }
    fun showCodInfo() { setCodInfoVisible(true) }
    fun isServiceAvailable(): Flow<Boolean?> = serviceAvailable

    /** A recipient who pays takes no coupon. */
    fun onRecipientPaySelected() {
        // Both the chosen coupon and its price are cleared, so buildPickupRequest and
        // confirmRecipient carry no discount.
        selectedDiscountCoupon.value = null
        discountCouponPrice.value = null
    }

    fun onAddBridaNor() {
        navigationManager.navigateTo(BridaNorDirections.CodAddAccount.page)
    }

    /** The package's name and price as the package field shows it. */
    fun getPackageDisplayText(model: KerryPackageModel?, context: Context): String =
        model?.let { "${it.packageName?.getLocalize().orEmpty()} ${it.packagePrice ?: 0} ${context.getString(R.string.baht)}" }.orEmpty()

    /**
     * Empty until an account is chosen and an amount is given; e.g. an amount of 500 gives the COD
     * label, 500 and the baht label.
     */
    fun getCodSummary(list: List<BridaNorServiceResponseModel>?, selected: BridaNorServiceResponseModel?, amount: String?, context: Context): String =
        if (selected == null || amount.isNullOrEmpty()) "" else "${context.getString(R.string.cod)} $amount ${context.getString(R.string.baht)}"

    /**
     * No accounts gives the not-set text, and an account chosen without an amount gives the COD
     * error; every other case also gives not-set.
     */
    fun getCodDescription(list: List<BridaNorServiceResponseModel>?, selected: BridaNorServiceResponseModel?, amount: String?, context: Context): String =
        when {
            list.isNullOrEmpty() -> context.getString(R.string.cod_not_set)
            selected != null && amount.isNullOrEmpty() -> context.getString(R.string.cod_error)
            else -> context.getString(R.string.cod_not_set)
        }

    // Errors of the form.
    val recipientNameError = MutableStateFlow("")
    val recipientPhoneError = MutableStateFlow("")
    val recipientAddressError = MutableStateFlow("")
    val districtError = MutableStateFlow("")
    val weightError = MutableStateFlow("")
    val dimensionError = MutableStateFlow("")
    val bridaNorError = MutableStateFlow("")
    val codAmountError = MutableStateFlow("")
    val codProductError = MutableStateFlow("")

    /** Weight is required, from 0.01 to 30 kg. */
    fun validateItemWeight(): Boolean {
        // Empty or non-numeric text parses to null and counts as missing, just like 0.
        val weight = itemWeight.value.toDoubleOrNull()
        weightError.value = when {
            weight == null || weight == 0.0 -> context.getString(R.string.weight_required)
            // e.g. "30" passes, while "30.5", "0.005" and any negative value are out of range.
            weight > 30.0 || weight < 0.01 -> context.getString(R.string.weight_out_of_range)
            else -> ""
        }
        return weightError.value.isEmpty()
    }

    /** The three sides are given all together or not at all. */
    fun validateItemSize(): Boolean {
        val sides = listOf(itemWidth.value, itemLength.value, itemHeight.value)
        // e.g. all three empty passes; "10","","" fails with one side filled; "10","20","x" fails
        // because "x" is not a number.
        val filled = sides.count { it.isNotEmpty() }
        dimensionError.value = if (filled == 0 || (filled == 3 && sides.all { it.toDoubleOrNull() != null })) "" else context.getString(R.string.dimension_required)
        return dimensionError.value.isEmpty()
    }

    fun validateCodInfo(account: BridaNorServiceResponseModel?, amount: String, productName: String): Boolean {
        bridaNorError.value = if (account == null) context.getString(R.string.cod_error) else ""
        // Empty or non-numeric amounts count as 0, so the amount must be a number above 0. The
        // product error is always cleared, and the result depends only on the account and the
        // amount.
        codAmountError.value = if ((amount.toDoubleOrNull() ?: 0.0) <= 0.0) context.getString(R.string.cod_amount_required) else ""
        codProductError.value = ""
        return bridaNorError.value.isEmpty() && codAmountError.value.isEmpty()
    }

    fun validateRecipient(): Boolean {
        recipientNameError.value = if (recipientName.value.isBlank()) context.getString(R.string.name_required) else ""
        // Only the length is checked: nine or more characters of any kind pass.
        recipientPhoneError.value = if (recipientPhone.value.length < 9) context.getString(R.string.phone_required) else ""
        recipientAddressError.value = if (recipientAddress.value.isBlank()) context.getString(R.string.address_required) else ""
        districtError.value = if (recipientDistrict.value == null) context.getString(R.string.district_required) else ""
        // && stops early, so weight and size are validated, and their errors refreshed, only when
        // name, phone, address and district all pass.
        val valid = listOf(recipientNameError, recipientPhoneError, recipientAddressError, districtError).all { it.value.isEmpty() } &&
            validateItemWeight() && validateItemSize()
        // A valid pickup recipient starts a price request; this returns before the price arrives.
        if (valid && tabTypeData.value == 1) calculatePrice()
        return valid
    }

    // Price and coupons of a pickup.
    val priceSummary = MutableStateFlow<BookingCreationRecipientResponseModel.PriceSummary?>(null)
    val deliveryTime = MutableStateFlow<BookingQueryDeliveryTimeResponseModel?>(null)
    val discountCouponList = mutableStateListOf<BookingCreationDiscountCouponListResponseModel.Coupon>()
    val discountCouponPrice = MutableStateFlow<BookingCreationDiscountCouponPriceResponseModel?>(null)
    val selectedDiscountCoupon = MutableStateFlow<BookingCreationDiscountCouponListResponseModel.Coupon?>(null)
    /**
     * Holds the list choice until applyDiscountCoupon prices it; selectedDiscountCoupon changes
     * only when that pricing succeeds.
     */
    private var pendingCoupon: BookingCreationDiscountCouponListResponseModel.Coupon? = null
    private var usedDiscountCoupons: List<BookingCreationDiscountCouponListResponseModel.Coupon> = emptyList()
    /**
     * Normally holds one entry, replaced by the price response or by refreshPickupRequest. Its
     * first entry supplies the carried fields of buildPickupRequest and the price model for coupon
     * pricing.
     */
    private var pickupRequestList: MutableList<BookingCreationRecipientInfoModel> = mutableListOf()

    fun setCalculateDiscountCouponPrice(value: BookingCreationDiscountCouponPriceResponseModel?) { discountCouponPrice.value = value }
    fun setSelectedDiscountCoupon(value: BookingCreationDiscountCouponListResponseModel.Coupon?) { selectedDiscountCoupon.value = value }
    fun setDiscountPriceSummary(value: BookingCreationRecipientResponseModel.PriceSummary?) { priceSummary.value = value }
    fun setDeliveryTime(value: BookingQueryDeliveryTimeResponseModel?) { deliveryTime.value = value }
    fun setPickupRequestList(list: MutableList<BookingCreationRecipientInfoModel>) { pickupRequestList = list }
    fun setUsedDiscountCoupons(list: List<BookingCreationDiscountCouponListResponseModel.Coupon>) { usedDiscountCoupons = list }
    /**
     * Coupons are allowed for any payer type other than "RECIPIENT", and also when no payer is
     * chosen.
     */
    fun canUseDiscountCoupon(): Boolean = paidBy.value?.type != "RECIPIENT"

    /** This recipient as the pickup price and booking requests take it. */
    private fun buildPickupRequest(): BookingCreationRecipientInfoModel {
        // The previous first request supplies tags, price model, total, uuid and stdWeight, which
        // come from pricing rather than from the form; with no earlier request they are null.
        val old = pickupRequestList.firstOrNull()
        val district = recipientDistrict.value
        // Form text goes in as typed, numbers parse to null when not numeric, and district names
        // are localized. saveAddress is always false, and kerryPackageModel and
        // isDiscountCouponInvalid are null. With no payer, the services are a single Services with
        // empty text.
        return BookingCreationRecipientInfoModel(
            recipient = BookingCreationRecipientModel(
                name = recipientName.value,
                phoneNo = recipientPhone.value,
                address = recipientAddress.value,
                subAddress = BookingCreationRecipientModel.Address(
                    id = district?.id,
                    name = district?.name,
                    postCode = district?.postCode,
                    province = district?.province?.getLocalize(),
                    subDistrict = district?.subDistrict?.getLocalize(),
                    district = district?.district?.getLocalize()
                ),
                saveAddress = false,
                addressBookId = selectedAddressBook?.id
            ),
            item = selectedItemType.value,
            tags = old?.tags,
            weight = itemWeight.value.toDoubleOrNull(),
            bookingCreationPriceModel = old?.bookingCreationPriceModel,
            kerryPackageModel = null,
            cod = Cod(selectedBridaNor.value?.id, codAmount.value?.toDoubleOrNull(), codProduct.value),
            codModel = selectedBridaNor.value,
            codAmount = codAmount.value?.toDoubleOrNull(),
            selectedPackage = selectedPackage.value,
            services = paidBy.value?.services ?: listOf(Services("")),
            total = old?.total,
            discountCoupon = selectedDiscountCoupon.value,
            discountCouponPrice = discountCouponPrice.value,
            isDiscountCouponInvalid = null,
            width = itemWidth.value.toDoubleOrNull(),
            length = itemLength.value.toDoubleOrNull(),
            height = itemHeight.value.toDoubleOrNull(),
            uuid = old?.uuid,
            stdWeight = old?.stdWeight
        )
    }

    fun refreshPickupRequest() {
        // Replaces the list with one freshly built request, which keeps the carried fields of the
        // previous first entry.
        pickupRequestList = mutableListOf(buildPickupRequest())
    }

    /** Prices this recipient on the pickup that the batch screen chose. */
    fun calculatePrice() {
        // Only pickup recipients are priced; on tab 0 nothing is sent.
        if (tabTypeData.value != 1) return
        // Sender and period are read before launching, so later setters do not change a request
        // that has already started.
        val sender = sendAddress
        val period = selectedTimePeriodData.value
        viewModelScope.launch {
            // A missing sender gives location id 0 and an empty phone, and a missing period gives
            // an empty date and times. The discount code is always null, so applyDiscountCoupon
            // prices coupons separately.
            priceUseCase.getRecipientInfo(
                senderLocationId = sender?.address?.id ?: 0,
                senderPhoneNumber = sender?.phoneNumbers?.firstOrNull().orEmpty(),
                deliveryDate = period?.date.orEmpty(),
                deliveryTimeStart = period?.timeStart.orEmpty(),
                deliveryTimeEnd = period?.timeEnd.orEmpty(),
                discountCode = null,
                recipients = listOf(buildPickupRequest()),
                services = paidBy.value?.services ?: listOf(Services(""))
            )
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        val data = result.data.data
                        // On success the summary is replaced (null when absent), and any returned
                        // recipients replace pickupRequestList; a failure keeps the earlier
                        // values.
                        priceSummary.value = data?.priceSummary
                        data?.recipients?.let { pickupRequestList = it.toMutableList() }
                    }
                }
        }
    }

    /**
     * Page 1 sets initState and replaces the list, while later pages set loadMoreState and append.
     * Both flags are cleared on each result.
     */
    fun loadDiscountCoupons(
        initState: MutableState<Boolean>? = null,
        loadMoreState: MutableState<Boolean>? = null,
        hasMoreDataState: MutableState<Boolean>,
        page: Int = 1,
    ) {
        viewModelScope.launch {
            // freightCharge is the value of the first price of type "FREIGHT" in priceSummary,
            // null before any pricing succeeds. The recipient postcode comes from the selected
            // district.
            getDiscountCouponListUseCase.getDiscountCouponList(
                BookingCreationDiscountCouponListRequestModel(
                    freightCharge = priceSummary.value?.prices?.firstOrNull { it?.type == "FREIGHT" }?.value,
                    language = LanguageUtils.getLanguageCode(),
                    source = "keapp_android",
                    weight = itemWeight.value.toDoubleOrNull(),
                    packageId = selectedPackage.value?.packageId,
                    senderPostcode = sendAddress?.address?.postalCode,
                    recipientPostcode = recipientDistrict.value?.postCode,
                    pageIndex = page
                )
            )
                .onStart { initState?.value = page == 1; loadMoreState?.value = page > 1 }
                .collect { result ->
                    initState?.value = false
                    loadMoreState?.value = false
                    if (result is ApiResult.Success) {
                        if (page == 1) discountCouponList.clear()
                        // Coupons whose code appears in usedDiscountCoupons are left out of the
                        // list.
                        val used = usedDiscountCoupons.map { it.couponCode }.toSet()
                        val coupons = result.data.data?.couponList.orEmpty().filterNotNull()
                        // More pages are assumed when the page held exactly 50 coupons, counted
                        // before used ones are removed. For example, 50 returned with 3 used shows
                        // 47 and still allows more, while 49 returned ends paging.
                        hasMoreDataState.value = coupons.size == 50
                        discountCouponList.addAll(coupons.filter { it.couponCode !in used })
                    }
                }
        }
    }

    /** Marks one coupon as chosen (or none); applyDiscountCoupon then prices it. */
    fun selectDiscountCoupon(index: Int, selected: Boolean) {
        // With selected true, an index outside the list gives no pending coupon.
        pendingCoupon = if (selected) discountCouponList.getOrNull(index) else null
        // Every item is replaced by a copy, so the snapshot list reports the change and at most
        // the chosen index stays marked. With selected false, all marks are removed.
        for (i in discountCouponList.indices) {
            discountCouponList[i] = discountCouponList[i].copy(isSelected = selected && i == index)
        }
    }

    fun applyDiscountCoupon() {
        val coupon = pendingCoupon
        // With no pending coupon, the chosen coupon and its price are cleared without a request.
        if (coupon == null) {
            selectedDiscountCoupon.value = null
            discountCouponPrice.value = null
            return
        }
        // The coupon is priced against the price model of the first entry in pickupRequestList.
        viewModelScope.launch {
            calculateDiscountCouponPriceUseCase.getCouponPrice(
                BookingCreationDiscountCouponPriceRequestModel(
                    coupon = coupon,
                    price = pickupRequestList.firstOrNull()?.bookingCreationPriceModel
                )
            )
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    // Only a success with data updates the coupon and its price; a failure keeps
                    // the previous ones.
                    if (result is ApiResult.Success && result.data.data != null) {
                        selectedDiscountCoupon.value = coupon
                        discountCouponPrice.value = result.data.data
                    }
                }
        }
    }

    fun refreshDiscount() {
        // Re-prices the chosen coupon against the current price model; with no coupon chosen,
        // nothing happens.
        if (selectedDiscountCoupon.value != null) {
            pendingCoupon = selectedDiscountCoupon.value
            applyDiscountCoupon()
        }
    }

    // Loading, keyboard, loads on entry, the scroll position and the session.
    val isKeyboardVisible = MutableStateFlow(false)
    private val refreshPaused = MutableLiveData(false)
    private val garsaLinDataState = MutableStateFlow<List<BridaNorServiceResponseModel>?>(null)
    private val scrollOffset = mutableIntStateOf(0)
    private val completedItem = MutableLiveData<BatchShipAddRecipientItemData>()

    /**
     * loading comes from BaseViewModel and is switched by setLoading around the easy-fill,
     * location, price and coupon price requests.
     */
    fun isLoading(): LiveData<Boolean> = loading
    fun setKeyboardVisible(value: Boolean) { isKeyboardVisible.value = value }
    fun isRefreshPaused(): LiveData<Boolean> = refreshPaused
    fun garsaLinData(): StateFlow<List<BridaNorServiceResponseModel>?> = garsaLinDataState

    /** The screen's scroll offset, kept while the form is shown. */
    fun getNavOptions(): MutableIntState = scrollOffset

    /** The offset the screen scrolls to when it first shows (the top). */
    fun getBridaNorService(): Int = 0

    /** The member's COD accounts. */
    fun loadGarsaLinData() {
        viewModelScope.launch {
            // Success fills both garsaLinData and the COD account list with the same accounts and
            // sets serviceAvailable; a failure leaves all three unchanged.
            getBridaNorServicesUseCase.fetchBridaNorServices().collect { result ->
                if (result is ApiResult.Success) {
                    val accounts = result.data.data.orEmpty()
                    garsaLinDataState.value = accounts
                    bridaNorList.value = accounts
                    serviceAvailable.value = accounts.isNotEmpty()
                }
            }
        }
    }

    fun loadInitialData() {
        // Item types load once: a non-empty list skips the request, while a failed load leaves the
        // list empty so the next call tries again.
        if (itemTypeList.isNotEmpty()) return
        viewModelScope.launch {
            getItemTypeUseCase.getItemTypes().collect { result ->
                if (result is ApiResult.Success) {
                    // Cleared before adding, so two loads started before the first result do not
                    // leave duplicates.
                    itemTypeList.clear()
                    itemTypeList.addAll(result.data.data.orEmpty())
                }
            }
        }
    }

    fun refreshGarsaLin() {
        // Re-prices only a pickup that has a district and some weight text; the weight itself is
        // not validated here.
        if (tabTypeData.value == 1 && recipientDistrict.value != null && itemWeight.value.isNotEmpty()) calculatePrice()
    }

    fun updateFormState() {
        // Runs both validators so both error texts refresh; their results are discarded.
        validateItemWeight()
        validateItemSize()
    }

    /**
     * Errors, the tab, the edit flag, sender, period, payer, COD account list, delivery time and
     * loaded item types are all kept.
     */
    fun clearForm() {
        recipientName.value = ""
        recipientPhone.value = ""
        recipientAddress.value = ""
        setSelectedAddress(null)
        itemWeight.value = ""
        itemWidth.value = ""
        itemLength.value = ""
        itemHeight.value = ""
        selectedItemType.value = null
        resetPaymentType()
        selectedPackage.value = null
        // Reused here to clear the chosen coupon and its price.
        onRecipientPaySelected()
        priceSummary.value = null
        autoFillInformation.value = ""
        selectedAddressBook = null
        // An empty list means the next buildPickupRequest carries no priced fields.
        pickupRequestList = mutableListOf()
    }

    /** The finished item goes back to the batch list when the recipient is valid. */
    fun confirmRecipient() {
        // An invalid form returns with its errors set. For a pickup, validateRecipient has just
        // started a price request that is still running, so the pickup built next takes its
        // carried fields from the pickupRequestList already held.
        if (!validateRecipient()) return
        // Exactly one of pickupRequestData and sendParcelData is set, chosen by the tab.
        val pickup = if (tabTypeData.value == 1) buildPickupRequest() else null
        val district = recipientDistrict.value
        // The send-parcel fullAddress joins the address text and the district text and drops
        // empties; e.g. "99 Road" and "A C 10110" give "99 Road A C 10110". The COD account list
        // is passed as a new mutable list.
        completedItem.value = BatchShipAddRecipientItemData(
            nameData = recipientName.value,
            phoneData = recipientPhone.value,
            addressData = recipientAddress.value,
            districtData = district,
            weightData = itemWeight.value,
            widthData = itemWidth.value,
            lengthData = itemLength.value,
            heightData = itemHeight.value,
            itemTypeData = selectedItemType.value,
            optionalServicesChecked = optionalServicesChecked,
            packageData = selectedPackage.value,
            paidByData = paidBy.value,
            bridaNorList = bridaNorList.value?.toMutableList(),
            selectedCodData = selectedBridaNor.value,
            codAmount = codAmount.value,
            codProduct = codProduct.value,
            selectFromAddressBookModel = selectedAddressBook,
            calculateDiscountCouponPriceData = discountCouponPrice.value,
            selectedDiscountCouponData = selectedDiscountCoupon.value,
            discountPriceSummaryData = priceSummary.value,
            deliveryTimeData = deliveryTime.value,
            pickupRequestData = pickup,
            sendParcelData = if (tabTypeData.value == 1) null else CreateShipmentRequestModel.Recipient(
                bridaNorId = selectedBridaNor.value?.id,
                codAmount = codAmount.value?.toDoubleOrNull(),
                fullAddress = listOf(recipientAddress.value, districtSearchData.value).filter { it.isNotEmpty() }.joinToString(" "),
                fullName = recipientName.value,
                locationId = district?.id,
                mobileNo = recipientPhone.value,
                sclLocation = null,
                product = codProduct.value?.let { CreateShipmentRequestModel.Product(it.productName) },
                weight = itemWeight.value.toDoubleOrNull(),
                itemTypeId = selectedItemType.value?.id,
                dimension = CreateShipmentRequestModel.Dimension(
                    width = itemWidth.value.toDoubleOrNull(),
                    length = itemLength.value.toDoubleOrNull(),
                    height = itemHeight.value.toDoubleOrNull()
                ),
                saveAddress = false,
                addressBookId = selectedAddressBook?.id
            )
        )
    }

    /**
     * Emits each confirmed item once confirmRecipient passes validation.
     */
    fun completedItemData(): LiveData<BatchShipAddRecipientItemData> = completedItem

    /** The form as it stands, kept when the view goes so it can be shown again. */
    class SessionState(val name: String, val phone: String, val address: String, val weight: String) {
        /**
         * Returns a new SessionState with the same four strings.
         */
        fun snapshot(): SessionState = SessionState(name, phone, address, weight)
    }

    private var savedSession: SessionState? = null

    /**
     * Captures only name, phone, address and weight; district, sizes, COD and coupon are not part
     * of the session.
     */
    fun sessionState(): SessionState = SessionState(recipientName.value, recipientPhone.value, recipientAddress.value, itemWeight.value)

    fun saveSession(state: SessionState) { savedSession = state }
}
