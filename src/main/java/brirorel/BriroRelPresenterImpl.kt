/*
 * Sends a transfer request for a given amount through the CRM API service and reports the outcome
 * to the attached view. The call runs on the IO scheduler, and results arrive on the Android main
 * thread, so the handlers can touch the view directly. On success, the response goes to the view
 * unchanged. On failure, the error is logged to the crash reporter and turned into a message for
 * the view.
 */
package brirorel

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Request.TransferKerryCashRequest
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response.TransferKerryCashResponse
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class BriroRelPresenterImpl : BasePresenter<BriroRelView>(), BriroRelPresenter {

    override fun briroRel(amount: Double) {
        // toInt truncates toward zero, so 99.9 is sent as 99 and any fraction is dropped.
        val request = TransferKerryCashRequest(amount.toInt())
        CrmServiceFactory.apiService()
            .transferKerryCash(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleTransferResponse(response) },
                { error -> handleTransferError(error) },
                { onTransferComplete() }
            )
    }

    private fun handleTransferResponse(response: TransferKerryCashResponse) {
        view?.showTransferSuccess(response)
    }

    private fun handleTransferError(error: Throwable) {
        if (error is HttpException) {
            var url = "v5.5/Loyalty/TransferKerryCash"
            var method = "POST"

            // The fixed path and POST above stay in use when the HTTP response or its raw form is
            // absent; otherwise the real request URL and method replace them.
            error.response()?.raw()?.let { request ->
                // Get URL directly
                request.request.url.let { httpUrl ->
                    url = httpUrl.toString()
                }
                // Get Method directly
                method = request.request.method
            }

            CrashReporter.logMessage("HttpException $url Method API : $method(${error.message}) : ${error.message}")
            view?.showError("(${error.code()}) : ${error.message()}")
        } else {
            CrashReporter.logMessage("Exception v5.5/Loyalty/TransferKerryCash Method API : POST${error.message}")
            CrashReporter.logException(Exception(error))
            // Falls back to a fixed message when the throwable carries none.
            view?.showError(error.message ?: "กรุณาลองใหม่")
        }
    }

    private fun onTransferComplete() {
    }
}
