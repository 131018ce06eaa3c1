package kerry.express.th.mobile.tracking.ui.easymde.sclsearch

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import co.th.domain.entities.scl.SclLocationResponse
import fw.SclLocationPresenterContract
import fw.SclLocationView
import app.mvp.BasePresenter
import retrofit2.HttpException

class NewSclLocationPresenter : BasePresenter<SclLocationView>(), SclLocationPresenterContract {
    override fun sclLocation(keyword: String) {
        ApiClient2.service().sclLocations(keyword)
            .subscribeOn(hs.a_2.a())
            .observeOn(tr.a_2.a())
            .subscribe(
                ::handleSclLocationsResult,
                ::handleSclLocationError,
                ::onSclLocationComplete
            )
    }

    private fun handleSclLocationsResult(sclLocations: List<SclLocationResponse>) {
        view?.showSclLocations(sclLocations)
    }

    /**
     * Only HttpException carries a status code; every other failure is shown as a timeout.
     */
    private fun handleSclLocationError(error: Throwable) {
        if (error is HttpException) {
            val response = error.response()
            val errorBody = response?.errorBody()
            // A missing error body is reported first, then the HTTP status is always reported
            if (response == null || errorBody == null || errorBody.string() == null) {
                view?.onError("SS")
            }
            // Runs even after the body check above, so one failure can call onError twice.
            view?.onError("${error.code()} ${error.message()}")
        } else {
            view?.onError("Timeout")
        }
    }

    private fun onSclLocationComplete() {

    }
}
