/*
 * Searches SCL locations by keyword through the CRM service and shows either the list or an error
 * text on the attached SearchLocationView. searchLocations runs the request on the io scheduler,
 * observes it on the main thread and sends results and failures to the handlers below. Errors fall
 * into two groups: HTTP failures are reported by status code and message, and every other
 * throwable is reported as "Timeout".
 */
package kerry.express.th.mobile.tracking.ui.easymde.sclsearch

import app.api.CrmServiceFactory
import co.th.domain.entities.scl.SclLocationResponse
import app.location.SearchLocationPresenter
import app.location.SearchLocationView
import app.mvp.BasePresenter
import retrofit2.HttpException

class NewSclLocationPresenter : BasePresenter<SearchLocationView>(), SearchLocationPresenter {
    override fun searchLocations(keyword: String) {
        CrmServiceFactory.getService().searchSclLocations(keyword)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ::handleSclLocationsResult,
                ::handleSclLocationError,
                ::onSclLocationComplete
            )
    }

    private fun handleSclLocationsResult(sclLocations: List<SclLocationResponse>) {
        view?.showLocations(sclLocations)
    }

    private fun handleSclLocationError(error: Throwable) {
        // Any throwable that is not an HttpException, such as an I/O failure, goes to the else
        // branch.
        if (error is HttpException) {
            val response = error.response()
            val errorBody = response?.errorBody()
            // A missing error body is reported on its own; otherwise the HTTP status is reported
            if (response == null || errorBody == null || errorBody.string() == null) {
                view?.showSearchError("SS")
                return
            }
            // Runs only when the body check above passed, so one failure reports one error.
            view?.showSearchError("${error.code()} ${error.message()}")
        } else {
            view?.showSearchError("Timeout")
        }
    }

    private fun onSclLocationComplete() {

    }
}
