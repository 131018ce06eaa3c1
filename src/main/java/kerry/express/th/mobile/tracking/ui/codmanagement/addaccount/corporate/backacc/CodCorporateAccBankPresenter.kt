/*
 * Sends consent requests for the corporate COD bank-account flow and reports the outcomes to the
 * attached view. submitConsentAgreement runs an RxJava call on the IO scheduler and observes it on
 * the main thread, sending result code 200 to onNoConsentRequired and any other code to an error.
 * loadConsentList uses coroutines instead and awaits getConsentList. That method catches every
 * exception and turns it into a response, so the view receives either a consent list or an error
 * message.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.corporate.backacc

import android.annotation.SuppressLint
import android.content.Context

import app.api.CrmServiceFactory
import app.consent.request.ConsentListRequest
import app.mvp.BasePresenter
import app.util3.CrashReporter

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.agreement.pojo.consentList.ConsentListResponse

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import retrofit2.HttpException

import ri.CodCorporateAccBankPresenterContract
import ri.CodCorporateAccBankView

@SuppressLint("CheckResult")
class CodCorporateAccBankPresenter : BasePresenter<CodCorporateAccBankView>(),
    CodCorporateAccBankPresenterContract {

    /**
     * The application context is fetched only the first time an error message needs a string
     * resource.
     */
    private val appContextLazy = lazy { MainApplication.getAppContext() }
    private val context: Context by appContextLazy
    override fun submitConsentAgreement(req: ConsentAgreementRequest) {
        CrmServiceFactory.apiService.submitConsentAgreement(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.resultcode) {
                        200 -> {
                            getView()?.onNoConsentRequired()
                        }
                        else -> {
                            getView()?.showError(response.desc!!)
                        }
                    }
                },
                { e ->
                    if (e is HttpException) {
                        getView()?.showError(context.getString(R.string.consent_agreement_error))
                    } else {
                        getView()?.showError(context.getString(R.string.consent_agreement_error))
                    }
                }
            )
    }

    override fun loadConsentList() {
        // Starts on the main thread so the view callbacks below run there, while the fetch runs in
        // an async block on GlobalScope's default dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            val responseData = GlobalScope.async {
                getConsentList()
            }.await()

            // Only code 200 with at least one consent counts as success. A 200 with an empty list
            // shows "200 - " followed by resultdesc, and a non-HTTP failure shows "null - null".
            if (responseData.resultcode != null && responseData.resultcode == 200
                && responseData.consents?.isNotEmpty() == true
            ) {
                getView()?.showConsentList(responseData.consents)
            } else {
                getView()?.showError("${responseData.resultcode} - ${responseData.resultdesc}")
            }
        }
    }

    private suspend fun getConsentList(): ConsentListResponse {
        return try {
            val deffered: Deferred<ConsentListResponse> = GlobalScope.async(Dispatchers.IO) {
                CrmServiceFactory.apiService.getConsentList(
                    ConsentListRequest(null, "Customers - KE Club Member & using COD Service")
                )
            }
            val data = deffered.await()
            data.resultcode
            return data
        } catch (e: Exception) {
            if (e is HttpException) {
                val paramMethod =
                    e.response()?.raw()?.request?.url ?: "v5.6/Consent/List"
                val method = e.response()?.raw()?.request?.method ?: "POST"
                val code = e.code()
                val error = e.message()
                CrashReporter.logMessage("HttpException $paramMethod Method API : ${method}($code) : $error")
                // Carries the HTTP code and message so the error text built in loadConsentList
                // includes them.
                return ConsentListResponse(listOf(), e.code(), e.message, null, null)
            } else {
                e.printStackTrace()
                CrashReporter.logMessage("Exception v5.6/Consent/List Method API : POST")
                CrashReporter.logException(Exception(e))
            }
            // Reached only for non-HTTP exceptions, and every field except the empty list is null.
            return ConsentListResponse(listOf(), null, null, null, null)
        }
    }
}
