/*
 * Drives a consent and eKYC screen by calling the CRM service and reporting each outcome to the
 * attached AgreementView. loadData fetches the consent list in a main-thread coroutine.
 * getConsentList runs the request on the IO dispatcher and turns any exception into a
 * ConsentListResponse instead of throwing. submitConsent and submitEkyc use RxJava, subscribing on
 * the IO scheduler and observing on the main thread so view callbacks run on the UI thread. Error
 * texts come from an application Context that is fetched lazily.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.personal.bankacc

import app.agreement2.AgreementPresenter
import app.agreement2.AgreementView
import android.annotation.SuppressLint
import android.content.Context
import app.api.CrmServiceFactory
import app.consent.request.ConsentListRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList.ConsentListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.mvp.BasePresenter
import retrofit2.HttpException
import app.util3.CrashReporter
import app.util3.LocaleHelper

/**
 * Silences the lint warning about the Disposable values that the subscribe calls return and this
 * class does not keep.
 */
@SuppressLint("CheckResult")
class CodPersonalAccBankPresenter : BasePresenter<AgreementView>(),
    AgreementPresenter {
    /**
     * Failures never reach the caller as exceptions. Each failure becomes a response with an empty
     * consent list, which loadData then sends to its error branch.
     */
    private suspend fun getConsentList(): ConsentListResponse {
        try {
            val res = GlobalScope.async(Dispatchers.IO) {
                CrmServiceFactory.getService().getConsentList(
                    ConsentListRequest(
                        null,
                        "Customers - KE Club Member & using COD Service"
                    )
                )
            }.await()

            res.resultcode

            return res

        } catch (e: Exception) {
            if (e is HttpException) {
                // When the failed response carries no raw request, the endpoint path and method
                // fall back to fixed literals so the log line is still complete.
                val path = e.response()?.raw()?.request?.url ?: "v5.6/Consent/List"
                val method = e.response()?.raw()?.request?.method ?: "POST"
                val code = e.code()
                val message = e.message()
                CrashReporter.logMessage("HttpException ${path} Method API : ${method}($code) : ${message}")
                // The HTTP status becomes the result code, so a 404, for example, is not 200 and
                // loadData shows "404 - " followed by the description.
                return ConsentListResponse(emptyList(), e.code(), e.message, null, null)
            } else {
                e.printStackTrace()
                val path = "v5.6/Consent/List"
                val method = "POST"
                CrashReporter.logMessage("Exception ${path} Method API : ${method}${
                    Unit
                }")
                CrashReporter.logException(Exception(e))
                // A non-HTTP failure gives a null resultcode and null desc, so the caller shows
                // the generic invalid-response message instead.
                return ConsentListResponse(emptyList(), null, null, null, null)
            }
        }
    }

    override fun submitConsent(req: ConsentAgreementRequest) {
        CrmServiceFactory.getService().submitConsentAgreement(req)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({ response ->
                if (response.resultcode != 200) {
                    // Any result code other than 200 counts as a refusal, and the server's desc
                    // text is shown as the error.
                    getView()?.showError(response.desc!!)
                } else {
                    getView()?.onConsentAgreed()
                }
            }, {
                // HTTP and non-HTTP failures both show the same generic invalid-response message.
                if (it is HttpException) {
                    getView()?.showError("${getContext().getString(R.string.api_invalid_response)}")
                } else {
                    getView()?.showError("${getContext().getString(R.string.api_invalid_response)}")
                }
            })
    }

    override fun submitEkyc(req: EKYCRequest) {
        CrmServiceFactory.getService().checkEkyc(req)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.code == "012") {
                        // Only code "012" opens a dialog, and every other code counts as eKYC
                        // success. The dialog text is Thai when the app language is "th" and
                        // English otherwise. It is an empty string when display or that
                        // translation is null.
                        val isThai = LocaleHelper.getLanguage() == "th"

                        if (isThai) {
                            getView()?.showDialog(response.detail, response.display?.th ?: "")
                        } else {
                            getView()?.showDialog(response.detail, response.display?.en ?: "")
                        }

                    } else {
                        getView()?.onEkycSuccess()
                    }
                },
                { throwable ->
                    if (throwable is HttpException) {
                        getView()?.showError("${getContext().getString(R.string.api_invalid_response)}")
                    } else {
                        getView()?.showError("${getContext().getString(R.string.api_invalid_response)}")
                    }
                },
                {
                }
            )
    }

    override fun loadData() {
        // Runs on Main so the view calls below happen on the UI thread, while getConsentList moves
        // the network call to IO itself.
        GlobalScope.launch(Dispatchers.Main) {

            val res = GlobalScope.async {
                getConsentList()
            }.await()

            // Consents are shown only for a 200 result with a non-empty list, with null entries
            // removed. A 200 with an empty or null list falls to the error branch and shows "200 -
            // " with the description.
            if (res.resultcode == 200 && res.consents?.isNotEmpty() == true) {
                getView()?.showConsents(res.consents.filterNotNull())
            } else {
                // Handle API error response
                getView()?.showError(
                    if (res.resultcode == null) getContext().getString(R.string.api_invalid_response)
                    else "${res.resultcode} - ${res.resultdesc}"
                )
            }
        }
    }

    /**
     * The application Context is resolved on first use and then reused for the rest of the
     * presenter's life.
     */
    private val contextLazy: kotlin.Lazy<Context> = lazy {
        getAppContext()
    }

    private fun getAppContext(): Context {
        return MainApplication.getContext()
    }

    private fun getContext(): Context {
        return contextLazy.value
    }
}
