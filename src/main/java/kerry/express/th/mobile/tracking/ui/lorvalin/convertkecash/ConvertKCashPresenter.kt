/*
 * Sends a Kerry Cash transfer request for the given amount and reports the outcome to the attached
 * view on the main thread. On failure it logs through CrashReporter before showing an error. HTTP
 * errors are told apart from all other throwables, so the message carries the status code where
 * one exists.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash

import app.mvp.BasePresenter
import brirorel.BriroRelPresenter
import brirorel.BriroRelView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Request.TransferKerryCashRequest
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.api.ApiModule
import retrofit2.HttpException

class ConvertKCashPresenter : BasePresenter<BriroRelView>(), BriroRelPresenter {
    override fun briroRel(amount: Double) = onTransferKerryCash(amount)

    fun onTransferKerryCash(amount: Double) {
        // toInt truncates toward zero, so 12.9 is sent as 12 and -3.7 as -3.
        val request = TransferKerryCashRequest(amount.toInt())
        ApiModule.create().onTranferKerryCash(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> view?.showTransferSuccess(response) },
                        { error ->
                            if (error is HttpException) {
                                // The URL and method come from the raw request of the failed
                                // response, with fixed fallbacks when the response or request is
                                // missing.
                                CrashReporter.logMessage(
                                        "HttpException ${error?.response()?.raw()?.request?.url
                                                ?: "v5.5/Loyalty/TransferKerryCash"} Method API : ${error?.response()?.raw()
                                                ?.request?.method ?: "POST"}(${error.message}) : ${error.message}"
                                )
                                // The user sees the status code and reason, e.g. "(500) : Internal
                                // Server Error".
                                view?.showError("(${error.code()}) : ${error.message()}")
                            } else {
                                CrashReporter.logMessage(
                                        "Exception v5.5/Loyalty/TransferKerryCash Method API : POST${error.message}"
                                )
                                // Only non-HTTP failures are also recorded as an exception,
                                // wrapped so the original becomes the cause.
                                CrashReporter.logException(Exception(error))
                                // Falls back to a fixed Thai retry prompt when the throwable has
                                // no message.
                                view?.showError(error.message ?: "กรุณาลองใหม่")
                            }
                        },
                        { /* Complete action; nothing to do here. */ }
                )
    }
}
