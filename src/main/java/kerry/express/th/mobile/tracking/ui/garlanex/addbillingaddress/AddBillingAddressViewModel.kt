package kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2

import model.BillingOption

import co.th.common.utils.language.LanguageUtils as SessionHolder

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingResponse

import event.SingleLiveEvent

import retrofit2.HttpException

/**
 * Each request result is published as a one-shot event, and all requests share one loading stream,
 * so overlapping calls can clear loading while another is still running.
 */
class AddBillingAddressViewModel : ViewModel() {
    private var billingEvent = SingleLiveEvent<Billing>()
    private var billingTypeEvent = SingleLiveEvent<String>()

    val billing: LiveData<Billing>
        get() = this.billingEvent

    val billingType: LiveData<String>
        get() = this.billingTypeEvent

    val idType: LiveData<String>
        get() = this.idTypeEvent

    private var idTypeEvent = SingleLiveEvent<String>()

    val loading: LiveData<Boolean>
        get() = this.loadingEvent

    private var loadingEvent = SingleLiveEvent<Boolean>()

    val error: LiveData<String>
        get() = this.errorEvent

    private var errorEvent = SingleLiveEvent<String>()

    val addBillingResponse: LiveData<AddBillingResponse>
        get() = this.addBillingEvent

    private var addBillingEvent = SingleLiveEvent<AddBillingResponse>()

    val deleteBillingResponse: LiveData<DeleteBillingResponse>
        get() = this.deleteBillingEvent

    private var deleteBillingEvent = SingleLiveEvent<DeleteBillingResponse>()

    val editBillingResponse: LiveData<EditBillingResponse>
        get() = this.editBillingEvent

    private var editBillingEvent = SingleLiveEvent<EditBillingResponse>()

    val updateBillingResponse: LiveData<UpdateBillingResponse>
        get() = this.updateBillingEvent

    private var updateBillingEvent = SingleLiveEvent<UpdateBillingResponse>()

    /**
     * These lists are built once in init, so a language change after creation is not reflected
     * until a new view model is made.
     */
    var billingOptions: List<BillingOption> = ArrayList<BillingOption>()
    var idTypes: List<BillingOption> = ArrayList<BillingOption>()
    var firstText: String? = ""
    var secondText: String? = ""
    var isEnabled: Boolean = true

    init {
        this.billingOptions = createBillingOptions()
        this.idTypes = createIdTypes()
        // The default id type "IDCARD" matches the first entry of createIdTypes, which starts out
        // selected, so the initial state and the list agree.
        this.idTypeEvent.n("IDCARD")
        // An empty Billing is published at start so observers of billing receive a value before
        // any intent is loaded.
        this.billingEvent.n(Billing())
    }

    fun addBillingAddress(addBillingRequest: AddBillingRequest) {
        // Loading is set before the request starts and cleared in both the success and the failure
        // branch, so every outcome ends with loading set to false.
        this.loadingEvent.l(true)
        this.run {
            ApiClient2.getService().addBilling(addBillingRequest).o(hs.a_2.a())
                .f(tr.a_2.a())
         }.k({ response ->
             this.loadingEvent.l(false)
             this.addBillingEvent.l(response)
         }, { error ->
             this.loadingEvent.l(false)
             // HTTP failures are shown as the status code followed by the value of error.d(); any
             // other failure uses its message, which becomes the text "null" when the message is
             // absent.
             this.errorEvent.l(if (error is HttpException) ("${error.code()} ${error.d()}") else error.message.toString())
         })
    }

    fun deleteBillingAddress(billingID: String) {
        this.loadingEvent.l(true)
        this.run {
            ApiClient2.getService().deleteBilling(billingID)
                .o(hs.a_2.a())
                .f(tr.a_2.a())
        }.k({ response ->
            this.loadingEvent.l(false)
            this.deleteBillingEvent.l(response)
        }, {
            error ->
                this.loadingEvent.l(false)
                // Only a 404 reaches observers, as a null delete response; any other HTTP error
                // only clears loading and never reaches the error stream.
                if (error is HttpException) {
                    // A 404 is passed on as a null response; other HTTP errors are not reported
                    if (error.code() == 404) {
                        this.deleteBillingEvent.l(null)
                    }
                } else {
                    this.errorEvent.l(error.message.toString())
                }
        })
    }

