/*
 * Sends an edited billing request to the CRM service and passes either the returned billing list
 * or an error message to the attached view. The request runs on the io scheduler, and its
 * callbacks run on the Android main thread. The only state is the lazily fetched application
 * context used to build error strings. Because every result goes through getView()?, nothing
 * happens if no view is attached when the response arrives.
 */
package kerry.express.th.mobile.tracking.ui.easymde.selectcod.summarybillingcod

import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import app.zalnevio.edit.BillingWithCodPresenterContract
import app.zalnevio.edit.BillingWithCodView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class SummaryZalneVioEasyMdePresenter : BasePresenter<BillingWithCodView>(), BillingWithCodPresenterContract {

    /**
     * Resolved on first use, so MainApplication.appContext must already be set before the first
     * error message is built.
     */
    private val context by lazy {
        MainApplication.appContext
    }

    override fun submitEditBilling(editBillingInfoRequest: EditBillingInfoRequest) {
        CrmServiceFactory.service().editBillingInfo(editBillingInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    // Success
                    getView()?.showBillingInfo(ArrayList(response))
                },
                { throwable ->
                    if (throwable is HttpException) {
                        // HTTP failures add the status code to the message, so a 500 shows the
                        // connection-error text followed by " (500 )".
                        getView()?.showError(
                            context.getString(R.string.txt_connection_error) + " (" + throwable.code() + " )"
                        )
                    } else {
                        // Any other failure, such as a network or parsing error, shows only the
                        // connection-error text.
                        getView()?.showError(context.getString(R.string.txt_connection_error))
                    }
                },
                {}
            )
    }

}
