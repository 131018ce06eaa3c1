/*
 * Sends a billing edit through the CRM service and reports the outcome to the attached view. The
 * request runs on the io scheduler, and its result or error is handled on the main thread, where
 * the view is read. If no view is attached by then, the outcome is dropped.
 */
package features.billing.editcod

import android.content.Context
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class EditBillingInfoPresenterImpl : BasePresenter<EditBillingInfoView>(), EditBillingInfoPresenter{

    private val appContext: Context by lazy { MainApplication.getInstance() }

    override fun editBillingInfo(editBillingInfoRequest: EditBillingInfoRequest) {
        CrmServiceFactory.createService().editZalneVioInfo(
            body = editBillingInfoRequest
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { it: List<EditBillingInfoResponse> -> this.onBillingInfoLoaded(it) },
            { e: Throwable -> this.onBillingInfoError(e) },
            {}
        )
    }

    private fun onBillingInfoLoaded(result: List<EditBillingInfoResponse>) {
        view?.showBillingInfo(result = ArrayList(result))
    }

    private fun onBillingInfoError(e: Throwable) {
        if (e is HttpException) {
            // An HTTP failure appends its status code to the common error text, so a 500 gives
            // "<common error> (500 )". Other errors, such as no network, show the text alone.
            view?.showError(messageError = "${appContext.getString(R.string.err_CommonError)} (${e.code()} )")
        } else {
            view?.showError(messageError = "${appContext.getString(R.string.err_CommonError)}")
        }
    }
}
