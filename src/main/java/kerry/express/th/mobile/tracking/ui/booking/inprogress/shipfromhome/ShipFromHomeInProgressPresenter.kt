/*
 * Fetches the in-progress ship-from-home bookings and deletes a batch, each with one API call run
 * on the io scheduler and answered on the Android main thread. Each outcome reaches the view only
 * while mView is non-null, and every failure becomes a single onError message.
 */
package kerry.express.th.mobile.tracking.ui.booking.inprogress.shipfromhome

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule

import retrofit2.HttpException

class ShipFromHomeInProgressPresenter : BaseMvpPresenterImpl<ShipFromHomeInProgressContact.View>(),
    ShipFromHomeInProgressContact.Presenter {

    override fun bookingInProgress() {
        ApiModule.create().shipFromHomeInProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.onBookingInProgressSuccess(it)
            }, {
                mView?.onError("")
            }, {})
    }

    override fun deleteBatch(bookingNo: String, orderNo: String) {
        ApiModule.create().deleteShipFromHomeBatch(bookingNo, orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The view gets back the bookingNo it passed in, not data from the response, so it
                // knows which booking was removed.
                mView?.onDeleteBatchSuccess(bookingNo)
            }, {
                // Only HTTP failures carry a status code; any other throwable is reported as
                // "Timeout".
                if (it is HttpException) {
                    // When the error body is null, onError is called once with "SS"; reading the
                    // body with string() consumes it.
                    if (it.response()?.errorBody()?.string() == null) {
                        mView?.onError("SS")
                    } else {
                        // The message is built from the exception's status code and message, not
                        // from the body text.
                        mView?.onError("${it.code()} ${it.message()}")
                    }
                } else
                    mView?.onError("Timeout")
            }, {})

    }


}
