/*
 * Connects a consignee preference screen to the CRM service. Each call shows a loading indicator,
 * runs the request on the IO scheduler and hands the result to the view on the Android main
 * thread. Both requests use the same test for success: HTTP 200 plus a body resultCode of "200".
 * Any other outcome becomes an error message, and network failures are also logged through
 * CrashReporter. Every view call goes through ?., so a result that arrives while no view is
 * attached is dropped.
 */
package kerry.express.th.mobile.tracking.ui.conpreference.customerpreference

import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.api.pojo.conpreference.GetConPreferenceResponse
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallRequest
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import drarivex.ConsigneePresenter
import drarivex.ConsigneeView

class ConPreferencePresenter : BasePresenter<ConsigneeView>(),
    ConsigneePresenter {

    /**
     * Fetches the saved preferences. If the body carries a consigneeSetup it is shown; otherwise
     * the loading state is cleared and no message appears.
     */
    override fun loadPreference() {
        view?.showLoading2()
        CrmServiceFactory.instance.service().drariVex
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.hideLoading2()
                // The check has two levels: the HTTP status first, then the resultCode string
                // inside the body. A null body fails the second test and yields "(null) : null".
                if (response.code() == 200) {
                    if (response.body()?.resultCode == "200") {
                        if (response.body()?.consigneeSetup != null){
                            view?.showConsigneeSetup(response.body()!!.consigneeSetup!!)
                        }else{
                            view?.setLoading(false)

                        }
                    } else {
                        view?.setLoading(false)
                        // For example, resultCode "500" with description "Failed" shows "(500) :
                        // Failed".
                        view?.showError("(" + response.body()?.resultCode + ") : " + response.body()?.resultDescription)
                    }
                } else {
                    view?.setLoading(false)
                    // A non-200 status, such as 404 with message "Not Found", shows "(404) : Not
                    // Found".
                    view?.showError("(" + response.code() + ") : " + response.message())
                }
            }, {
                view?.hideLoading2()
                view?.setLoading(false)
                // These are the fallback URL and method for the log line. An HttpException
                // overwrites them with the real request's values when its raw response carries
                // them.
                var urlAPI = "v5.6/DrariVex"
                var methodAPI = "GET"
                if (it is HttpException) {
                    view?.showError("(" + it.code() + ") : " + it.message())
                    it.response()?.raw()?.request?.url?.let { urlAPI = it.toString() }
                    it.response()?.raw()?.request?.method?.let { methodAPI = it.toString() }
                    CrashReporter.logMessage("HttpException " + urlAPI + " Method API : " + methodAPI + "(" + it.code() + ") : " + it.message())
                } else {
                    // Any error that is not an HttpException, whatever its cause, is shown to the
                    // user as "Timeout" and logged with its full exception.
                    view?.showError("Timeout")
                    val exception = Exception(it)
                    // The log text ends with the error's class and message in parentheses
                    CrashReporter.logMessage("Exception\n" + urlAPI + " Method API : " + methodAPI + "(" + exception.toString() + ") ")
                    CrashReporter.logException(exception)

                }
            })

    }

    /**
     * Sends the chosen call days. On success the view gets a ConsigneeSetup rebuilt from the
     * request's own values rather than reloaded from the server, with the last two fields left
     * null.
     */
    override fun setupPreCall(setupPreCallRequest: SetupPreCallRequest) {
        view?.showLoading2()
        CrmServiceFactory.instance.service().setupPreCall(setupPreCallRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.hideLoading2()
                if (response.code() == 200) {
                    if (response.body()?.resultCode == "200") {
                        view?.showConsigneeSetup(
                            GetConPreferenceResponse.ConsigneeSetup(
                                callFriday = setupPreCallRequest.callFriday,
                                callHoliday = setupPreCallRequest.callHoliday,
                                callMonday = setupPreCallRequest.callMonday,
                                callSaturday = setupPreCallRequest.callSaturday,
                                callSunday = setupPreCallRequest.callSunday,
                                callThursday = setupPreCallRequest.callThursday,
                                callTuesday = setupPreCallRequest.callTuesday,
                                callWednesday = setupPreCallRequest.callWednesday,
                                null,
                                null
                            )
                        )
                    } else {
                        // The error formats match loadPreference, and setLoading(false) runs on
                        // every path except success.
                        view?.setLoading(false)
                        view?.showError("(" + response.body()?.resultCode + ") : " + response.body()?.resultDescription)
                    }
                } else {
                    view?.setLoading(false)
                    view?.showError("(" + response.code() + ") : " + response.message())
                }
            }, {
                view?.hideLoading2()
                view?.setLoading(false)
                var urlAPI = "v5.6/DrariVex"
                // The defaults mirror loadPreference but use POST, and the non-HTTP log line adds
                // "/Setup" after the URL.
                var methodAPI = "POST"
                if (it is HttpException) {
                    view?.showError("(" + it.code() + ") : " + it.message())
                    it.response()?.raw()?.request?.url?.let { urlAPI = it.toString() }
                    it.response()?.raw()?.request?.method?.let { methodAPI = it.toString() }
                    CrashReporter.logMessage("HttpException " + urlAPI + " Method API : " + methodAPI + "(" + it.code() + ") : " + it.message())
                } else {
                    view?.showError("Timeout")
                    val exception = Exception(it)
                    // printStackTrace() returns Unit, so the log text ends with "(kotlin.Unit)"
                    CrashReporter.logMessage("Exception\n" + urlAPI + "/Setup Method API : " + methodAPI + "(" + exception.printStackTrace() + ") ")
                    CrashReporter.logException(exception)

                }
            })

    }
}
