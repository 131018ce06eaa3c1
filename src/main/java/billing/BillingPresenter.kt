/*
 * Sits between a billing screen and the remote source: each request shows loading and hands off to
 * the remote source, whose callbacks hide loading and forward results to the screen. The presenter
 * implements the callback interface itself and passes itself to the remote source it creates. All
 * three references are nullable so that detach can drop them; after detach, requests and late
 * results reach nothing because every use goes through a safe call.
 */
package billing

import android.app.Activity
import android.os.Bundle
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest

class BillingPresenter constructor(private var view: BillingScreen?) : BillingContract, BillingCallback {

    /**
     * Created with this presenter as its callback target, so results come back to the callback
     * methods below.
     */
    private var remoteSource: BillingDataSource? = BillingRemoteSource(this)
    /**
     * Set in onCreate only when the screen's context is an Activity; stays null otherwise.
     */
    private var activityHolder: ActivityBinding? = null

    /**
     * Detaching the remote source too makes its late results stop at its own null presenter
     * reference.
     */
    override fun detach() {
        this.view = null
        remoteSource?.detach()
        remoteSource = null
        activityHolder?.detach()
        activityHolder = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = view?.getContext()
        if (activity is Activity) {
            activityHolder = ActivityRef(activity)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun addBilling(addBillingRequest: AddBillingRequest) {
        view?.showLoading()
        remoteSource?.addBilling(addBillingRequest)
    }

    override fun getBillingList() {
        view?.showLoading()
        remoteSource?.getBillingList()
    }

    override fun deleteBilling(billingID: String) {
        view?.showLoading()
        remoteSource?.deleteBilling(billingID)
    }

    override fun editBilling(billingID: String, editBillingRequest: EditBillingRequest) {
        view?.showLoading()
        remoteSource?.editBilling(billingID, editBillingRequest)
    }

    override fun onGetBillingSuccess(arrayBillingAddress: List<Billing>) {
        view?.hideLoading()
        view?.showBillingList(arrayBillingAddress)
    }

    /**
     * Only the loading indicator is cleared here; the message is not passed to the screen.
     */
    override fun onGetBillingFailed(message: String) {
        view?.hideLoading()
    }

    override fun onAddBillingSuccess(arrayBillingAddress: List<Billing>) {
        view?.hideLoading()
        view?.showAddSuccess(arrayBillingAddress)
    }

    override fun onAddBillingFailed(message: String) {
        view?.hideLoading()
        view?.showAddError(message)
    }

    override fun onDeleteBillingSuccess() {
        view?.hideLoading()
        view?.showDeleteSuccess()
    }

    override fun onDeleteBillingFailed(message: String) {
        view?.hideLoading()
        view?.showDeleteError(message)
    }

    override fun onEditBillingSuccess(arrayBillingAddress: List<Billing>) {
        view?.hideLoading()
        view?.showEditSuccess(arrayBillingAddress)
    }

    override fun onEditBillingFailed(message: String) {
        view?.hideLoading()
        view?.showEditError(message)
    }
}
