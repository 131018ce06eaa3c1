/*
 * Fetches a receipt on the IO scheduler, delivers the response on the Android main thread, and
 * passes it to the attached view. Errors are reduced to fixed messages chosen by failure type.
 */
package receipt

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.util3.LocaleHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.TrackReceiptResponse
import retrofit2.HttpException

class ReceiptPresenterImpl : BasePresenter<ReceiptView>(), ReceiptPresenter {

    override fun loadReceipt(receiptNo: String) {
        // The language from LocaleHelper is asserted non-null, so a null language throws here
        // before any request is sent.
        CrmServiceFactory.getInstance()
                .trackReceipt(receiptNo, LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { handleReceipt(it) },
                        { handleError(it) },
                        { onComplete() }
                )
    }

    private fun handleReceipt(response: TrackReceiptResponse) {
        // If no view is attached, the response is dropped.
        view?.showReceipt(response)
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            val exception = e
            val response = exception.response()
            val errorBody = (response?.errorBody())
            // When the error body is missing the view gets "SS" alone.
            if (response == null || errorBody == null || errorBody.string() == null) {
                view?.showError("SS")
                return
            }
            // Reached only when an HTTP error has a body; that body is read but its text is never
            // shown.
            view?.showError("ไม่สามารถเชื่อมกับระบบส่วนกลาง")
        } else {
            // Every non-HTTP failure is reported as Timeout, whatever its cause.
            view?.showError("Timeout")
        }
    }

    private fun onComplete() {}
}
