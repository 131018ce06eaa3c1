/*
 * Loads receipt history and tracks single receipts through the CRM service, with each request on
 * the IO scheduler and results delivered on the main thread. Tracking flattens the response into
 * consignment numbers. Its error handling separates missing error bodies, 404 replies, other HTTP
 * codes and non-HTTP failures.
 */
package app.receipt

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util3.LocaleHelper
import retrofit2.HttpException

class ReceiptPresenterImpl : BasePresenter<ReceiptView>(),
    ReceiptPresenter {
    /**
     * Every failure here, HTTP or not, reaches the view as an empty error message.
     */
    override fun loadReceiptHistory() {
        CrmServiceFactory.getService()
            .getReceiptHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ history ->
                view?.showReceiptHistory(history)
            }, Consumer() { _ ->
                view?.showReceiptError("")
            }) {

            }
    }

    override fun trackReceipt(receiptNo: String) {
        // LocaleHelper.getLanguage must return non-null, or the !! throws before any request is
        // made.
        CrmServiceFactory
            .getService()
            .getTrackReceipt(receiptNo, LocaleHelper.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ trackReceipt ->

                val consignmentNos = ArrayList<String>()

                // When consignment is null nothing is added, so the view receives an empty list.
                trackReceipt
                    .consignment
                    ?.forEach {
                        // A null entry or null consignment number is skipped.
                        it?.consignmentNo?.let { no -> consignmentNos.add(no) }
                    }

                view?.showConsignmentNumbers(consignmentNos)
            }, Consumer() { error ->
                if (error is HttpException) {

                    val apiResponse = error.response()

                    val apiErrorResponse = apiResponse?.errorBody()

                    // Returns, so no second message follows.
                    if (apiResponse == null || apiErrorResponse == null || apiErrorResponse.string() == null){
                        view?.showReceiptError("SS")
                        return@Consumer
                    }

                    val code = error.code()

                    // A 404 goes to the not-found callback, and every other HTTP code gets one
                    // fixed message.
                    if (code == 404) {

                        view?.showReceiptNotFound()
                    } else {
                        view?.showReceiptError("ไม่สามารถเชื่อมกับระบบส่วนกลาง")
                    }

                } else {

                    // Non-HTTP errors of any kind are reported as Timeout.
                    view?.showReceiptError("Timeout")
                }
            }) {

            }
    }
}
