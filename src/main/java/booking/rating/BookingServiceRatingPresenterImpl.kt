/*
 * Sends a booking's rating and suggestion to the remote service and tells the attached
 * BookingServiceRatingView only when the submission succeeds. The request runs on the RxJava IO
 * scheduler and its result is handled on the Android main thread, where view calls are skipped if
 * no view is attached.
 */
package booking.rating

import android.content.Context

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import kerry.express.th.mobile.tracking.api.pojo.garlanex.rating.RatingBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.rating.RatingBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication

import retrofit2.HttpException

class BookingServiceRatingPresenterImpl : BasePresenter<BookingServiceRatingView>(),
    BookingServiceRatingPresenter {

    private val contextLazy = lazy { provideContext() }

    private fun provideContext(): Context {
        return MainApplication.appContext()
    }

    /**
     * Only a response whose error is exactly false triggers onRatingSuccess; true or null leaves
     * the view untouched.
     */
    private fun onRatingResponse(response: RatingBookingGarlaNexResponse) {
        if (response.error == false)
            view?.onRatingSuccess()
    }

    /**
     * No view method is called here, so an HTTP or any other failure stays invisible to the view.
     */
    private fun onRatingError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                throwable.code()
            }
            else -> {}
        }
    }

    private fun onRatingFinished() {}

    override fun submitRating(bookingId: String, driverId: String, rating: Int, suggestion: String) {
        val request = RatingBookingGarlaNexRequest(
            bookingId, driverId, rating, suggestion
        )
        GarlaNexServiceFactory.service().rateBooking(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onRatingResponse(it) },
                { onRatingError(it) },
                { onRatingFinished() }
            )

    }
}
