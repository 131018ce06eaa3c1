/*
 * Holds the editable state of one recipient entry and connects it to four fetchers.
 * setRecipientInfo seeds the flows from an existing entry, the single setters change one field
 * each, and buildRecipientInfo folds the current values back into a
 * BookingCreationRecipientInfoModel. fetchPrice sends that built model for pricing and keeps the
 * returned price summary. fetchDiscountCouponList reads its FREIGHT row and
 * calculateDiscountCouponPrice reads the latest price rows, so pricing should succeed before
 * coupons are listed or priced. Each fetch is collected in viewModelScope and mirrored into a flow
 * the screen observes.
 */
package features.booking_creation.presentation.recipient.creation_info

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.booking2.CouponPriceFetcher
import app.booking2.DiscountCouponListFetcher
import app.booking2.RecipientInfoFetcher
import app.presentation.BaseViewModel
import app.profile2.AdditionalServicePrefs
import app.profile2.LoginPrefs
import app.result.ApiResult
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.Cod
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import cod.account.usecase.GetBridaNorServicesUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * View model of the recipient info step of a pickup booking: one recipient with its parcel, COD
 * and discount coupon. It loads the member's COD accounts, prices the recipient, lists the coupons
 * that fit it and prices a chosen coupon; the fragment returns the built recipient to the list.
 */
