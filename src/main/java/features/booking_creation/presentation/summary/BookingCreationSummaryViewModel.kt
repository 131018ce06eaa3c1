/*
 * Holds the state of the booking summary screen and sends its three lookups and the final pickup
 * submission. Setters and data binding fill ObservableFields with the sender, pickup location,
 * time period, recipients, billing address and discount. The request methods read those fields
 * when they are called, so the setters must run first. Each use case returns a flow of ApiResult:
 * time slots and the booking result go to LiveData, and price and billing progress go to
 * StateFlows. validateAll checks the time period, then the billing address, then the terms, and
 * only a full pass reaches createBooking, which submits the collected fields.
 */
package features.booking_creation.presentation.summary

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.pickup.GetTimeSlotUseCase
import app.booking2.BookingPickupSubmitUseCase
import app.booking2.RecipientInfoFetcher
import app.profile2.LoginPrefs
import addressbook.usecase.SaveAddressUseCase
import app.presentation.BaseViewModel
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.util.joinNonEmpty
import livedata.MutableLiveData2
import co.th.common.base_localize.getLocalize
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.entities.pickup_request.billing.BillingSummaryModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotRequestModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import co.th.domain.entities.profile.orNonLogin
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Context is used only to resolve string resources for billing titles and the billing address
 * error. Each use case is wrapped by exactly one request method here.
 */
