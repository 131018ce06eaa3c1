/*
 * Calls the CRM billing endpoints to list, add, edit and delete billing addresses, and reports
 * each outcome to an InteractorOutput. Each public method builds a request Observable, runs it on
 * the IO scheduler and delivers it on the Android main thread. Results then go to a private
 * success or error handler for that operation. Handlers reach the output through a nullable
 * reference, so after unregister() any result still in flight is dropped silently.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import app.api.CrmServiceFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.GetBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import retrofit2.HttpException
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.FullReceiveContracts.Interactor
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.FullReceiveContracts.InteractorOutput

class FullReceiveInteractor(view: InteractorOutput?) : Interactor {

    /**
     * Set by the constructor and cleared only by unregister(); the private setter stops callers
     * from swapping in another output.
     */
    var view: InteractorOutput? = view
        private set

    override fun unregister() {
        this.view = null
    }

    override fun getBillingAddress() {
        val call: Observable<GetBillingResponse> = CrmServiceFactory.instance.getService().getBillingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The three method references split the stream: the response goes to onGetBillingSuccess,
        // a failure to onGetBillingError, and completion to a no-op handler.
        call.subscribe(::onGetBillingSuccess, ::onGetBillingError, ::onGetBillingComplete)
    }

    private fun onGetBillingSuccess(response: GetBillingResponse) {
        view?.getBillingAddressSuccess(response.result!!)
    }

    private fun onGetBillingError(error: Throwable) {
        if (error is HttpException) {
            // A 404 from the list endpoint is reported as success with an empty list, so the view
            // shows no addresses instead of an error.
            if (error.code() == 404) {
                view?.getBillingAddressSuccess(listOf())
            } else {
                // The message joins the status code and reason phrase; for example, a 500 with
                // reason Internal Server Error gives "500 Internal Server Error".
                view?.getBillingAddressFailure(error.code().toString() + " " + error.message())
            }
        } else {
            // Non-HTTP failures, such as connection errors, pass on the throwable's message;
            // toString() turns a null message into the text "null".
            view?.getBillingAddressFailure(error.message.toString())
        }
    }

    private fun onGetBillingComplete() {
        //do nothing
    }


    override fun postDeleteBillingAddress(billingID: String) {
        val call: Observable<DeleteBillingResponse> = CrmServiceFactory.instance.getService().deleteBilling(billingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        call.subscribe(::onDeleteBillingSuccess, ::onDeleteBillingError, ::onDeleteBillingComplete)
    }

    private fun onDeleteBillingSuccess(response: DeleteBillingResponse) {
        view?.postDeleteBillingAddressSuccess()
    }

    private fun onDeleteBillingError(error: Throwable) {
        if (error is HttpException) {
            // A 404 on delete is reported exactly like a completed delete, so the view moves on as
            // if the address was removed.
            if (error.code() == 404) {
                view?.postDeleteBillingAddressSuccess()
            } else {
                view?.postDeleteBillingAddressFailure(error.code().toString() + " " + error.message())
            }
        } else {
            view?.postDeleteBillingAddressFailure(error.message.toString())
        }
    }

    private fun onDeleteBillingComplete() {
        //do nothing
    }

    override fun postEditBillingAddress(billingID: String,
                                    request: EditBillingRequest) {
        val call: Observable<EditBillingResponse> = CrmServiceFactory.instance.getService().editBilling(billingID, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        call.subscribe(::onEditBillingSuccess, ::onEditBillingError, ::onEditBillingComplete)
    }

    private fun onEditBillingSuccess(response: EditBillingResponse) {
        view?.postEditBillingAddressSuccess(response.result!!)
    }

    private fun onEditBillingError(error: Throwable) {
        // Unlike list and delete, edit has no 404 case, so every HTTP error reaches the failure
        // callback with its code and reason.
        if (error is HttpException) {
            view?.postEditBillingAddressFailure(error.code().toString() + " " + error.message())
        } else {
            view?.postEditBillingAddressFailure(error.message.toString())
        }
    }

    private fun onEditBillingComplete() {
        //do nothing
    }

    override fun postAddBillingAddress(request: AddBillingRequest) {
        val call: Observable<AddBillingResponse> = CrmServiceFactory.instance.getService().addBilling(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        call.subscribe(::onAddBillingSuccess, ::onAddBillingError, ::onAddBillingComplete)
    }

    private fun onAddBillingSuccess(response: AddBillingResponse) {
        view?.postAddBillingAddressSuccess(response.result!!)
    }

    private fun onAddBillingError(error: Throwable) {
        // Add follows edit: all HTTP errors, 404 included, go to the failure callback.
        if (error is HttpException) {
            view?.postAddBillingAddressFailure(error.code().toString() + " " + error.message())
        } else {
            view?.postAddBillingAddressFailure(error.message.toString())
        }
    }

    private fun onAddBillingComplete() {
        //do nothing
    }

}