    fun editBillingAddress(billingID: String, editBillingRequest: EditBillingRequest) {
        this.loadingEvent.l(true)
        this.run {
            ApiClient2.getService().editBilling(billingID, editBillingRequest)
                .o(hs.a_2.a())
                .f(tr.a_2.a())
        }.k({
            this.loadingEvent.l(false)
            this.editBillingEvent.l(it)
        }, {
            this.loadingEvent.l(false)
            this.errorEvent.l(if (it is HttpException) ("${it.code()} ${it.d()}") else it.message.toString())
        })
    }

    fun updateBillingAddress(updateBillingRequest: UpdateBillingRequest) {
        this.loadingEvent.l(true)
        this.run {
            // Update goes through ApiClient, while add, delete and edit go through ApiClient2;
            // keep this split when changing the service calls.
            ApiClient.getService().updateBilling(updateBillingRequest)
                .o(hs.a_2.a())
                .f(tr.a_2.a())
        }.k({ response ->
            this.loadingEvent.l(false)
            this.updateBillingEvent.l(response)
        }, { error ->
            this.loadingEvent.l(false)
            this.errorEvent.l(if (error is HttpException) ("${error.code()} ${error.d()}") else error.message.toString())
        })
    }

    /**
     * The three options are Head Office, Branch and Personal, in that order, with Head Office
     * selected; titles are in Thai when the session language is "th" and in English otherwise.
     */
    private fun createBillingOptions(): List<BillingOption> {
        return ArrayList<BillingOption>().apply {
            this.add(
                BillingOption(
                    title = when (SessionHolder.getLanguage()) {
                        "th" -> "สำนักงานใหญ่"
                        else -> "Head Office"
                    },
                    icon = R.drawable.ic_head_office_add_billing,
                    selected = true
                )
            )
            this.add(
                BillingOption(
                    title = when (SessionHolder.getLanguage()) {
                        "th" -> "สาขา"
                        else -> "Branch"
                    },
                    icon = R.drawable.ic_branch_add_billing,
                    selected = false
                )
            )
            this.add(
                BillingOption(
                    title = when (SessionHolder.getLanguage()) {
                        "th" -> "บุคคลธรรมดา"
                        else -> "Personal"
                    },
                    icon = R.drawable.ic_personal_add_billing,
                    selected = false
                )
            )
        }
    }

    /**
     * The first argument is the code that setIdType and the initial id type use; only the title
     * follows the session language.
     */
    private fun createIdTypes(): List<BillingOption> {
        return ArrayList<BillingOption>().apply {
            this.add(
                BillingOption(
                    "IDCARD",
                    when (SessionHolder.getLanguage()) {
                        "th" -> "หมายเลขบัตรประชาชน"
                        else -> "ID card"
                    },
                    R.drawable.ic_id_card,
                    selected = true
                )
            )
            this.add(
                BillingOption(
                    "PASSPORT",
                    when (SessionHolder.getLanguage()) {
                        "th" -> "เลขที่หนังสือเดินทาง"
                        else -> "Passport"
                    },
                    R.drawable.ic_passport_vector,
                    selected = false
                )
            )
        }
    }

    /**
     * Uses n rather than l, the same as the other setters and init, unlike the request callbacks.
     */
    fun setBillingType(text: String) {
        this.billingTypeEvent.n(text)
    }

    fun loadBillingFromIntent(intent: Intent) {
        // A missing "BillingType" extra leaves the current billing type unchanged rather than
        // clearing it.
        intent.getStringExtra("BillingType")?.let { this.billingTypeEvent.n(it) }
        // When the intent carries no "Billing" extra, the empty Billing set in init stays in
        // place.
        intent.getParcelableExtra<Billing?>("Billing")?.let { this.billingEvent.l(it) }
    }

    fun setIdType(idType: String) {
        this.idTypeEvent.n(idType)
    }
}
