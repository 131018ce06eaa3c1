/*
 * Holds the state of a screen for adding or changing a billing address and runs the billing
 * requests behind it. Each request method sets loading to true, runs the call on the RxJava io
 * scheduler, and delivers the result on the Android main thread. The result then goes to that
 * operation's response event, or to the shared error event, after loading is set back to false.
 * The selectable billing options and ID types are built once, in init, from the current language.
 * The billing, billing type and ID type events can be preset from an Intent or by the setters.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.api.GarlaNexServiceFactory
import app.api.CrmServiceFactory

import app.model.SelectableItem

import app.util3.LocaleHelper

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingResponse

import livedata.SingleLiveEvent

import retrofit2.HttpException

class AddBillingAddressViewModel : ViewModel() {
    /**
     * Each event is kept private and exposed only as a read-only LiveData through a getter below,
     * so only this class can push values into it.
     */
    private var billingEvent = SingleLiveEvent<Billing>()
    private var billingTypeEvent = SingleLiveEvent<String>()

    val billing: LiveData<Billing>
        get() = this.billingEvent

    val billingType: LiveData<String>
        get() = this.billingTypeEvent

    val idType: LiveData<String>
        get() = this.idTypeEvent

    /**
     * Declared after its getter, which only reads it when called; it still must stay above init,
     * because property initializers and init run in textual order.
     */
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
     * The list is replaced in init by the language-dependent options. The empty ArrayList only
     * exists until that block runs.
     */
    var billingOptions: List<SelectableItem> = ArrayList<SelectableItem>()
    var idTypes: List<SelectableItem> = ArrayList<SelectableItem>()
    var firstText: String? = ""
    var secondText: String? = ""
    var isEnabled: Boolean = true

    /**
     * Runs after every property initializer above, so the event fields already exist when values
     * are set on them here.
     */
    init {
        this.billingOptions = createBillingOptions()
        this.idTypes = createIdTypes()
        // Matches the code of the ID type marked selected in createIdTypes, so the default event
        // value and the default list selection agree.
        this.idTypeEvent.setValue("IDCARD")
        // Starts observers with an empty Billing, so they receive a non-null object until
        // loadBillingFromIntent supplies one.
        this.billingEvent.setValue(Billing())
    }

    fun addBillingAddress(addBillingRequest: AddBillingRequest) {
        // All four requests share this one loading event. If two requests overlap, the first to
        // finish sets it to false while the other is still running.
        this.loadingEvent.postValue(true)
        // The run block only builds the scheduled request. Nothing is sent until subscribe is
        // called on what it returns.
        this.run {
            CrmServiceFactory.crmService().createBilling(addBillingRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
         }.subscribe({ response ->
             this.loadingEvent.postValue(false)
             this.addBillingEvent.postValue(response)
         }, { error ->
             this.loadingEvent.postValue(false)
             // HTTP failures are shown as the status code followed by the value of error.message(); any
             // other failure uses its message, which becomes the text "null" when the message is
             // absent.
             this.errorEvent.postValue(if (error is HttpException) ("${error.code()} ${error.message()}") else error.message.toString())
         })
    }

    fun deleteBillingAddress(billingID: String) {
        this.loadingEvent.postValue(true)
        this.run {
            // Unlike the other requests, a failure here can end in one of three ways: a null
            // response, an error text, or nothing posted at all.
            CrmServiceFactory.crmService().removeBilling(billingID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }.subscribe({ response ->
            this.loadingEvent.postValue(false)
            this.deleteBillingEvent.postValue(response)
        }, {
            error ->
                this.loadingEvent.postValue(false)
                if (error is HttpException) {
                    // A 404 is passed on as a null response; other HTTP errors are not reported
                    if (error.code() == 404) {
                        this.deleteBillingEvent.postValue(null)
                    }
                } else {
                    // Only non-HTTP failures, such as connection problems, reach the error event
                    // from a delete.
                    this.errorEvent.postValue(error.message.toString())
                }
        })
    }

    fun editBillingAddress(billingID: String, editBillingRequest: EditBillingRequest) {
        this.loadingEvent.postValue(true)
        this.run {
            CrmServiceFactory.crmService().modifyBilling(billingID, editBillingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }.subscribe({
            this.loadingEvent.postValue(false)
            this.editBillingEvent.postValue(it)
        }, {
            this.loadingEvent.postValue(false)
            // Same formatting as addBillingAddress: for example, an HTTP 500 whose message() is
            // "Internal Server Error" is posted as "500 Internal Server Error".
            this.errorEvent.postValue(if (it is HttpException) ("${it.code()} ${it.message()}") else it.message.toString())
        })
    }

    fun updateBillingAddress(updateBillingRequest: UpdateBillingRequest) {
        this.loadingEvent.postValue(true)
        this.run {
            // Update goes through GarlaNexServiceFactory, while add, delete and edit go through CrmServiceFactory;
            // keep this split when changing the service calls.
            GarlaNexServiceFactory.garlaNexService().sendBillingUpdate(updateBillingRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }.subscribe({ response ->
            this.loadingEvent.postValue(false)
            this.updateBillingEvent.postValue(response)
        }, { error ->
            this.loadingEvent.postValue(false)
            this.errorEvent.postValue(if (error is HttpException) ("${error.code()} ${error.message()}") else error.message.toString())
        })
    }

    /**
     * Builds three options in this order: head office, branch, personal. Only the head office
     * option starts selected. The Thai label is used when the language is "th", and English
     * otherwise.
     */
    private fun createBillingOptions(): List<SelectableItem> {
        return ArrayList<SelectableItem>().apply {
            // The language is read when the item is built, and this runs only from init. A
            // language change later does not relabel the options of an existing ViewModel.
            this.add(
                SelectableItem(
                    name = when (LocaleHelper.getLanguage()) {
                        "th" -> "สำนักงานใหญ่"
                        else -> "Head Office"
                    },
                    icon = R.drawable.ic_head_office_add_billing,
                    isSelected = true
                )
            )
            this.add(
                SelectableItem(
                    name = when (LocaleHelper.getLanguage()) {
                        "th" -> "สาขา"
                        else -> "Branch"
                    },
                    icon = R.drawable.ic_branch_add_billing,
                    isSelected = false
                )
            )
            this.add(
                SelectableItem(
                    name = when (LocaleHelper.getLanguage()) {
                        "th" -> "บุคคลธรรมดา"
                        else -> "Personal"
                    },
                    icon = R.drawable.ic_personal_add_billing,
                    isSelected = false
                )
            )
        }
    }

    /**
     * Builds two ID types, with ID card selected first. The first argument is the code string, and
     * the same string is used for the initial idType value in init.
     */
    private fun createIdTypes(): List<SelectableItem> {
        return ArrayList<SelectableItem>().apply {
            this.add(
                SelectableItem(
                    "IDCARD",
                    when (LocaleHelper.getLanguage()) {
                        "th" -> "หมายเลขบัตรประชาชน"
                        else -> "ID card"
                    },
                    R.drawable.ic_id_card,
                    isSelected = true
                )
            )
            this.add(
                SelectableItem(
                    "PASSPORT",
                    when (LocaleHelper.getLanguage()) {
                        "th" -> "เลขที่หนังสือเดินทาง"
                        else -> "Passport"
                    },
                    R.drawable.ic_passport_vector,
                    isSelected = false
                )
            )
        }
    }

    /**
     * Uses setValue rather than postValue, the same as the other setters and init, unlike the request callbacks.
     */
    fun setBillingType(text: String) {
        this.billingTypeEvent.setValue(text)
    }

    fun loadBillingFromIntent(intent: Intent) {
        intent.getStringExtra("BillingType")?.let { this.billingTypeEvent.setValue(it) }
        // The billing type is set at once, but the billing is posted, so billing observers receive
        // it after the current main-thread work finishes. A missing extra leaves the current value
        // in place, which is the empty Billing from init when nothing was loaded before.
        intent.getParcelableExtra<Billing?>("Billing")?.let { this.billingEvent.postValue(it) }
    }

    fun setIdType(idType: String) {
        // No check is made against the codes in idTypes, so any string passed here becomes the
        // current ID type.
        this.idTypeEvent.setValue(idType)
    }
}
