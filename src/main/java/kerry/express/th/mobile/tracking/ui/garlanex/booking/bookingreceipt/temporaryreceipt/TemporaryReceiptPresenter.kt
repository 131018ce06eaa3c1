/*
 * Presenter that fetches a receipt link for a booking and reports it to its view inside a loading
 * indicator. requestReceipt shows loading, calls the remote service off the main thread and hides
 * loading on the main thread whether the call succeeds or fails. It then passes the URL and temp
 * flag, or an empty URL and false when the response reports an error or the call fails.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt

import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import app.api.GarlaNexServiceFactory
import retrofit2.HttpException
import booking.receipt.ReceiptPresenter
import booking.receipt.ReceiptView
import io.reactivex.schedulers.Schedulers

class TemporaryReceiptPresenter : BasePresenter<ReceiptView>(), ReceiptPresenter {

    private val context by lazy {
        MainApplication.get()
    }

    override fun requestReceipt(bookingNo: String) {
        // Shown before the request so the indicator stays visible during the network call, and
        // each callback turns it off before calling showReceipt.
        view?.showLoading(true)
        val param = ReceiptBookingGarlaNexRequest(bookingNo)

        GarlaNexServiceFactory.getService()
            .receiptBooking(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showLoading(false)
                // Only an explicit false counts as success, so a null error flag is handled like
                // an error response.
                if (it.error == false) {
                    view?.showReceipt(
                        it.result?.receiptUrl
                            ?: "", it.result?.isTemp ?: false
                    )
                } else {
                    view?.showReceipt("", false)
                }
            }, { e ->
                view?.showLoading(false)
                // Every failure, whether an HTTP status or another exception, ends in an empty URL
                // and false.
                if (e is HttpException) {
                    if (e.code() == 404) {
                        view?.showReceipt("", false)
                    } else {
                        view?.showReceipt("", false)
                    }
                } else {
                    view?.showReceipt("", false)
                }
            })
    }
}