class BookingCreationSummaryViewModel(
    private val context: Context,
    private val memberUseCase: LoginPrefs,
    private val getTimeSlotUseCase: GetTimeSlotUseCase,
    private val getPriceUseCase: RecipientInfoFetcher,
    private val bookingCreationSummaryUseCase: BookingPickupSubmitUseCase,
    private val addressBookListUseCase: SaveAddressUseCase,
) : BaseViewModel() {

    val senderModel: ObservableField<BookingCreationSenderModel> = ObservableField()
    val senderLocation: ObservableField<BookingCreationSenderLocationModel> = ObservableField()
    val timePeriod: ObservableField<BookingCreationTimePeriodModel> = ObservableField()
    /**
     * Starts as an empty list so requestPrice never sends null recipients. Each successful price
     * response replaces it with the server's recipient list, so the next price request and the
     * booking both use the priced recipients.
     */
    val recipientInfoList: ObservableField<List<BookingCreationRecipientInfoModel>> = ObservableField(arrayListOf())
    val addressBook: ObservableField<AddressBookModel> = ObservableField()
    val discount: ObservableField<BookingCreationDiscountResponseModel> = ObservableField()
    /**
     * Filled by requestPrice or setPriceSummary for display only. createBooking submits
     * selectedPriceSummary instead, which only setSelectedPriceSummary fills.
     */
    val priceSummary: ObservableField<BookingCreationRecipientResponseModel.PriceSummary> = ObservableField()
    val senderSummary: ObservableField<BookingCreationRecipientResponseModel.SenderSummary> = ObservableField()
    val recipientSummary: ObservableField<BookingCreationRecipientResponseModel.RecipientSummary> = ObservableField()
    private val discountMutableLiveData = MutableLiveData2<BookingCreationDiscountResponseModel>()
    val discountLiveData: LiveData<BookingCreationDiscountResponseModel> = discountMutableLiveData

    private val timeSlotMutableLiveData = MutableLiveData2<GetTimeSlotResponseModel>()
    val timeSlotLive: LiveData<GetTimeSlotResponseModel> = timeSlotMutableLiveData

    private val bookingCreationMutableLiveData = MutableLiveData2<BookingCreationPickupResponseModel>()
    val pickupResultLive: LiveData<BookingCreationPickupResponseModel> = bookingCreationMutableLiveData

    /**
     * Price starts in the loading state, so observers show loading before the first request.
     * Billing stays idle until requestBilling runs.
     */
    private val priceState = MutableStateFlow<PriceState>(PriceState.PriceLoading)
    private val billingState = MutableStateFlow<BillingState>(BillingState.BillingIdle)

    /**
     * Read-only views, so only this class can change the states.
     */
    val billingStateFlow: StateFlow<BillingState>
        get() = billingState

    val priceStateFlow: StateFlow<PriceState>
        get() = priceState

    /**
     * Reachable only through validateAll. The recipient list is sent as a new mutable copy, and
     * nullable fields go as they are. If the use case returns no flow, the safe calls skip the
     * whole request and nothing is posted.
     */
    private fun createBooking() {
        viewModelScope.launch {
            bookingCreationSummaryUseCase.createPickupBooking(
                senderModel.get(),
                senderLocation.get(),
                timePeriod.get(),
                recipientInfoList.get()?.toMutableList(),
                selectedPriceSummary.get(),
                addressBook.get(),
                discount.get()
            )?.onStart {
                // Loading turns on before the first emission and off at every emission, including
                // failures and unmatched results.
                setLoading(true)
            }?.collect { result ->

                setLoading(false)

                when (result) {
                    is ApiResult.Success -> {
                        val response = result.data
                        // A success whose booking number is null or empty posts nothing and raises
                        // no error, so the screen stays where it is.
                        if (!response.data?.bookingNo.isNullOrEmpty()) {
                            bookingCreationMutableLiveData.postValue(response.data!!)
                        }
                    }
                    is ApiResult.Failure -> {
                        postError(result)
                    }
                    else -> {}
                }
            }
        }

    }

    fun requestBilling() {

        // Asks for BILLING-type entries of both personal and corporate profiles, passed as one
        // comma-joined value.
        val body = AddressBookRequestModel(
            addressBookType = "BILLING",
            profileType = joinNonEmpty(
                ",",
                ProfileTypeEnum.PERSONAL.value,
                ProfileTypeEnum.CORPORATE.value
            )
        )

        // Runs on the IO dispatcher. Assigning MutableStateFlow.value is allowed from any thread.
        viewModelScope.launch(Dispatchers.IO) {

            addressBookListUseCase.execute(body)
                .onStart {
                    billingState.value = BillingState.BillingLoading
                    // onStart runs before the upstream flow is collected, so the address request
                    // starts one second after the loading state is set.
                    delay(1000)
                }.collect { result ->

                    when (result) {
                        is ApiResult.Success -> {

                            val response = result.data
                            // A success without data becomes BillingEmpty, not an error, so the UI
                            // can tell "no addresses" apart from a failed call.
                            if (response.data != null) {

                                billingState.value = BillingState.OnSuccess(response.data!!)

                            } else {
                                billingState.value = BillingState.BillingEmpty
                            }
                        }
                        is ApiResult.Failure -> {
                            billingState.value = BillingState.BillingError
                        }
                        else -> {}
                    }
                }
        }

    }

    /**
     * Builds the display model for the chosen billing address from its derived billingType. That
     * property always yields one of the three handled cases, so the result is null only when no
     * address is selected. For every kind, the address is the localized full address and the
     * postal code joined by a space, with missing parts replaced by empty strings first.
     */
    fun getBillingSummary(): BillingSummaryModel? {
        val selectedBillingAddress = addressBook.get()
        var result: BillingSummaryModel? = null
        when (selectedBillingAddress?.billingType) {

            "BILLING_BRANCH" -> {
                result = BillingSummaryModel(
                    billingTypeTitle = context.getString(R.string.billingBranchTitle),
                    name = selectedBillingAddress?.corporateProfile?.companyName,
                    address = joinNonEmpty(
                        " ",
                        selectedBillingAddress?.address?.fullAddress?.getLocalize() ?: "",
                        selectedBillingAddress?.address?.postalCode ?: ""
                    ),
                    branchCode = selectedBillingAddress?.corporateProfile?.branchCode ?: "",
                    billingTypeIcon = R.drawable.ic_billing_branch
                )
            }

            "BILLING_HEAD_OFFICE" -> {
                result = BillingSummaryModel(
                    billingTypeTitle = context.getString(R.string.billingHeadOfficeTitle),
                    name = selectedBillingAddress?.corporateProfile?.companyName,
                    address = joinNonEmpty(
                        " ",
                        selectedBillingAddress?.address?.fullAddress?.getLocalize() ?: "",
                        selectedBillingAddress?.address?.postalCode ?: ""
                    ),
                    branchCode = selectedBillingAddress?.corporateProfile?.branchCode ?: "",
                    billingTypeIcon = R.drawable.ic_billing_head_office
                )


            }

            "BILLING_PERSONAL" -> {
                // Personal billing takes the name and tax ID from the personal profile and sets no
                // branch code. Both corporate cases use the company name and branch code.
                result = BillingSummaryModel(
                    billingTypeTitle = context.getString(R.string.billingPersonalTitle),
                    name = selectedBillingAddress?.personalProfile?.fullName,
                    address = joinNonEmpty(
                        " ",
                        selectedBillingAddress?.address?.fullAddress?.getLocalize() ?: "",
                        selectedBillingAddress?.address?.postalCode ?: ""
                    ),
                    taxId = selectedBillingAddress?.personalProfile?.identityValue,
                    billingTypeIcon = R.drawable.ic_billing_personal
                )


            }


        }

        return result
    }


    /**
     * The discount code is null when no discount is set. The second argument is always an empty
     * string.
     */
    fun requestPrice(totalItems: Int, date: String, timeStart: String, timeEnd: String, services: List<Services>) {

        viewModelScope.launch() {
            getPriceUseCase.getRecipientInfo(
                totalItems,
                "",
                date,
                timeStart,
                timeEnd,
                discount.get()?.code,
                recipientInfoList.get() ?: emptyList<BookingCreationRecipientInfoModel>(),
                services
            )
                .onStart {
                    priceState.value = PriceState.PriceLoading
                    delay(1000)
                }.collect { result ->

                    when (result) {
                        is ApiResult.Success -> {
                            val response = result.data

                            // recipientInfoList and priceSummary are set before the state changes,
                            // and the two summaries after it. An observer reacting to OnSuccess
                            // should read the summaries from the state object, not from the
                            // fields. OnSuccess needs recipients and senderSummary: if either is
                            // null, the non-null assertion throws and priceState keeps its loading
                            // value.
                            recipientInfoList.set(response.data?.recipients)
                            priceSummary.set(response.data?.priceSummary)
                            priceState.value =
                                PriceState.OnSuccess(response.data?.recipients!!, response.data?.senderSummary!!)
                            senderSummary.set(response.data?.senderSummary)
                            recipientSummary.set(response.data?.recipientSummary)
                        }

                        is ApiResult.Failure -> {
                            priceState.value = PriceState.PriceError
                        }

                        else -> {}
                    }
                }
        }

    }


    /**
     * The request uses the pickup location's latitude, longitude and postcode with the fixed
     * service "ECONOMY". With no location set, all three place values are sent as null.
     */
    fun requestTimeSlot() {

        val body = GetTimeSlotRequestModel(
            senderLocation.get()?.place?.lat,
            senderLocation.get()?.place?.lng,
            "ECONOMY",
            senderLocation.get()?.place?.postCode
        )

        viewModelScope.launch(Dispatchers.IO) {

                getTimeSlotUseCase.getTimeSlot(body)
                    .onStart {
                        setLoading(true)
                    }
                    .collect { result ->
                        when (result) {

                            is ApiResult.Success -> {
                                val response = result.data

                                setLoading(false)

                                if (response.success == false) {

                                    if (response.data != null) {
                                        timeSlotMutableLiveData.postValue(response.data!!)
                                    }
                                }
                            }

                            is ApiResult.Failure -> {
                                setLoading(false)
                                when (result.code) {
                                    // Error code 1215 is shown as a date error
                                    1215 -> {
                                        // Posts the same empty-string signal that
                                        // validateTimePeriod uses, so one date-error observer
                                        // covers both the server rejection and a missing time
                                        // period.
                                        dateErrorMutableLive.postValue("")
                                    }
                                    else -> {
                                        postError(result)
                                    }
                                }

                            }
                            else -> {}
                        }
                    }
        }


    }

    /**
     * Lower-casing with Locale.ROOT keeps the tier text the same on every device language. With no
     * login info, orNonLogin receives null.
     */
    fun getClubTier(): String {
        val tier = memberUseCase.lorvaLinInfo?.tier?.lowercase(Locale.ROOT)
        return tier.orNonLogin()
    }

    fun setAddressBook(data: AddressBookModel) {
        addressBook.set(data)
        data.billingType
    }

    fun setDiscount(model: BookingCreationDiscountResponseModel?) {
        discount.set(model)
    }

    fun setSelectedPriceSummary(data: BookingCreationRecipientResponseModel.PriceSummary) {
        // This is the price summary that createBooking submits.
        selectedPriceSummary.set(data)
    }

    fun setSenderLocation(data: BookingCreationSenderLocationModel) {
        senderLocation.set(data)
    }

    fun setPriceSummary(data: BookingCreationRecipientResponseModel.PriceSummary) {
        priceSummary.set(data)
    }

    fun setRecipientInfoList(data: List<BookingCreationRecipientInfoModel>) {
        recipientInfoList.set(data)
    }

    fun setRecipientSummary(data: BookingCreationRecipientResponseModel.RecipientSummary) {
        recipientSummary.set(data)
    }

    fun setSenderModel(data: BookingCreationSenderModel) {
        senderModel.set(data)
    }

    fun setSenderSummary(data: BookingCreationRecipientResponseModel.SenderSummary) {
        senderSummary.set(data)
    }

    fun setTimePeriod(model: BookingCreationTimePeriodModel?) {
        timePeriod.set(model)
    }

    /**
     * Idle before any request, Loading from the start of requestBilling, then exactly one of
     * Empty, Error or OnSuccess per emitted result. OnSuccess carries the whole address-book
     * response.
     */
    sealed class BillingState {
        object BillingEmpty : BillingState()
        object BillingIdle : BillingState()
        object BillingLoading : BillingState()
        object BillingError : BillingState()
        data class OnSuccess(val billing: AddressBookResponseModel): BillingState()
    }

    /**
     * Has no idle state. The flow begins in PriceLoading and returns to it at the start of each
     * requestPrice call.
     */
    sealed class PriceState {
        object PriceLoading: PriceState()
        object PriceError: PriceState()
        data class OnSuccess(val recipient: List<BookingCreationRecipientInfoModel>, val senderSummary: BookingCreationRecipientResponseModel.SenderSummary ): PriceState()
    }

    /**
     * Declared after the methods but set up during construction like every property, so it exists
     * before createBooking can read it.
     */
    private val selectedPriceSummary : ObservableField<BookingCreationRecipientResponseModel.PriceSummary> = ObservableField()

    private val dateErrorMutableLive = MutableLiveData2<String>()
    private val addressErrorMutableLive = MutableLiveData2<String>()
    private val termsErrorMutableLive = MutableLiveData2<Boolean>()
    private val consent = MutableLiveData2<Boolean>()
    private val consentLive : LiveData<Boolean> = consent
    /**
     * Starts as true, so the non-null assertion in toggleExpanded always finds a value. setValue
     * is used here, so toggling must happen on the main thread.
     */
    private val expanded = MutableLiveData<Boolean>().apply { value = true }

    val termsErrorLive : LiveData<Boolean> = termsErrorMutableLive

    val dateErrorLive : LiveData<String> = dateErrorMutableLive
    val addressErrorLive : LiveData<String> = addressErrorMutableLive
    val expandedLive : LiveData<Boolean> = expanded

    fun toggleExpanded(){
        val status = expanded.value!!
        expanded.value = !status
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each call posts at most one
     * error. For example, a missing time period hides a missing address until the period is
     * chosen. Passing optional as true lets the booking go ahead without a billing address.
     */
    fun validateAll(accepted: Boolean, optional: Boolean) {
        if(!validateTimePeriod()) return
        if(!validateAddress(optional)) return
        if(!validateTerms(accepted)) return
        this.createBooking()
    }

    var isChecked = false
    /**
     * Failing terms post true. Nothing in this class posts false to clear the error.
     */
    private fun validateTerms(value: Boolean) : Boolean {
        if (!value) {
            termsErrorMutableLive.postValue(true)
            return false
        }
        return true
    }

    private fun validateTimePeriod() : Boolean {
        if(timePeriod.get() == null) {
            dateErrorMutableLive.postValue("")
            return false
        }
        return true
    }

    private fun validateAddress(optional: Boolean): Boolean {
        // The address is required only when optional is false. The message comes from resources so
        // it follows the app language.
        if(addressBook.get() == null && !optional) {
            addressErrorMutableLive.postValue(context.getString(R.string.billingAddressRequired))
            return false
        }
        return true
    }
}

/**
 * The billing kind of an address-book entry, as the billing form writes it: a personal profile, a
 * corporate head office (branch code "00000") or a corporate branch.
 */
internal val AddressBookModel.billingType: String
    get() = when {
        // The personal check comes first, so a personal profile is always BILLING_PERSONAL
        // whatever its branch code. A corporate profile with branch code "00000" is head office.
        // Every other profile, including one with no corporate profile or a null branch code,
        // falls through to BILLING_BRANCH.
        profileType == ProfileTypeEnum.PERSONAL.value -> "BILLING_PERSONAL"
        corporateProfile?.branchCode == "00000" -> "BILLING_HEAD_OFFICE"
        else -> "BILLING_BRANCH"
    }
