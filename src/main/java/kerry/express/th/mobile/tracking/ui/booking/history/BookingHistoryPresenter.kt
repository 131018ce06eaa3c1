/*
 * Runs the booking history requests through ApiModule on the io scheduler and delivers each
 * outcome on the Android main thread to the attached view. The view is reached through the
 * nullable mView, so if no view is attached the result is dropped. Failures are turned into plain
 * message strings for onError, with a 404 on the in-progress list treated as an empty result.
 */
package kerry.express.th.mobile.tracking.ui.booking.history

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule
import retrofit2.HttpException

class BookingHistoryPresenter : BaseMvpPresenterImpl<BookingHistoryContact.View>(),
    BookingHistoryContact.Presenter {

    override fun bookingInProgress() {
        val api = ApiModule.create()
        api.shipFromHomeInProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    mView?.onBookingInProgressSuccess(res)
                },
                { error ->
                    if (error is HttpException) {
                        // 404 means there is no booking in progress
                        if (error.code() == 404) {
                            // This goes through the success callback, so the view shows its empty
                            // state instead of an error.
                            mView?.onBookingInProgressSuccess(emptyList())
                        } else mView?.onError(error.message() + " " + error.code())
                    } else {
                        // A failure that is not an HTTP error gives the view an empty message.
                        mView?.onError("")
                    }
                },
                {
                }
            )
    }

    override fun deleteBatch(bookingNo: String, orderNo: String) {
        val api = ApiModule.create()
        api.deleteShipFromHomeBatch(bookingNo, orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    mView?.onDeleteBatchSuccess(bookingNo)
                },
                { error ->
                    if (error is HttpException) {
                        // The Retrofit response and its error body can both be null, and either
                        // one sends the view down the first branch.
                        val resError = error.response()
                        val errorBody = resError?.errorBody()
                        // Calling string() on the error body reads it, and an OkHttp body can only
                        // be read once.
                        if (resError == null || errorBody == null || errorBody.string() == null) {
                            mView?.onError("SS")
                        } else {
                            // The message is the status code, then the status text; for example, a
                            // 500 with "Internal Server Error" becomes "500 Internal Server
                            // Error".
                            mView?.onError(error.code().toString() + " " + error.message())
                        }
                    } else {
                        // Every failure that is not an HTTP error is reported with this same text,
                        // whatever its cause.
                        mView?.onError("Timeout")
                    }
                },
                {
                }
            )
    }
}
