/*
 * Presents the full-receive billing-address screen and also serves as the interactor's output, so
 * results come back into the same object. Each user action shows the view's loading indicator and
 * hands the work to FullReceiveInteractor. Each result callback hides the indicator and forwards
 * the outcome to the view. The router is built only in onCreate, and onDestroy drops the view,
 * interactor and router so that any later calls do nothing.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import android.app.Activity
import android.os.Bundle
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest

class FullReceivePresenter(var view: FullReceiveContracts.View?) : FullReceiveContracts.Presenter, FullReceiveContracts.InteractorOutput{
    /**
     * The interactor is created eagerly with this presenter as its output, so it exists before
     * onCreate runs.
     */
    var interactor: FullReceiveContracts.Interactor? = FullReceiveInteractor(this)
    var router: FullReceiveContracts.Router? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (view?.activityContext as? Activity)?.let {
            this.router = FullReceiveRouter(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Unregisters and clears every collaborator. Because all later calls use ?., callbacks that
     * arrive after this point have no effect.
     */
    override fun onDestroy() {
        view = null
        interactor?.unregister()
        interactor = null
        router?.unregister()
        router = null
    }

    override fun onGetBillingAddress() {
        view?.showLoading()
        interactor?.getBillingAddress()
    }

    override fun onAddBillingAddress(request: AddBillingRequest) {
        view?.showLoading()
        interactor?.postAddBillingAddress(request)
    }

    override fun onEditBillingAddress(billingID: String, request: EditBillingRequest) {
        view?.showLoading()
        interactor?.postEditBillingAddress(billingID, request)
    }

    override fun onDeleteBillingAddress(billingID:String) {
        view?.showLoading()
        interactor?.postDeleteBillingAddress(billingID)
    }

    override fun getBillingAddressSuccess(arrayBillingAddress:List<Billing>) {
        view?.hideLoading()
        view?.getBillingSuccess(arrayBillingAddress)
    }

    /**
     * Only clears the loading indicator; the message is not passed on to the view.
     */
    override fun getBillingAddressFailure(message: String) {
        view?.hideLoading()
    }

    override fun postAddBillingAddressSuccess(arrayBillingAddress: List<Billing>) {
        view?.hideLoading()
        view?.addBillingSuccess(arrayBillingAddress)
    }

    override fun postAddBillingAddressFailure(message: String) {
        view?.hideLoading()
        view?.addBillingFailure(message)
    }

    override fun postEditBillingAddressSuccess(arrayBillingAddress: List<Billing>) {
        view?.hideLoading()
        view?.editBillingSuccess(arrayBillingAddress)
    }

    override fun postEditBillingAddressFailure(message: String) {
        view?.hideLoading()
        view?.editBillingFailure(message)
    }

    override fun postDeleteBillingAddressSuccess() {
        view?.hideLoading()
        view?.deleteBillingSuccess()
    }

    override fun postDeleteBillingAddressFailure(message: String) {
        view?.hideLoading()
        view?.deleteBillingFailure(message)
    }

    /**
     * Passes straight through to the view so the interactor can drive the indicator itself.
     */
    override fun showLoading() {
    view?.showLoading()
    }

    override fun hideLoading() {
        view?.hideLoading()
    }

}
