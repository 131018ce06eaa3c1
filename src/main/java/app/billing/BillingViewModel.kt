/*
 * Holds the state of a billing form and runs the network calls that create, remove, modify and
 * send billing records. Every request method sets the loading flag to true first. It then
 * subscribes on the io scheduler and handles the outcome on the Android main thread. Both
 * callbacks set the loading flag back to false. Successes go to a result stream for that
 * operation, and failures go to the shared error stream, except in the HTTP branch of
 * deleteBilling. The form's current record, billing type and ID type each have their own stream,
 * exposed through read-only LiveData getters. The branch and ID option lists are built once,
 * during construction.
 */
package app.billing

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.api.CrmServiceFactory
import app.api.GarlaNexServiceFactory
import app.util3.LocaleHelper
import livedata.MutableLiveData2
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingResponse
import app.model.SelectableItem
import retrofit2.HttpException
import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers

class BillingViewModel: ViewModel() {
    /**
     * The record being edited; it is only written by loadBillingFromIntent.
     */
    private val mutableBilling = MutableLiveData2<Billing>()
    val billingLive : LiveData<Billing>
        get() = mutableBilling

    /**
     * Billing type string, written by setBillingType or by the intent's "BillingType" extra.
     */
    private val mutableBillingType = MutableLiveData2<String>()
    val billingTypeLive : LiveData<String>
        get() = mutableBillingType

    /**
     * ID type code; init seeds it with "IDCARD" so that it matches the entry that createIdTypes
     * marks selected.
     */
    private val mutableIdType = MutableLiveData2<String>()
    val idTypeLive : LiveData<String>
        get() = mutableIdType

    private val mutableLoading = MutableLiveData2<Boolean>()
    val loadingLive : LiveData<Boolean>
        get() = mutableLoading

    /**
     * A single error stream is shared by all four request methods, so an observer cannot tell
     * which call failed.
     */
    private val mutableError = MutableLiveData2<String>()
    val errorLive : LiveData<String>
        get() = mutableError

    /**
     * The result types are nullable because deleteBilling posts null to its stream on a 404.
     */
    private val mutableAddResult = MutableLiveData2<AddBillingResponse?>()
    val addResultLive : LiveData<AddBillingResponse?>
        get() = mutableAddResult

    private val mutableDeleteResult = MutableLiveData2<DeleteBillingResponse?>()
    val deleteResultLive : LiveData<DeleteBillingResponse?>
        get() = mutableDeleteResult

    private val mutableEditResult = MutableLiveData2<EditBillingResponse?>()
    val editResultLive : LiveData<EditBillingResponse?>
        get() = mutableEditResult

    private val mutableUpdateResult = MutableLiveData2<UpdateBillingResponse?>()
    val updateResultLive : LiveData<UpdateBillingResponse?>
        get() = mutableUpdateResult

    /**
     * Both option lists are built in init, so the labels keep the app language that was active
     * when this instance was created.
     */
    var branchTypes: List<SelectableItem>

    var idTypes: List<SelectableItem>
    /**
     * The seeded "IDCARD" value has to agree with the isSelected entry in idTypes, or the stream
     * and the list will disagree about the current choice.
     */
    init {
        branchTypes = createBranchTypes()
        idTypes = createIdTypes()
        mutableIdType.setValue("IDCARD")
    }
    /**
     * Three entries with Head Office preselected; unlike createIdTypes, these entries pass no
     * code.
     */
    private fun createBranchTypes(): List<SelectableItem> {
        val list = mutableListOf<SelectableItem>()
        // A language of "th" picks the Thai label; any other language value gets the English one.
        list.add(SelectableItem(name = if (LocaleHelper.getAppLanguage() == "th") "สำนักงานใหญ่" else "Head Office", icon = R.drawable.ic_head_office, isSelected = true))
        list.add(SelectableItem(name = if (LocaleHelper.getAppLanguage() == "th") "สาขา" else "Branch", icon = R.drawable.ic_office, isSelected = false))
        list.add(SelectableItem(name =if (LocaleHelper.getAppLanguage() == "th") "บุคคลธรรมดา" else "Personal", icon = R.drawable.ic_user_round, isSelected = false))
        return list
    }

