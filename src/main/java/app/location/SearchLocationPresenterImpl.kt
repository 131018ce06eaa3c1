/*
 * Searches locations by keyword through the CRM service, running on the IO scheduler and
 * delivering results or an error message to the view on the main thread.
 */
package app.location

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

class SearchLocationPresenterImpl : BasePresenter<SearchLocationView>(),
    SearchLocationPresenter {

    override fun searchLocations(keyword: String) {
        CrmServiceFactory.getService()
            .searchSclLocations(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view?.showLocations(list)
            }, Consumer() { error ->
                if (error is HttpException) {

                    // Only HTTP failures carry a response, and its error body decides which
                    // message is shown.
                    val apiResponse = error.response()

                    val apiErrorResponse = apiResponse?.errorBody()

                    // Shown instead of the code-and-message error below.
                    if (apiResponse == null || apiErrorResponse == null || apiErrorResponse.string() == null){
                        view?.showSearchError("SS")

                    } else {
                        // For example, a 500 reply with the message Internal Server Error shows
                        // "500 Internal Server Error".
                        view?.showSearchError("${error.code()} ${error.message()}")
                    }
                } else {
                    // Any error that is not an HttpException, whatever its cause, reports Timeout.
                    view?.showSearchError("Timeout")
                }
            }) {

            }
    }
}
