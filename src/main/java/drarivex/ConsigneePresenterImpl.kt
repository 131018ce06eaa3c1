/*
 * Fetches and saves a consignee's call preferences through the CRM service and pushes the results
 * to the attached view. Both calls run on an IO thread and deliver on the Android main thread, so
 * every view callback happens there. Each call shows a loading indicator first and hides it on
 * every outcome. Only an HTTP 200 whose body also carries resultCode "200" counts as success;
 * other outcomes reach showError.
 */
package drarivex

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.util3.CrashReporter
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.conpreference.GetConPreferenceResponse
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

class ConsigneePresenterImpl : BasePresenter<ConsigneeView>(), ConsigneePresenter {
  override fun loadPreference() {
    // view is nullable, so with no view attached each view call is skipped, but the request still
    // runs.
    view?.showLoading2()
    CrmServiceFactory.instance.service().drariVex
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          view?.hideLoading2()
          // Status is checked in two layers, the HTTP code and then the body's resultCode string;
          // for example, HTTP 200 with resultCode "500" takes the else branch and shows "(500) : "
          // followed by the description.
          if (it.code() == 200) {
            val response = it.body()
            if (response?.resultCode == "200") {
              response?.consigneeSetup?.let {
                view?.showConsigneeSetup(it)
              } ?: run {
                // Reached when consigneeSetup is null (or when no view is attached); loading is
                // cleared and no error is shown.
                view?.setLoading(false)
              }
            } else {
              view?.setLoading(false)
              view?.showError("(${response?.resultCode}) : ${response?.resultDescription}")
            }
          } else {
            view?.setLoading(false)
            view?.showError("(${it.code()}) : ${it.message()}")
          }
        }, {
          view?.hideLoading2()
          view?.setLoading(false)
          (if (it is HttpException) {
            view?.showError("(${it.code()}) : ${it.message()}")
            val method = (it.response()?.raw()?.request?.method ?: "GET")
            CrashReporter.logMessage("HttpException ${(it.response()?.raw()?.request?.url
                ?: "v5.6/DrariVex")} Method API : $method(${it.code()}) : ${it.message()}")
          } else {
            view?.showError("Timeout")
            // Wraps the throwable so the crash report records it as an exception after the message
            // line.
            Exception(it).apply {
              CrashReporter.let {
                printStackTrace()
                it.logMessage("Exception\nv5.6/DrariVex Method API : GET(${Unit}) ")
                it.logException(this)
              }
            }
          })
        })
  }

  override fun setupPreCall(setupPreCallRequest: SetupPreCallRequest) {
    view?.showLoading2()
    CrmServiceFactory.instance.service().setupPreCall(setupPreCallRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          view?.hideLoading2()
          if(it.code() == 200) {
            val response = it.body()
            if (response?.resultCode == "200") {
            // On success, the request's own day flags are echoed back to the view without
            // rereading from the server. Arguments follow the constructor's parameter order, not
            // weekday order, and the last two are null.
            view?.showConsigneeSetup(GetConPreferenceResponse.ConsigneeSetup(setupPreCallRequest.callFriday,
                setupPreCallRequest.callHoliday,setupPreCallRequest.callMonday,setupPreCallRequest.callSaturday,
                setupPreCallRequest.callSunday,setupPreCallRequest.callThursday,setupPreCallRequest.callTuesday,
                setupPreCallRequest.callWednesday,null, null ))
            } else {
              view?.setLoading(false)
              view?.showError("(${response?.resultCode}) : ${response?.resultDescription}")
            }
          } else {
            view?.setLoading(false)
            view?.showError("(${it.code()}) : ${it.message()}")
          }
        }, {
          view?.hideLoading2()
          view?.setLoading(false)
          (if (it is HttpException) {
            view?.showError("(${it.code()}) : ${it.message()}")
            // Same handling as in loadPreference, but the method falls back to POST.
            val method = (it.response()?.raw()?.request?.method ?: "POST")
            CrashReporter.logMessage("HttpException ${(it.response()?.raw()?.request?.url
                ?: "v5.6/DrariVex")} Method API : $method(${it.code()}) : ${it.message()}")
          } else {
            view?.showError("Timeout")
            Exception(it).apply {
              CrashReporter.let {
                printStackTrace()
                it.logMessage("Exception\nv5.6/DrariVex/Setup Method API : POST(${Unit}) ")
                it.logException(this)
              }
            }
          })
        })
  }
}
