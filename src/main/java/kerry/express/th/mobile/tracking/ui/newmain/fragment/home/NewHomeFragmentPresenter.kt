/*
 * Loads the user's saved draft pickup booking, converts it into the pickup request, package list
 * and billing models the booking screens use, and checks whether the user is on the loan
 * whitelist. loadDraft fetches the draft on an IO thread and returns to the main thread. A
 * non-empty body goes to the view and then to applyDraft, which fills the presenter's fields for
 * the getters to return. An empty body or an error goes through clearDraft.
 * checkWhiteListKerryLoan reuses the whitelist answer cached in PopUpAdsCenter when it was checked
 * today, and otherwise calls the API through loanWhitelist.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.home

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.ApiModule
import app.api.GarlaNexServiceFactory
import kerry.express.th.mobile.tracking.ui.home.search.RecentSearchAdapter
import contract.HomePresenter
import contract.HomeView
import ext.convIntNullZero
import java.util.Date
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry
import kerry.express.th.mobile.tracking.api.pojo.garlanex.draft.GetDraftResponse
import kerry.express.th.mobile.tracking.api.pojo.loan.whitelist.CheckWhitelistRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelPickupService
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelRecipientInfo
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.TempModelPickupRequest
import kerry.express.th.mobile.tracking.utils.PopUpAdsCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import mapper.toModel
import retrofit2.HttpException
import session.SessionHelper
import app.util3.CrashReporter
import app.util3.DateUtils
import app.util2.formatDate
import app.util3.reformatDate

class NewHomeFragmentPresenter : RecentSearchAdapter<HomeView>(), HomePresenter {
    /**
     * Created on first use and reused by loanWhitelist to read and save the member info that holds
     * the loyalty number.
     */
    private val memberUseCase: SessionHelper by lazy { SessionHelper(MainApplication.getContext()) }

    private var bookingType: String? = null
    private var draft: GetDraftResponse? = null
    /**
     * Stays 0 until a draft with a booking step is applied, and clearDraft does not reset it.
     */
    private var bookingStep: Int = 0

    private var pickupRequest: TempModelPickupRequest = TempModelPickupRequest()
    private var packages: ArrayList<GetPackageKerry> = arrayListOf()
    private var packageList: List<GetPackageKerry> = arrayListOf()
    /**
     * clearDraft does not reset this, so it keeps the billing from the last applied draft.
     */
    private var billing = Billing()

    override fun getBilling(): Billing = this.billing

    override fun loadDraft() {
        // Every path through the subscription hides the loading view again: the success branch and
        // the error branch each call hideLoading.
        getView()?.showLoading()
        GarlaNexServiceFactory.getService().getDraftBooking()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                getView()?.hideLoading()
                // If the response has no body, the state is cleared with a null message instead of
                // an error text.
                result.body()?.let { draftResponse ->
                    getView()?.showDraft(draftResponse)
                    // The view gets the draft before applyDraft runs, so getters called inside
                    // showDraft still return the previous state.
                    applyDraft(draftResponse)
                } ?: clearDraft(null)
            }, { error ->
                getView()?.hideLoading()
                clearDraft(error.message)
            })
    }


    override suspend fun checkWhiteListKerryLoan(): Boolean {
        return try {
            //Check Date
            val dateAPI = PopUpAdsCenter.getLoanCheckedDate()
            // A null difference means no check date was ever stored, and null != 0L sends it to
            // the API like any other day.
            val diffDate = if(dateAPI.isNotEmpty()) { DateUtils.daysBetween(dateAPI, Date()) } else { null }
            // If the stored date is today, daysBetween gives 0 and the cached flag is returned. If
            // it was yesterday, the result is 1 and the whitelist is fetched again.
            if(diffDate != 0L) {
                loanWhitelist()
            } else {
                PopUpAdsCenter.isLoanWhitelistActive()
            }
        } catch (e: Exception) {
            // Logs the real request URL and method when the response carries them, and falls back
            // to the fixed path and GET otherwise.
            if (e is HttpException) {
                var url_api = "v5.6/Loan/Check"
                var method_api = "GET"
                e.response()?.raw()?.request()?.url()?.let {
                    url_api = it.toString()
                }
                e.response()?.raw()?.request()?.method()?.let {
                    method_api = it
                }
                CrashReporter.log(
                    "HttpException " + url_api + " Method API : " + method_api + "(" + e.code() + ") : " + e.message()
                )
            } else {
                CrashReporter.log("Exception " + "v5.6/Loan/Check" + " Method API : " + "GET" + e.printStackTrace())
                CrashReporter.recordException(Exception(e))
            }
            // Any failure answers false and leaves the cached date unchanged, so the next call
            // tries the API again.
            false
        }
    }

    private suspend fun loanWhitelist(): Boolean {
        // The loyalty number comes from the saved member info when present. Otherwise the member
        // info is fetched first so the whitelist request has a number to send.
        val loyaltyNumber =
            if (memberUseCase.getSavedLorvaLinInfo()?.loyaltyNumber.isNullOrEmpty()) {
                // Runs the blocking call on the IO dispatcher, and await suspends the caller until
                // it returns.
                val response = MainScope().async(Dispatchers.IO) {
                    ApiModule.getService().requestLorvaLinInfo()
                }.await()
                // Saves the fetched info so later calls skip this request. If the response has no
                // data, nothing is saved and the loyalty number is null.
                response.toModel().data()?.let { memberUseCase.saveLorvaLinInfo(it) }
                response.toModel().data()?.loyaltyNumber
            } else {
                memberUseCase.getSavedLorvaLinInfo()?.loyaltyNumber
            }
        // call api check whitelist
        val result = MainScope().async(Dispatchers.IO) {
            ApiModule.getService().checkLoanWhitelist(CheckWhitelistRequest(loyaltyNumber))
        }.await()

        // A missing result object counts as not active.
        val isActive = result.result?.isActive ?: false
        val currentDateFormat = Date().formatDate("yyyy-MM-dd")
        // The date is stored as yyyy-MM-dd only after a successful check, and the cached flag is
        // updated with it.
        PopUpAdsCenter.setLoanCheckedDate(currentDateFormat)
        PopUpAdsCenter.setLoanWhitelistActive(isActive)
        return isActive
    }

    /**
     * Resets the draft-derived fields to empty values and passes the view the error text, or null
     * when the draft was simply empty.
     */
    fun clearDraft(errorMessage: String?) {
        bookingType = null
        pickupRequest = TempModelPickupRequest()
        packages = arrayListOf()
        packageList = arrayListOf()
        draft = null
        getView()?.onDraftCleared(errorMessage)
    }

    override fun getBookingType(): String? = bookingType

    /**
     * Copies the draft's billing fields into a new Billing with no member ID that is neither
     * default nor selected.
     */
    override fun toBilling(booking: GetDraftResponse): Billing {
        return Billing().apply {
            id = booking.getBillingId()
            memberID = null
            name = booking.getBillingName()
            email = booking.getBillingEmail()
            phoneNo = booking.getBillingPhoneNo()
            address = booking.getBillingAddress()
            zipCode = booking.getBillingZipcode()
            branchCode = booking.getBillingBranchCode()
            taxType = booking.getBillingTaxType()
            taxID = booking.getBillingTaxId()
            isDefault = false
            isSelect = false
        }
    }

    fun toPickupRequest(booking: GetDraftResponse): TempModelPickupRequest {
        val recipientInfoList = mutableListOf<ModelRecipientInfo>().apply {
            // A null detail list gives no recipients. A null entry still adds a recipient with
            // empty strings and zero charges.
            booking.getBookingDetail()?.forEach {
                add(
                    ModelRecipientInfo(
                        recipientName = it?.getRecipientName().orEmpty(),
                        recipientPhoneNumber = it?.getRecipientPhoneNo().orEmpty(),
                        recipientAddress = it?.getRecipientAddress().orEmpty(),
                        recipientPostcode = it?.getRecipientZipcode().orEmpty(),
                        recipientSubDistrict = it?.getRecipientSubDistrict().orEmpty(),
                        recipientDistrict = it?.getRecipientDistrict().orEmpty(),
                        Province = it?.getRecipientProvince().orEmpty(),
                        totalPackage = ModelRecipientInfo.Package(
                            image = it?.getPackageSize(),
                            insurance = it?.getPackageType(),
                            id = it?.getPackageName(),
                            name = it?.getPackageName(),
                            height = (it?.getWeight()?.toInt() ?: 0).toString(),
                            width = (it?.getWidth() ?: 0).toString(),
                            length = (it?.getHeight() ?: 0).toString(),
                            price = (it?.getLength() ?: 0).toString(),
                            amount_of_package = (it?.getCustomerPackageId() ?: 0).toString(),
                            weight = it?.getAmount()
                        ),
                        freightCharge = it?.getTotalPrice() ?: 0,
                        deliveryFee = it?.getFreightCharge() ?: 0,
                        saturdayDeliveryFee = it?.getRemoteArea() ?: 0
                    )
                )
            }
        }

        // An unknown or null service code gives an empty display name.
        val categoryDetailText = when (booking.getPickupService()) {
            "SAMEDAY" -> MainApplication.getContext()
                .getString(R.string.text_dialog_service_available_sameday)
            "INSTANT" -> MainApplication.getContext()
                .getString(R.string.text_dialog_service_available_instant)
            "ECONOMY" -> MainApplication.getContext()
                .getString(R.string.text_dialog_service_available_economy)
            "EXPRESS" -> MainApplication.getContext()
                .getString(R.string.text_dialog_service_available_express)
            else -> ""
        }

        // Normalised to yyyy-MM-dd. A null date becomes an empty string before it is turned into a
        // display date.
        val estimatePickupDate = booking.getEstimatePickupDate()?.let {
            it.reformatDate(
                "yyyy-MM-dd"
            )
        } ?: ""

        val estimateDate = DateUtils.toDisplayDate(estimatePickupDate)

        // Removing spaces turns "09:00 - 12:00" into "09:00-12:00", which splits into "09:00" and
        // "12:00".
        val time = booking.getEstimatePickupDateDetail()?.replace(" ", "")

        // split always returns at least one element, so index 0 is always present. With no dash,
        // time2 is empty.
        val times = time?.split("-")?.get(0) ?: ""

        val time2 = time?.split("-")?.getOrNull(1) ?: ""

        // The service is marked selected so the restored draft shows it as chosen. hourFrom
        // becomes "09:00:00" in the example above. If there is no time detail, both hours are
        // null.
        val pickupService = ModelPickupService(
            id = booking.getPickupService(),
            name = categoryDetailText,
            price = (booking.getDeliveryFee() ?: 0).toString(),
            priceText = estimateDate ?: "",
            description = booking.getEstimatePickupDateDetail(),
            date = booking.getEstimatePickupDate()?.reformatDate("yyyy-MM-dd"),
            hourFrom = time?.let { times + ":00" },
            hourTo = time?.let { time2 + ":00" },
            selected = true
        )


        val model = TempModelPickupRequest()

        // Null sender fields become empty strings, but latitude and longitude are passed through
        // unchanged.
        model.setSenderFullName(booking.getSenderName() ?: "")
        model.setSenderMobile(booking.getSenderPhoneNo() ?: "")
        model.setSenderEmail(booking.getSenderEmail() ?: "")
        model.setSenderLocation(booking.getSenderFullAddress() ?: "")
        model.setSenderSubDistrict(booking.getSenderSubDistrict() ?: "")
        model.setSenderDistrict(booking.getSenderDistrict() ?: "")
        model.setSenderProvince(booking.getSenderProvince() ?: "")
        model.setSenderPostalCode(booking.getSenderZipcode() ?: "")
        model.setSenderAdditionalInfo(booking.getSenderAddress() ?: "")
        model.setSenderLatitude(booking.getLatitude())
        model.setSenderLongitude(booking.getLongitude())
        model.setRecipientInfoList(recipientInfoList)
        model.setPickupService(pickupService)

        return model
    }

    /**
     * Builds one package per booking detail. Fields the draft lacks are filled with empty strings
     * or null, and the weight defaults to 0.0.
     */
    override fun toPackages(booking: GetDraftResponse): ArrayList<GetPackageKerry> {
        val listPackages = arrayListOf<GetPackageKerry>()
        booking.getBookingDetail()?.forEach {
            listPackages.add(
                GetPackageKerry(
                    "",
                    GetPackageKerry.PackageDetail("", ""),

                    GetPackageKerry.PackageName(
                        it?.getPackageName(),
                        it?.getPackageName()
                    ),
                    it?.getPackageSize(),
                    it?.getPackageType(),
                    null,

                    it?.getCustomerPackageId(),
                    it?.getAmount(),
                    null,
                    it?.getHeight().convIntNullZero().toInt(),
                    it?.getLength().convIntNullZero().toInt(),
                    it?.getWidth().convIntNullZero().toInt(),
                    it?.getWeight() ?: 0.0
                )
            )
        }
        return listPackages
    }

    override fun applyDraft(result: GetDraftResponse) {
        // The step is only overwritten when the draft has one, so a draft without a step keeps the
        // earlier value.
        result.getBookingStep()?.let {
            bookingStep = it.toInt()
        }
        bookingType = result.getBookingType()
        // Each model is rebuilt from the same response. The raw draft is kept last, so getDraft
        // returns the source of the models.
        pickupRequest = toPickupRequest(result)
        packages = toPackages(result)
        billing = toBilling(result)
        draft = result
    }

    override fun getPickupRequest(): TempModelPickupRequest {
        return pickupRequest
    }

    override fun getPackages() = this.packages

    override fun getDraft(): GetDraftResponse? = this.draft

    override fun fetchLorvaLinInfo() {
        ApiModule.getService().getLorvaLinInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the info is saved to the session first and then shown. An empty
                // response does neither.
                it.toModel()?.data()?.let { info ->
                    val memberUseCase =
                        SessionHelper(MainApplication.getContext())
                    memberUseCase.saveLorvaLinInfo(info)

                    getView()?.showLorvaLinInfo(info)
                    return@let
                }
            }, {
                // A null error message reaches the view as an empty string.
                getView()?.onError(it.message ?: "")
            })
    }

    /**
     * Returns the step from the most recent applyDraft that carried one, or 0.
     */
    override fun getBookingStep(): Int = this.bookingStep

}
