/*
 * Submits an edited billing-info request to the CRM service and passes either the returned records
 * or a connection-error message to the attached view. The work runs on the io scheduler and
 * results come back on the main thread, so the view is only touched from the UI thread. The flow
 * matches the billing-summary presenter; only the view and contract types differ.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.editbilling

import android.content.Context
import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import features.billing.editcod.EditBillingInfoPresenter as EditBillingInfoContract
import features.billing.editcod.EditBillingInfoView

class EditBillingInfoPresenter : BasePresenter<EditBillingInfoView>(), EditBillingInfoContract {

    private val context: Context by lazy { MainApplication.appContext() }

    override fun editBillingInfo(editBillingInfoRequest: EditBillingInfoRequest) {
        CrmServiceFactory.instance.service().editBillingInfo(editBillingInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result is copied into a new ArrayList, and it is dropped if no view is
                // attached when it arrives.
                getView()?.showBillingInfo(ArrayList(it))
            }, {
                if (it is HttpException) {
                    // The status code is shown in the message, so a 500 reads as the error text
                    // followed by " (500 )".
                    getView()?.showError(context.getString(R.string.txt_connection_error) + " (" + it.code() + " )")
                } else {
                    // Errors without an HTTP status get the plain message.
                    getView()?.showError(context.getString(R.string.txt_connection_error))
                }
            }, {})
    }
}
