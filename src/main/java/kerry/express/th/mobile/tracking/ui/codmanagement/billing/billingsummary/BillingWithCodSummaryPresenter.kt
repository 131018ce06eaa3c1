/*
 * Sends an edited billing-info request to the CRM service and shows the returned records on the
 * attached view, or shows an error message when the call fails. The request runs on the io
 * scheduler and the result is delivered on the main thread, where the view is updated. Unlike the
 * account-list presenter, every failure here, including a 404, is reported as an error.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingsummary

import android.content.Context
import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import app.zalnevio.edit.BillingWithCodPresenterContract
import app.zalnevio.edit.BillingWithCodView

class BillingWithCodSummaryPresenter : BasePresenter<BillingWithCodView>(),
    BillingWithCodPresenterContract {

    private val context: Context by lazy { MainApplication.appContext() }

    override fun submitEditBilling(editBillingInfoRequest: EditBillingInfoRequest) {
        CrmServiceFactory.instance.service().editBillingInfo(editBillingInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response is copied into a new ArrayList, so the view receives its own
                // mutable list.
                getView()?.showBillingInfo(ArrayList(it))
            }, {
                if (it is HttpException) {
                    // A 404, for example, shows the connection-error text followed by " (404 )".
                    getView()?.showError(context.getString(R.string.txt_connection_error) + " (" + it.code() + " )")
                } else {
                    getView()?.showError(context.getString(R.string.txt_connection_error))
                }
            }, {})
    }
}
