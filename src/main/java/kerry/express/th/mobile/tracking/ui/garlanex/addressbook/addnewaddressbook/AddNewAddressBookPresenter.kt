/*
 * Runs the address-book screen's network actions: it creates, updates and deletes address-book
 * entries and looks up which pickup services are available, each through the GarlaNex service,
 * reporting back to the attached AddressBookView. Every call shows the loading indicator first,
 * runs the request on the IO scheduler, switches to the main thread, and hides the loading
 * indicator on both success and error. A result reaches the view only when its error flag is
 * exactly false. The pickup-service lookup also turns its response into a list of
 * ModelServiceAvailable with localized titles, narrowed further for appointment bookings.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addressbook.addnewaddressbook

import android.annotation.SuppressLint
import android.content.Context
import app.api.GarlaNexServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete.DeleteAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelServiceAvailable
import app.mvp.BasePresenter
import retrofit2.HttpException
import ui.garlanex.addressbook.AddressBookPresenter
import ui.garlanex.addressbook.AddressBookView
import io.reactivex.android.schedulers.AndroidSchedulers

class AddNewAddressBookPresenter : BasePresenter<AddressBookView>(), AddressBookPresenter {

    /**
     * Resolved from the application on first use; only toServiceAvailableList reads it, and only
     * when a lookup succeeds with results.
     */
    private val context: Context by lazy { MainApplication.appContext() }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint warning
     * is suppressed on each request method.
     */
    @SuppressLint("CheckResult")
    override fun postAddressBook(
        type: String,
        req: PostAddressBookRequest
    ) {
        view?.showLoading5()
        GarlaNexServiceFactory.service.postAddressBook(type, req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error == false) {
                    // error is compared with false, so a null flag counts as failure: the view
                    // gets no result, but the loading indicator still hides.
                    view?.showPostAddressBook(result)
                }
                view?.hideLoading6()
            }, {
                view?.hideLoading6()
                // Every failure reaches the view; HTTP 404 shows its message alone, other HTTP
                // codes are prefixed with the code.
                if (it is HttpException){
                    if (it.code() == 404){
                        // HttpException.message() is the HTTP status message of the response, not
                        // its body.
                        view?.showError(it.message())
                    } else {
                        view?.showError("(${it.code()}) ${it.message()}")
                    }
                } else {
                    view?.showError(it.message.toString())
                }
            }, {})
    }

    @SuppressLint("CheckResult")
    override fun putAddressBook(
        type: String,
        req: PutAddressBookRequest
    ) {
        view?.showLoading5()
        GarlaNexServiceFactory.service.putAddressBook(type, req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error == false) {
                    view?.showPutAddressBook(result)
                }
                view?.hideLoading6()
            }, {
                view?.hideLoading6()
                if (it is HttpException){
                    if (it.code() == 404){
                        view?.showError(it.message())
                    }
                }
            }, {})
    }

    @SuppressLint("CheckResult")
    override fun deleteAddressBook(
        type: String,
        addressBookId: Int?
    ) {
        view?.showLoading5()
        // The id goes into the request body as given, null included.
        val request = DeleteAddressBookRequest(addressBookId)
        GarlaNexServiceFactory.service.deleteAddressBook(type, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error == false) {
                    view?.showDeleteAddressBook(result)
                }
                view?.hideLoading6()
            }, {
                view?.hideLoading6()
                if (it is HttpException){
                    if (it.code() == 404){
                        view?.showError(it.message())
                    }
                }
            }, {})
    }

    @SuppressLint("CheckResult")
    override fun fetchPickupServiceAvailable(
        bookingtype: String,
        pickupServiceAvailableRequest: PickupServiceAvailableRequest
    ) {
        view?.showLoading5()
        // bookingtype is not sent to the service; it only shapes how the response is turned into
        // the list below.
        GarlaNexServiceFactory.service.pickupServiceAvailable(pickupServiceAvailableRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.error == false){
                    view?.showServiceAvailable(toServiceAvailableList(bookingtype, result.result))
                }else{
                    // A response whose error flag is set is shown with its own code and
                    // description, e.g. "(500) Busy".
                    view?.showError("(${result.code}) ${result.description}")
                }
                view?.hideLoading6()
            }, {
                view?.hideLoading6()
                // Every failure of this lookup reaches the view, with HTTP errors prefixed by
                // their status code in parentheses.
                view?.showError(
                    if (it is HttpException) {
                        "(${it.code()}) ${it.message()}"
                    } else {
                        it.message.toString()
                    }
                )
            })
    }

    /**
     * Maps each response entry, null ones included, to a ModelServiceAvailable titled with the
     * localized string for a known serviceId, or an empty title otherwise. For example, entries
     * EXPRESS, SAMEDAY and a null element give three models titled express, same-day and blank;
     * with bookingType APPOINT, only the SAMEDAY one remains after the filter. A null list yields
     * an empty ArrayList.
     */
    private fun toServiceAvailableList(
        bookingType: String,
        pickupResponseList: List<PickupServiceAvailableResponse.Result?>?
    ): ArrayList<ModelServiceAvailable> {
        var pickupList = ArrayList<ModelServiceAvailable>()
        pickupResponseList?.let {
            it.forEach { pickupResponse ->
                val serviceTitle = when(pickupResponse?.serviceId){
                    "ECONOMY" ->{
                        context.getString(R.string.text_dialog_service_available_economy)
                    }
                    "EXPRESS" ->{
                        context.getString(R.string.text_dialog_service_available_express)
                    }
                    "INSTANT" ->{
                        context.getString(R.string.text_dialog_service_available_instant)
                    }
                    "SAMEDAY" ->{
                        context.getString(R.string.text_dialog_service_available_sameday)
                    }
                    else -> ""
                }
                // The fifth constructor argument is always null here; the others come straight
                // from the response entry, or are null when the entry is null.
                pickupList.add(ModelServiceAvailable(
                    pickupResponse?.serviceId,
                    serviceTitle,
                    pickupResponse?.serviceDescription,
                    pickupResponse?.remark,
                    null,
                    pickupResponse?.isActive
                ))
            }
        }
        // Appointment bookings only offer same-day and economy services
        if (bookingType == "APPOINT"){
            // The filtered result is wrapped in a new ArrayList because filter returns a plain
            // List and this function returns ArrayList.
            pickupList = ArrayList(pickupList.filter { pickup ->
                pickup.code == "SAMEDAY" || pickup.code == "ECONOMY"
            })
        }
        // For non-appointment bookings, every mapped entry is returned in response order, with
        // unknown services kept.
        return pickupList
    }
}