class BookingCreationRecipientInfoViewModel(
    private val context: Context,
    private val memberUseCase: LoginPrefs,
    private val getBridaNorServicesUseCase: GetBridaNorServicesUseCase,
    private val additionalServicePrefs: AdditionalServicePrefs,
    private val getPriceUseCase: RecipientInfoFetcher,
    private val getDiscountCouponListUseCase: DiscountCouponListFetcher,
    private val calculateDiscountCouponPriceUseCase: CouponPriceFetcher,
) : BaseViewModel() {

    /**
     * There is no Idle case, because the flow holding this state starts empty; Error always
     * carries a failure.
     */
    sealed class BridaNorState {
        object Loading : BridaNorState()
        data class Success(val accounts: List<BridaNorServiceResponseModel>) : BridaNorState()
        data class Error(val failure: ApiResult.Failure) : BridaNorState()
    }

    /**
     * Error with a null failure means the call succeeded but returned no data.
     */
    sealed class PriceState {
        object Idle : PriceState()
        object Loading : PriceState()
        data class Success(val response: BookingCreationRecipientResponseModel) : PriceState()
        data class Error(val failure: ApiResult.Failure?) : PriceState()
    }

    /**
     * Success holds the coupon list with its null entries removed; Error with a null failure is
     * declared but never set here.
     */
    sealed class DiscountCouponListState {
        object Idle : DiscountCouponListState()
        object Loading : DiscountCouponListState()
        data class Success(val coupons: List<BookingCreationDiscountCouponListResponseModel.Coupon>) : DiscountCouponListState()
        data class Error(val failure: ApiResult.Failure?) : DiscountCouponListState()
    }

    /**
     * Success pairs the priced coupon with its price, so the screen gets both in one event.
     */
    sealed class CalculateDiscountState {
        object Loading : CalculateDiscountState()
        data class Success(
            val coupon: BookingCreationDiscountCouponListResponseModel.Coupon,
            val price: BookingCreationDiscountCouponPriceResponseModel
        ) : CalculateDiscountState()
        data class Error(val failure: ApiResult.Failure?) : CalculateDiscountState()
    }

    /**
     * replay = 1 keeps the last account state for a collector that attaches after the load, such
     * as a recreated view.
     */
    private val bridaNorStateData = MutableSharedFlow<BridaNorState>(replay = 1)
    val bridaNorState: SharedFlow<BridaNorState> = bridaNorStateData

    /**
     * Starts Idle; as a StateFlow it skips a value equal to the current one.
     */
    private val priceStateData = MutableStateFlow<PriceState>(PriceState.Idle)
    val priceState: StateFlow<PriceState> = priceStateData

    private val discountCouponListStateData = MutableStateFlow<DiscountCouponListState>(DiscountCouponListState.Idle)
    val discountCouponListState: StateFlow<DiscountCouponListState> = discountCouponListStateData

    /**
     * This flow has no replay and no buffer. With no collector an emitted value is dropped, and
     * otherwise emit suspends until every collector has taken it.
     */
    private val calculateDiscountStateData = MutableSharedFlow<CalculateDiscountState>()
    val calculateDiscountState: SharedFlow<CalculateDiscountState> = calculateDiscountStateData

    /**
     * The fields the screen edits; each stays null until setRecipientInfo or its single setter
     * fills it.
     */
    private val recipientData = MutableStateFlow<BookingCreationRecipientModel?>(null)
    val recipient: StateFlow<BookingCreationRecipientModel?> = recipientData

    private val itemTypeData = MutableStateFlow<ItemTypeModel?>(null)
    val itemType: StateFlow<ItemTypeModel?> = itemTypeData

    private val parcelData = MutableStateFlow<KerryPackageModel?>(null)
    val parcel: StateFlow<KerryPackageModel?> = parcelData

    private val sellPackageData = MutableStateFlow<KerryPackageModel?>(null)
    val sellPackage: StateFlow<KerryPackageModel?> = sellPackageData

    private val bridaNorData = MutableStateFlow<BridaNorServiceResponseModel?>(null)
    val bridaNor: StateFlow<BridaNorServiceResponseModel?> = bridaNorData

    private val discountCouponData = MutableStateFlow<BookingCreationDiscountCouponListResponseModel.Coupon?>(null)
    val discountCoupon: StateFlow<BookingCreationDiscountCouponListResponseModel.Coupon?> = discountCouponData

    /**
     * Set together with discountCoupon only on a successful coupon calculation, and cleared with
     * it by clearDiscountCoupon.
     */
    private val discountCouponPriceData = MutableStateFlow<BookingCreationDiscountCouponPriceResponseModel?>(null)
    val discountCouponPrice: StateFlow<BookingCreationDiscountCouponPriceResponseModel?> = discountCouponPriceData

    /**
     * Set only by a successful fetchPrice; buildRecipientInfo reads its total and
     * fetchDiscountCouponList its FREIGHT row.
     */
    private val priceSummaryData = MutableStateFlow<BookingCreationRecipientResponseModel.PriceSummary?>(null)
    val priceSummary: StateFlow<BookingCreationRecipientResponseModel.PriceSummary?> = priceSummaryData

    var weight: String = ""
    var codAmount: String = ""

    /** The entry being edited keeps its price rows and uuid; a new entry starts empty. */
    private var editedRecipient: BookingCreationRecipientInfoModel? = null

    /** The COD product name is asked for only when the remote setting turns it on. */
    val isCodProductNameEnabled: Boolean get() = additionalServicePrefs.codProductName

    /**
     * A null model only forgets the edited entry; every flow keeps what it held. priceSummary is
     * not restored, so until fetchPrice succeeds the built total falls back to the entry's own
     * total.
     */
    fun setRecipientInfo(model: BookingCreationRecipientInfoModel?) {
        editedRecipient = model
        if (model == null) return
        recipientData.value = model.recipient
        itemTypeData.value = model.item
        parcelData.value = model.kerryPackageModel
        sellPackageData.value = model.selectedPackage
        // A weight of 2.5 shows as "2.5"; a null weight leaves the text blank.
        weight = model.weight?.toString().orEmpty()
        codAmount = model.codAmount?.toString().orEmpty()
        bridaNorData.value = model.codModel
        discountCouponData.value = model.discountCoupon
        discountCouponPriceData.value = model.discountCouponPrice
    }

    fun setRecipient(model: BookingCreationRecipientModel?) {
        recipientData.value = model
    }

    fun setItemType(model: ItemTypeModel?) {
        itemTypeData.value = model
    }

    fun setParcel(model: KerryPackageModel?) {
        parcelData.value = model
    }

    fun setSellPackage(model: KerryPackageModel?) {
        sellPackageData.value = model
    }

    fun setBridaNor(model: BridaNorServiceResponseModel?) {
        bridaNorData.value = model
    }

    /**
     * Drops the coupon and its price together, so the built model then stores neither of them.
     */
    fun clearDiscountCoupon() {
        discountCouponData.value = null
        discountCouponPriceData.value = null
    }

    /** The recipient, as the list step stores it, from what the screen holds now. */
    fun buildRecipientInfo(): BookingCreationRecipientInfoModel {
        // Fields the screen can't edit (tags, price rows, dimensions, uuid, standard weight) are
        // copied from the entry being edited, or are null for a new one.
        val old = editedRecipient
        val bridaNor = bridaNorData.value
        // COD is stored twice. Cod holds the account id, the parsed amount and the old entry's
        // product name, while codModel and codAmount hold the account and the amount. services
        // falls back to one Services with an empty string, the same list fetchPrice sends. total
        // prefers the fresh price summary over the old entry's total, and isDiscountCouponInvalid
        // is reset to null.
        return BookingCreationRecipientInfoModel(
            recipient = recipientData.value,
            item = itemTypeData.value,
            tags = old?.tags,
            weight = weight.toDoubleOrNull(),
            bookingCreationPriceModel = old?.bookingCreationPriceModel,
            kerryPackageModel = parcelData.value,
            cod = Cod(bridaNor?.id, codAmount.toDoubleOrNull(), old?.cod?.product),
            codModel = bridaNor,
            codAmount = codAmount.toDoubleOrNull(),
            selectedPackage = sellPackageData.value,
            services = old?.services ?: listOf(Services("")),
            total = priceSummaryData.value?.total ?: old?.total,
            discountCoupon = discountCouponData.value,
            discountCouponPrice = discountCouponPriceData.value,
            isDiscountCouponInvalid = null,
            width = old?.width,
            length = old?.length,
            height = old?.height,
            uuid = old?.uuid,
            stdWeight = old?.stdWeight
        )
    }

    /**
     * Emits Loading on start, then either Success with the account list (empty when the response
     * has no data) or Error; other ApiResult cases are ignored. Each call starts a new collection
     * without stopping earlier ones.
     */
    fun fetchBridaNor() {
        viewModelScope.launch {
            getBridaNorServicesUseCase.fetchBridaNorServices()
                .onStart { bridaNorStateData.emit(BridaNorState.Loading) }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> bridaNorStateData.emit(BridaNorState.Success(result.data.data.orEmpty()))
                        is ApiResult.Failure -> bridaNorStateData.emit(BridaNorState.Error(result))
                        else -> {}
                    }
                }
        }
    }

    /**
     * Prices this one recipient for the pickup chosen on the sender step (its address id, phone and
     * time window).
     */
    fun fetchPrice(senderLocationId: Int, senderPhone: String, date: String, timeStart: String, timeEnd: String) {
        // Sends the recipient as buildRecipientInfo builds it at this moment, with a null discount
        // code, so every field that should be priced must be set before the call.
        viewModelScope.launch {
            getPriceUseCase.getRecipientInfo(
                senderLocationId = senderLocationId,
                senderPhoneNumber = senderPhone,
                deliveryDate = date,
                deliveryTimeStart = timeStart,
                deliveryTimeEnd = timeEnd,
                discountCode = null,
                recipients = listOf(buildRecipientInfo()),
                services = listOf(Services(""))
            )
                .onStart { priceStateData.value = PriceState.Loading }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Only a non-null response updates priceSummary; a success with no
                            // data becomes Error(null) and leaves the previous summary in place.
                            val response = result.data.data
                            if (response != null) {
                                priceSummaryData.value = response.priceSummary
                                priceStateData.value = PriceState.Success(response)
                            } else {
                                priceStateData.value = PriceState.Error(null)
                            }
                        }
                        is ApiResult.Failure -> priceStateData.value = PriceState.Error(result)
                        else -> {}
                    }
                }
        }
    }

    /** Lists the coupons that fit this recipient's freight, weight, parcel and postcodes. */
    fun fetchDiscountCouponList(senderPostcode: String?) {
        // Read once, before launching: the value of the first price row typed FREIGHT, or null
        // when no price was fetched or no such row exists.
        val freight = priceSummaryData.value?.prices?.firstOrNull { it?.type == "FREIGHT" }?.value
        viewModelScope.launch {
            // Weight, package id and recipient postcode are taken from the current state; the
            // recipient postcode is read through subAddress.
            getDiscountCouponListUseCase.getDiscountCouponList(
                BookingCreationDiscountCouponListRequestModel(
                    freightCharge = freight,
                    language = LanguageUtils.getLanguageCode(),
                    source = "keapp_android",
                    weight = weight.toDoubleOrNull(),
                    packageId = sellPackageData.value?.packageId,
                    senderPostcode = senderPostcode,
                    recipientPostcode = recipientData.value?.subAddress?.postCode
                )
            )
                .onStart { discountCouponListStateData.value = DiscountCouponListState.Loading }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> discountCouponListStateData.value =
                            DiscountCouponListState.Success(result.data.data?.couponList.orEmpty().filterNotNull())
                        is ApiResult.Failure -> discountCouponListStateData.value = DiscountCouponListState.Error(result)
                        else -> {}
                    }
                }
        }
    }

    /** Prices the chosen coupon against this recipient's price rows; success makes it the applied one. */
    fun calculateDiscountCouponPrice(coupon: BookingCreationDiscountCouponListResponseModel.Coupon) {
        // Price rows come from the first recipient of the last successful price response. When the
        // price state is not Success (idle, loading or failed), the edited entry's rows are used
        // instead, or null for a new entry.
        viewModelScope.launch {
            calculateDiscountCouponPriceUseCase.getCouponPrice(
                BookingCreationDiscountCouponPriceRequestModel(
                    coupon = coupon,
                    price = (priceStateData.value as? PriceState.Success)?.response?.recipients?.firstOrNull()?.bookingCreationPriceModel
                        ?: editedRecipient?.bookingCreationPriceModel
                )
            )
                .onStart { calculateDiscountStateData.emit(CalculateDiscountState.Loading) }
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // The coupon becomes the applied one only here, together with its
                            // price; a failure or an empty result leaves the previous coupon and
                            // price untouched.
                            val price = result.data.data
                            if (price != null) {
                                discountCouponData.value = coupon
                                discountCouponPriceData.value = price
                                calculateDiscountStateData.emit(CalculateDiscountState.Success(coupon, price))
                            } else {
                                calculateDiscountStateData.emit(CalculateDiscountState.Error(null))
                            }
                        }
                        is ApiResult.Failure -> calculateDiscountStateData.emit(CalculateDiscountState.Error(result))
                        else -> {}
                    }
                }
        }
    }
}
