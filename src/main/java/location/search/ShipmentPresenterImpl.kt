/*
 * Runs the location search on the CRM service off the main thread and delivers the results or an
 * error message to the attached view on the main thread, together with the keyword that was
 * searched.
 */
package location.search

import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.functions.Consumer

class ShipmentPresenterImpl : BasePresenter<ShipmentView>(), ShipmentPresenter {
    override fun searchLocations(keyword : String) {
        app.api.CrmServiceFactory.instance
            .service().searchSclLocations(keyword)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                view?.showLocations(it,keyword)
            }, Consumer {
                // An HTTP error with both a response and an error body shows its code and status
                // message, for example 404 followed by the status text. A missing part shows SS,
                // and any other throwable shows error.
                if (it is HttpException) {

                    val respBody = it.response()
                    val bodyData = respBody?.errorBody()
                    if (respBody == null || bodyData == null || bodyData.string() == null) {
                        view?.showError("SS")
                    } else {
                        view?.showError("${it.code()} ${it.message()}")
                    }

                } else {
                    view?.showError("error")
                }
            },
                {}
            )

    }

}
