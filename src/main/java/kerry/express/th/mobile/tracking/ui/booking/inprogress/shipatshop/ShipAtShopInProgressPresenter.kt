/*
 * Loads the ship-at-shop bookings that are still in progress and deletes a batch by its number,
 * using the service from ApiModule.create(). Each request runs on the io scheduler, and its result
 * arrives on the Android main thread. Outcomes go to the view through null-safe mView calls.
 * Delete failures take one of three paths: an HTTP error with no readable body, an HTTP error with
 * a body, which reports the status code and message, and any other error.
 */
package kerry.express.th.mobile.tracking.ui.booking.inprogress.shipatshop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule
import retrofit2.HttpException

class ShipAtShopInProgressPresenter: BaseMvpPresenterImpl<ShipAtShopInProgressContact.View>(),ShipAtShopInProgressContact.Presenter {

    override fun bookingInProgress() {
        val service = ApiModule.create()
        service.shipAtShopInProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.onBookingInProgressSuccess(it)
            }, {
                mView?.onError("")
            }, { })

    }

    override fun deleteBatch(batchNo: String) {
        val service = ApiModule.create()
        service.deleteShipAtShopBatch(batchNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.onDeleteBatchSuccess()
            }, {
                if (it is HttpException) {
                    val httpException = it
                    val response = httpException.response()
                    val errorBody = response?.errorBody()
                    // The let block is empty and returns Unit, so the elvis run branch fires only
                    // when there is no error body or when reading it yields null.
                    errorBody?.string()?.let { err ->

                    } ?: run {
                        // no readable error body in the response
                        mView?.onError("SS")
                        return@subscribe
                    }

                    // This runs only when an error body was read, so the view receives onError
                    // once, with the status code and message.
                    mView?.onError("${httpException.code()} ${httpException.message()}")
                } else {
                    // Every failure that is not an HttpException, whatever its cause, reports this
                    // same message.
                    mView?.onError("Timeout")
                }
            }, { })
    }


}
