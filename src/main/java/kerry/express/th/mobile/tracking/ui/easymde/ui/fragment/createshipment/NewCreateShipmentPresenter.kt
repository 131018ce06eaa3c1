/*
 * Looks up locations matching a keyword on an IO thread and hands the results, with the keyword,
 * to the attached view on the main thread. Failures become short error strings for the view. If no
 * view is attached, results are dropped.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment

import kerry.express.th.mobile.tracking.api.ApiModule
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class NewCreateShipmentPresenter : BaseMvpPresenterImpl<NewCreateShipmentContact.View>(), NewCreateShipmentContact.Presenter {

    override fun sclLocation(keyword: String) {
        ApiModule.create()
            .newSclLocation(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.onSclLocationSuccess(it, keyword)
            }, { err ->
                if (err is HttpException) {
                    val response = err.response()
                    val errorBody = response?.errorBody()

                    // An HTTP error with no response or error body reports the fixed text "SS"
                    // instead of a status code.
                    if (response == null || errorBody == null || errorBody.string() == null) {
                        mView?.onError("SS")
                        return@subscribe
                    }
                    // Otherwise the status code comes first, so a 404 yields "404 " followed by
                    // the exception's message.
                    mView?.onError(err.code().toString() + " " + err.message())
                } else {
                    // Any failure that is not an HTTP error collapses to the generic text "error".
                    mView?.onError("error")
                }
            }, {
            })
    }
}
