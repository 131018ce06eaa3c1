package app.location

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.functions.Consumer as Consumer2
import io.reactivex.schedulers.Schedulers as IoScheduler
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import retrofit2.HttpException

class SearchLocationPresenterImpl : BasePresenter<SearchLocationView>(),
    SearchLocationPresenter {

    /**
     * Any non-HTTP failure is reported as a timeout, whatever its actual cause.
     */
    override fun searchLocations(keyword: String) {
        CrmServiceFactory.getService()
            .searchSclLocations(keyword)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ list ->
                view?.showLocations(list)
            }, Consumer2() { error ->
                if (error is HttpException) {

                    val apiResponse = error.response()

                    val apiErrorResponse = apiResponse?.errorBody()

                    // Does not return, so the code-and-message error below is also shown after
                    // this one.
                    if (apiResponse == null || apiErrorResponse == null || apiErrorResponse.string() == null){
                        view?.showSearchError("SS")

                    }

                    // Example: a 500 response shows "500" followed by the HTTP status message.
                    view?.showSearchError("${error.code()} ${error.message()}")
                } else {
                    view?.showSearchError("Timeout")
                }
            }) {

            }
    }
}
