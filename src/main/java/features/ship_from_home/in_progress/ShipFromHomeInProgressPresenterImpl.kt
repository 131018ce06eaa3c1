/*
 * Loads in-progress ship-from-home bookings and cancels bookings through the CRM service. Each
 * request runs on the io scheduler, and its results are handled on the Android main thread.
 * Successes go to the attached view. Failures become a view error message and are reported through
 * CrashReporter. The view is read through a nullable property, so results reach it only while it
 * is set.
 */
package features.ship_from_home.in_progress

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class ShipFromHomeInProgressPresenterImpl : BasePresenter<ShipFromHomeInProgressView>(), ShipFromHomeInProgressPresenter {

    private fun onBookingsLoaded(bookings: List<ShipFromHomeInProgressResponse>) {
        view?.showBookings(bookings)
    }

    private fun onLoadBookingsError(e: Throwable) {
        if (e is HttpException) {
            when (e.code()) {
                // A 404 is treated as having no bookings, so the view gets an empty list instead
                // of an error.
                404 -> {
                    view?.showBookings(emptyList())
                }
                else -> {
                    view?.showError("${e.message()} ${e.code()}")
                    // The failing request's URL and method come from the raw response. The fixed
                    // path and GET are used when these are unavailable.
                    val url = e.response()?.raw()?.request?.url ?: "v5.5/Booking/BSD"
                    val method = e.response()?.raw()?.request?.method ?: "GET"
                    CrashReporter.logMessage("HttpException\n$url Method API : $method\n(${e.code()}) : ${e.message()}")
                }
            }
        } else {
            // A failure that is not an HTTP error shows an empty message and is logged wrapped in
            // a new Exception.
            view?.showError("")
            val exception = java.lang.Exception(e)
            exception.printStackTrace()
            CrashReporter.logMessage("Exception\nv5.5/Booking/BSD Method API : GET\n(${Unit})")
            CrashReporter.logException(exception)
        }
    }

    private fun onLoadBookingsComplete() {}

    /**
     * The response body is not read; only the booking number goes to the view.
     */
    private fun onCancelBookingSuccess(bookingNo: String, response: ResponseBody) {
        view?.showBookingCancelled(bookingNo)
    }

    private fun onCancelBookingError(e: Throwable) {
        if (e is HttpException) {
            // When the error body read is null, "SS" is shown; otherwise the code and message line.
            if (e.response()?.errorBody()?.string() == null) {
                view?.showError("SS")
            } else {
                view?.showError("${e.code()} ${e.message()}")
            }
            val url = e.response()?.raw()?.request?.url ?: "v5.5/Booking/BSD"
            val method = e.response()?.raw()?.request?.method ?: "GET"
            CrashReporter.logMessage("HttpException\n$url Method : $method\n(${e.code()}) : ${e.message()}")
        } else {
            // Any failure here that is not an HTTP error is shown as "Timeout", whatever its
            // cause.
            view?.showError("Timeout")
            val exception = java.lang.Exception(e)
            exception.printStackTrace()
            CrashReporter.logMessage("Exception\nv5.5/Booking/BSD/{BookingNo}/{OrderNo} Method : DELETE\n(${Unit}) ")
            CrashReporter.logException(exception)
        }
    }

    private fun onCancelBookingComplete() {}

    /**
     * The booking number is captured in the success lambda so the view can be told which booking
     * was cancelled.
     */
    override fun cancelBooking(bookingNo: String, orderNo: String) {
        CrmServiceFactory
            .service
            .cancelBooking(bookingNo, orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success -> onCancelBookingSuccess(bookingNo, success) },
                { error -> onCancelBookingError(error) },
                { onCancelBookingComplete() }
            )
    }

    /**
     * Each emitted list is passed straight to showBookings; completion does nothing.
     */
    override fun loadInProgressBookings() {
        CrmServiceFactory
            .service
            .inProgressBookings
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data -> onBookingsLoaded(data) },
                { error -> onLoadBookingsError(error) },
                { onLoadBookingsComplete() })
    }
}