    /**
     * The codes "IDCARD" and "PASSPORT" are the same kind of string that init and setIdType write
     * into the ID-type stream.
     */
    private fun createIdTypes(): List<SelectableItem> {
        val list = mutableListOf<SelectableItem>()
        list.add(SelectableItem(code = "IDCARD", name = if (LocaleHelper.getAppLanguage() == "th") "หมายเลขบัตรประชาชน" else "ID card", icon = R.drawable.ic_card, isSelected = true))
        list.add(SelectableItem(code = "PASSPORT", name = if (LocaleHelper.getAppLanguage() == "th") "เลขที่หนังสือเดินทาง" else "Passport", icon = R.drawable.ic_passport_gray, isSelected = false))
        return list
    }

    /**
     * Sends the request through CrmServiceFactory and posts the response to addResultLive.
     */
    fun addBilling(request: AddBillingRequest){
        mutableLoading.postValue(true)
        CrmServiceFactory.crmService()
                .createBilling(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                            mutableLoading.postValue(false)
                            mutableAddResult.postValue(it)
                        }
                        , Consumer {
                            mutableLoading.postValue(false)
                            // For an HttpException the text is the code, a space and the HTTP
                            // message, e.g. "500 Internal Server Error"; for any other error it is
                            // the throwable's message, which becomes "null" when that message is
                            // null.
                            mutableError.postValue(if(it is HttpException) "" +  it.code() + " " + it.message() else it.message.toString())
                        })
    }

    /**
     * Removes a billing record by id; a successful response is posted to deleteResultLive.
     */
    fun deleteBilling(billingID:String){
        mutableLoading.postValue(true)
        CrmServiceFactory.crmService().removeBilling(billingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            mutableLoading.postValue(false)
                            mutableDeleteResult.postValue(it)
                        },
                        Consumer {
                            mutableLoading.postValue(false)
                            // a 404 means the billing no longer exists; other HTTP errors are ignored
                            if (it is HttpException){
                                if(it.code() == 404) mutableDeleteResult.postValue(null)
                            }else{
                                // Non-HTTP failures post only the message, with no status code,
                                // unlike the other request methods.
                                mutableError.postValue(it.message.toString())
                            }
                        }
                )
    }

    /**
     * Sends the id and request as named arguments to modifyBilling and posts the response to
     * editResultLive.
     */
    fun editBilling(billingID:String, request: EditBillingRequest){
        mutableLoading.postValue(true)
        CrmServiceFactory.crmService().modifyBilling(id = billingID, request = request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                            mutableLoading.postValue(false)
                            mutableEditResult.postValue(it)
                        }
                        , Consumer {
                            mutableLoading.postValue(false)
                            mutableError.postValue(if(it is HttpException) "" +  it.code() + " " + it.message() else it.message.toString())
                        })
    }

    fun updateBilling(request: UpdateBillingRequest){
        mutableLoading.postValue(true)
        // Unlike the other three calls, this one goes through GarlaNexServiceFactory rather than
        // CrmServiceFactory.
        GarlaNexServiceFactory.garlaNexService().sendBillingUpdate(request = request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                            mutableLoading.postValue(false)
                            mutableUpdateResult.postValue(it)
                        }
                        , Consumer {
                            mutableLoading.postValue(false)
                            mutableError.postValue(if(it is HttpException) "" +  it.code() + " " + it.message() else it.message.toString())
                        })
    }

    fun setBillingType(type: String) {
        mutableBillingType.setValue(type)
    }

    /**
     * Reads the extras "BillingType" and "Billing"; when either one is missing, the matching
     * stream keeps whatever value it already had.
     */
    fun loadBillingFromIntent(intent: Intent){
        intent.getStringExtra("BillingType")?.let { mutableBillingType.setValue(it) }
        // Without a Billing extra, billing stays unset and the form adds a new entry.
        intent.getParcelableExtra<Billing?>("Billing")?.let {
            mutableBilling.postValue(it)
        }
    }

    fun setIdType(type:String){
        mutableIdType.setValue(type)
    }

    /**
     * Plain mutable fields rather than streams, so changes to them are not pushed to observers;
     * both ids default to an empty string.
     */
    var billingId: String? = ""
    var customerId: String? = ""
    /**
     * Editing is allowed unless a caller sets this to false.
     */
    var canEdit: Boolean = true
}
