package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.GetBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.deletebilling.DeleteBillingResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingResponse
import retrofit2.HttpException
import rr.f_2
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.FullReceiveContracts.Interactor as DashboardMonthPresenterContract
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.FullReceiveContracts.View as DashboardMonthView

class FullReceiveInteractor(view: DashboardMonthView?) : DashboardMonthPresenterContract {

    var view: DashboardMonthView? = view
        private set

    override fun detachView() {
        // After detach, callbacks that arrive late find a null view and are dropped through the
        // safe calls.
        this.view = null
    }

    override fun getBillingAddress() {
        // The request is built and subscribed in one step, so each call sends a new request;
        // nothing here keeps or cancels it.
        val call: f_2<GetBillingResponse> = ApiClient2.service().getBilling()
                .o(hs.a_2.a())
                .f(tr.a_2.a())

        call.l(::onGetBillingSuccess, ::onGetBillingError, ::onGetBillingComplete)
    }

    private fun onGetBillingSuccess(response: GetBillingResponse) {
        // Throws if the response has no result, so an empty body ends up as a crash rather than an
        // empty list.
        view?.showBillingList(response.result!!)
    }

    private fun onGetBillingError(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 404) {
                // A 404 from the billing list means no saved addresses, so the view gets an empty
                // list instead of an error.
                view?.showBillingList(listOf())
            } else {
                view?.showError(error.code().toString() + " " + error.d())
            }
        } else {
            // For non-HTTP errors a null message is shown as the text "null".
            view?.showError(error.message.toString())
        }
    }

    private fun onGetBillingComplete() {
        //do nothing
    }


    override fun deleteBillingAddress(billingID: String) {
        val call: f_2<DeleteBillingResponse> = ApiClient2.service().deleteBilling(billingID)
                .o(hs.a_2.a())
                .f(tr.a_2.a())

        call.l(::onDeleteBillingSuccess, ::onDeleteBillingError, ::onDeleteBillingComplete)
    }

    private fun onDeleteBillingSuccess(response: DeleteBillingResponse) {
        view?.onDeleteSuccess()
    }

    private fun onDeleteBillingError(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 404) {
                // A 404 on delete means the address is already gone, so it is reported as a
                // successful delete.
                view?.onDeleteSuccess()
            } else {
                view?.showDeleteError(error.code().toString() + " " + error.d())
            }
        } else {
            view?.showDeleteError(error.message.toString())
        }
    }

    private fun onDeleteBillingComplete() {
        //do nothing
    }

    override fun editBillingAddress(billingID: String,
                                    request: EditBillingRequest) {
        val call: f_2<EditBillingResponse> = ApiClient2.service().editBilling(billingID, request)
                .o(hs.a_2.a())
                .f(tr.a_2.a())

        call.l(::onEditBillingSuccess, ::onEditBillingError, ::onEditBillingComplete)
    }

    private fun onEditBillingSuccess(response: EditBillingResponse) {
        // Throws if the edit response has no result.
        view?.onEditSuccess(response.result!!)
    }

    private fun onEditBillingError(error: Throwable) {
        if (error is HttpException) {
            // Unlike get and delete, a 404 here is shown as an error; every HTTP failure is shown
            // as status code plus text.
            view?.showEditError(error.code().toString() + " " + error.d())
        } else {
            view?.showEditError(error.message.toString())
        }
    }

    private fun onEditBillingComplete() {
        //do nothing
    }

    override fun addBillingAddress(request: AddBillingRequest) {
        val call: f_2<AddBillingResponse> = ApiClient2.service().addBilling(request)
                .o(hs.a_2.a())
                .f(tr.a_2.a())

        call.l(::onAddBillingSuccess, ::onAddBillingError, ::onAddBillingComplete)
    }

    private fun onAddBillingSuccess(response: AddBillingResponse) {
        // Throws if the add response has no result.
        view?.onAddSuccess(response.result!!)
    }

    private fun onAddBillingError(error: Throwable) {
        if (error is HttpException) {
            view?.showAddError(error.code().toString() + " " + error.d())
        } else {
            view?.showAddError(error.message.toString())
        }
    }

    private fun onAddBillingComplete() {
        //do nothing
    }

}
