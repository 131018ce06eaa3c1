/*
 * Submits an edited billing request to the CRM API on an IO thread and gives the result to the
 * view on the main thread. On success, the returned list is copied into an ArrayList for
 * showBillingInfo. On failure, a localized error text is shown, with the HTTP status code added
 * when the error is an HttpException. The application context is first fetched on the first error
 * and is then kept for later use.
 */
package app.zalnevio.edit

import android.content.Context
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class BillingWithCodPresenter : BasePresenter<BillingWithCodView>(), BillingWithCodPresenterContract {

    private val contextLazy by lazy { appContext }

    private val onBillingSuccess: (t: List<EditBillingInfoResponse>) -> Unit = { t ->
        view?.showBillingInfo(ArrayList(t))
        Unit
    }

    private val onBillingError: (t: Throwable) -> Unit = { error ->
        if (error is HttpException) {
            // For a 404 response this shows the toast text followed by " (404 )".
            view?.showError("${context.getString(R.string.toast_error)} (${error.code()} )")
        } else {
            view?.showError(context.getString(R.string.toast_error))
        }
    }

    private val onBillingComplete: () -> Unit = {}

    private val appContext: Context
        get() = MainApplication.appContext()

    private val context: Context
        get() = contextLazy

    override fun submitEditBilling(editBillingInfoRequest: EditBillingInfoRequest) {
        CrmServiceFactory.instance.api().editBillingInfo(editBillingInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onBillingSuccess, onBillingError, onBillingComplete)
    }
}
