/*
 * Loads the ship-from-home booking conditions for the booking-details view. The request runs on
 * the io scheduler and delivers on the Android main thread. The list goes to onConditionSuccess,
 * and every failure maps to one onError message.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome.booking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule

import retrofit2.HttpException

class ShipFromHomeBookingPresenter : BaseMvpPresenterImpl<ShipFromHomeBookingContact.View>(),
    ShipFromHomeBookingContact.Presenter {

    override fun condition() {
        ApiModule.create().shipFromHomeCondition()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response ->
                    mView?.onConditionSuccess(response)
                }, Consumer { e ->
                    if(e is HttpException) {
                        // A null response, meaning no HTTP reply was attached, is treated like a
                        // missing body.
                        val res = e.response()
                        // This check consumes the error body; the status code is reported only when
                        // a body came.
                        if (res == null || res.errorBody() == null || res.errorBody()?.string() == null) {
                            mView?.onError("SS")
                        } else {
                            mView?.onError("${e.code()} ${e.message()}")
                        }
                    } else {
                        // Every non-HTTP failure is reported as "Timeout", whatever its actual
                        // cause.
                        mView?.onError("Timeout")
                    }
                }, ShipFromHomeBookingPresenterConditionEmptyAction
            )
    }
}
