/*
 * Sends a booking rating to the GarlaNex service and tells the attached view when it succeeds.
 * submitRating builds the request from its four arguments, runs the call on the IO scheduler and
 * handles the reply on the Android main thread. The view is reached through view?, so nothing
 * happens if no view is attached when the reply arrives.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingservicerating

import android.content.Context
import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.api.pojo.garlanex.rating.RatingBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import retrofit2.HttpException
import booking.rating.BookingServiceRatingPresenter as BookingServiceRatingContractPresenter
import booking.rating.BookingServiceRatingView

class BookingServiceRatingPresenter : BasePresenter<BookingServiceRatingView>(),
    BookingServiceRatingContractPresenter {

    private val context: Context by lazy {
        MainApplication.getAppContext()
    }

    override fun submitRating(bookingId: String, driverId: String, rate: Int, suggestion: String) {
        val request =
            RatingBookingGarlaNexRequest(bookingId, driverId, rate, suggestion)
        GarlaNexServiceFactory.getService()
            .rateBooking(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The flag is compared with false, so a null error flag is treated like true
                    // and no success callback is made; failures also make no view call.
                    if (it.error == false) {
                        view?.onRatingSuccess()
                    }
                },
                { error ->
                    if (error is HttpException) {
                        error.code()
                    }
                },
                {}
            )
    }
}
