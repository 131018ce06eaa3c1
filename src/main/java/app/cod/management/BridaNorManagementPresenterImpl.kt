/*
 * Fetches an account list, and the options of a single account, from the service built by
 * CrmServiceFactory, then passes the results or an error text to the view. Each load call runs its
 * request on an IO thread and delivers callbacks on the main thread. It sends them to private
 * success and error handlers; the completion handlers do nothing. The application context, used
 * for string lookup, and a Moshi instance, used to parse error bodies, are each created on first
 * use. Every view call is null-safe, so a result that arrives while view is null is dropped.
 */
package app.cod.management

import io.reactivex.schedulers.Schedulers

import app.api.CrmServiceFactory
import app.mvp.BasePresenter

import app.util3.LocaleHelper

import com.squareup.moshi.Moshi

import android.content.Context

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.BridaNorResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions.CodOptionsAccountResponse
import kerry.express.th.mobile.tracking.application.MainApplication

import retrofit2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers

class BridaNorManagementPresenterImpl : BasePresenter<BridaNorManagementView>(),
    BridaNorManagementPresenter {

    private val contextLazy: Lazy<Context>
    private val moshiLazy: Lazy<Moshi>

    init {
        contextLazy = lazy { createContext() }
        moshiLazy = lazy { createMoshi() }
    }

    private fun createContext(): Context {
        return MainApplication.getInstance()
    }

    private fun getContext(): Context {
        return contextLazy.value
    }

    private fun getMoshi(): Moshi {
        return moshiLazy.value
    }

    private fun createMoshi(): Moshi {
        return Moshi.Builder()
            .build()
    }


    private fun onAccountsLoaded(rsp: BridaNorResponse) {
        view?.showAccounts(rsp.account)
    }

    private fun onAccountsError(t: Throwable) {

        if (t is HttpException) {
            val code = t.code()

            // A 404 counts as having no accounts, so the view gets an empty list rather than an
            // error.
            if (code == 404) {
                val emptyList: MutableList<AccountItem> = mutableListOf()
                view?.showAccounts(emptyList)
            } else {
                // Other HTTP failures show the generic string followed by the status code. For
                // example, 500 appends " (500 )".
                view?.showError(
                    getContext().getString(R.string.cod_error_cannotaddaccount) + " (" + code + " )"
                )
            }
        } else {
            // Failures that are not HTTP responses, such as I/O errors, get the same string
            // without a code.
            view?.showError(getContext().getString(R.string.cod_error_cannotaddaccount))

        }
    }

    private fun onAccountsCompleted() {
    }

    private fun onOptionsLoaded(rsp: CodOptionsAccountResponse) {
        // The response content is not passed on; the view only learns that the options loaded.
        view?.showOptions()
    }

    private fun onOptionsCompleted() {
    }

    private fun onOptionsError(t: Throwable) {
        if (t is HttpException) {
            try {
                // Get error message
                val errorBody = t.response()
                // The error body is parsed with the same type as a successful response, whose
                // display field holds the message in Thai and in English.
                val errorCode = errorBody?.errorBody()?.string()
                val codOptionsAccountErrorResponse =
                    getMoshi().adapter(CodOptionsAccountResponse::class.java)
                        .fromJson(
                            errorCode
                        )
                // A Thai locale picks the th text and any other locale the en text; a missing
                // display or text shows an empty message.
                if (LocaleHelper.getLanguage() == "th") {
                    view?.showError(codOptionsAccountErrorResponse?.display?.th ?: "")
                } else {
                    view?.showError(codOptionsAccountErrorResponse?.display?.en ?: "")
                }
            } catch (e: Exception) {
                view?.showError(getContext().getString(R.string.cod_error_cannotaddaccount))

            }

        } else {
            view?.showError(getContext().getString(R.string.cod_error_cannotaddaccount))
        }
    }

    override fun loadAccounts() {
        CrmServiceFactory.service()
            .getCodAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { rsp ->
                    onAccountsLoaded(rsp)
                },
                { t ->
                    onAccountsError(t)
                },
                { ->
                    onAccountsCompleted()
                }
            )
    }

    override fun loadOptions(bridaNor: String) {
        CrmServiceFactory.service()
            .getBridaNorOptions(
                bridaNor
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { rsp ->
                    onOptionsLoaded(rsp)
                },
                { t ->
                    onOptionsError(t)
                },
                { ->
                    onOptionsCompleted()
                }
            )
    }
}
