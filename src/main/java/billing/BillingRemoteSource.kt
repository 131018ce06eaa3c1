/*
 * Runs the four billing requests through the CRM service and turns their outcomes into
 * BillingCallback calls. Each request is subscribed on the IO scheduler and observed on the
 * Android main thread, so the presenter and its screen are reached on the main thread. The get,
 * add and edit success handlers pass on the response result, the error handlers build a message,
 * and get and delete treat HTTP 404 as success. The completion handlers are empty. Results
 * arriving after detach are dropped because the presenter reference is then null.
 */
package billing

import app.api.CrmServiceFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.GetBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import retrofit2.HttpException

/**
 * Nullable so detach can drop the callback target; every handler reaches it with a safe call.
 */
class BillingRemoteSource constructor(private var presenter: BillingCallback?) : BillingDataSource {

    override fun detach() {
        this.presenter = null
    }

    override fun addBilling(addBillingRequest: AddBillingRequest) {
        // The service is fetched from the factory on every call rather than kept in a field.
        var service = CrmServiceFactory.instance.getService()
        service.addBilling(addBillingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onAddBillingSuccess,
                ::onAddBillingError,
                ::onAddBillingComplete
            )
    }

    override fun getBillingList() {
        var service = CrmServiceFactory.instance.getService()
        service.getBillingList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onGetBillingSuccess,
                ::onGetBillingError,
                ::onGetBillingComplete
            )
    }

    override fun deleteBilling(billingID: String) {
        var service = CrmServiceFactory.instance.getService()
        service.deleteBilling(billingID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onDeleteBillingSuccess,
                ::onDeleteBillingError,
                ::onDeleteBillingComplete
            )
    }

    override fun editBilling(billingID: String, editBillingRequest: EditBillingRequest) {
        var service = CrmServiceFactory.instance.getService()
        service.editBilling(billingID, editBillingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onEditBillingSuccess,
                ::onEditBillingError,
                ::onEditBillingComplete
            )
    }

    private fun onGetBillingSuccess(billingResponse: GetBillingResponse) {
        presenter?.onGetBillingSuccess(billingResponse.result!!)
    }

    private fun onGetBillingError(ex: Throwable) {
        if (ex is HttpException) {
            // a 404 is reported as an empty list
            if (ex.code() == 404) {
                // The presenter then hides loading and shows an empty list on the screen.
                presenter?.onGetBillingSuccess(emptyList())
            } else {
                // For example a 500 with response message Internal Server Error becomes "500
                // Internal Server Error".
                presenter?.onGetBillingFailed("${ex.code()} ${ex.message()}")
            }
        } else {
            // Non-HTTP failures use the throwable's message; a null message becomes the text
            // "null" through toString.
            presenter?.onGetBillingFailed(ex.message.toString())
        }
    }

    private fun onGetBillingComplete() {
    }

    private fun onAddBillingSuccess(addBillingResponse: AddBillingResponse) {
        presenter?.onAddBillingSuccess(addBillingResponse.result!!)
    }

    private fun onAddBillingError(ex: Throwable) {
        if (ex is HttpException) {
            // Same code-plus-message format as the list error, with no 404 special case.
            presenter?.onAddBillingFailed("${ex.code()} ${ex.message()}")
        } else {
            presenter?.onAddBillingFailed(ex.message.toString())
        }
    }

    private fun onAddBillingComplete() {
    }

    private fun onDeleteBillingSuccess(deleteBillingResponse: DeleteBillingResponse) {
        // The response body is not read; any successful emission counts as a delete.
        presenter?.onDeleteBillingSuccess()
    }

    private fun onDeleteBillingError(ex: Throwable) {
        if (ex is HttpException) {
            // a 404 counts as a successful delete
            if (ex.code() == 404) {
                // The presenter hides loading and reports a delete success to the screen.
                presenter?.onDeleteBillingSuccess()
            } else {
                presenter?.onDeleteBillingFailed("${ex.code()} ${ex.message()}")
            }
        } else {
            presenter?.onDeleteBillingFailed(ex.message.toString())
        }
    }

    private fun onDeleteBillingComplete() {
    }

    private fun onEditBillingSuccess(editBillingResponse: EditBillingResponse) {
        presenter?.onEditBillingSuccess(editBillingResponse.result!!)
    }

    private fun onEditBillingError(ex: Throwable) {
        if (ex is HttpException) {
            // Edit errors follow the add format: HTTP code and message, or the throwable's
            // message.
            presenter?.onEditBillingFailed("${ex.code()} ${ex.message()}")
        } else {
            presenter?.onEditBillingFailed(ex.message.toString())
        }
    }

    private fun onEditBillingComplete() {
    }
}
