/*
 * Presents a paged booking list: it fetches bookings and receipts from the remote service,
 * forwards each outcome to the attached BookingListView and builds the status tabs. Requests run
 * on the RxJava IO scheduler and their callbacks on the Android main thread, so every view call
 * happens on the UI thread. The showProgress flag given to loadBookings picks one of two result
 * paths, and view? calls are skipped while no view is attached.
 */
package booking.list2

import android.annotation.SuppressLint
import android.content.Context

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import app.shared.constants.BookingType
import io.reactivex.android.schedulers.AndroidSchedulers

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication

import retrofit2.HttpException

import tracking.model2.TabLayoutModel

class BookingListPresenterImpl : BasePresenter<BookingListView>(), BookingListPresenter {

    /**
     * Resolved once, on the first read of context, which only getBookingFilters does; later reads
     * reuse the same Context.
     */
    private val contextLazy = lazy { provideContext() }

    private fun provideContext(): Context {
        return MainApplication.appContext()
    }

    private val context: Context get() = contextLazy.value

    /**
     * With showProgress the response code decides the outcome: 200 goes to showBookingDetail and
     * any other code to showLoadError, and the indicator is hidden afterwards in both cases.
     * Without it, the response goes to showBookings whatever its code.
     */
    private fun onBookingListResponse(
        showProgress: Boolean,
        response: GetBookingGarlaNexResponse
    ) {
        if (showProgress) {
            if (response.code != 200) {
                view?.showLoadError()
            } else {
                view?.showBookingDetail(response)
            }

            view?.hideLoading()
        } else {
            view?.showBookings(response)
        }
    }

    /**
     * Without showProgress, any failure reaches the view as showBookings(null), which is why that
     * view method takes a nullable response.
     */
    private fun onBookingListError(
        showProgress: Boolean,
        throwable: Throwable
    ) {
        // The indicator is hidden and a load error is reported on every failure; an HTTP 404 also
        // shows the empty state.
        if (showProgress) {
            view?.hideLoading()

            when (throwable) {
                is HttpException -> {
                    if (throwable.code() == 404) {
                        view?.showEmpty()
                        view?.showLoadError()
                    } else {
                        view?.showLoadError()
                    }
                }
                else -> view?.showLoadError()
            }
        } else {
            view?.showBookings(null)
        }
    }

    private fun onBookingListFinished() {}

    @SuppressLint("CheckResult")
    override fun loadBookings(
        page: Int,
        bookingStatus: String,
        showProgress: Boolean
    ) {
        // The indicator is shown only on the progress path; the matching hideLoading happens in
        // the response or error handler, not here.
        if (showProgress) {
            view?.showLoading()
        }

        // Sends page, the constant 5 and bookingStatus in the request; subscribing starts the
        // call, and showProgress is captured so the handlers take the same path chosen above.
        GarlaNexServiceFactory.service().getBookings(
            GetBookingGarlaNexRequest(
                page,
                5,
                bookingStatus
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                { onBookingListResponse(showProgress, it) },
                { onBookingListError(showProgress, it) },
                { onBookingListFinished() }
            )
    }

    /**
     * A response with error == false yields result's receiptUrl and isTemp, defaulting to "" and
     * false when result or a field is null; any other error value, including null, sends "" and
     * false.
     */
    private fun onReceiptResponse(response: ReceiptBookingGarlaNexResponse) {
        var receiptUrl = ""
        var isTemp = false

        if (response.error == false) {
            receiptUrl = response.result?.receiptUrl ?: ""
            isTemp = response.result?.isTemp ?: false

            view?.showReceipt(receiptUrl, isTemp)
        } else {
            view?.showReceipt(receiptUrl, isTemp)
        }
    }

    /**
     * Every failure, HTTP or not and whatever its status code, reaches the view as showReceipt("",
     * false), the same values an unsuccessful response produces.
     */
    private fun onReceiptError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    404 -> {
                        view?.showReceipt("", false)
                    }
                    else -> {
                        view?.showReceipt("", false)
                    }
                }
            }

            else -> {
                view?.showReceipt("", false)
            }
        }
    }

    /**
     * Unlike loadBookings, no loading indicator is shown and no completion handler is passed; the
     * outcome reaches the view only through showReceipt.
     */
    override fun loadReceipt(bookingNo: String) {
        val body = ReceiptBookingGarlaNexRequest(
            bookingNo = bookingNo
        )

        GarlaNexServiceFactory.service().getReceipt(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onReceiptResponse(it) },
                { onReceiptError(it) }
            )
    }

    /**
     * Matches type as a case-insensitive substring: one containing "On going" gets six tabs at
     * positions 0 to 5, else one containing "History" gets three at positions 0 to 2, and any
     * other type gets an empty list. The "On going" check runs first, so a type containing both
     * words gets the ongoing tabs.
     */
    override fun getBookingFilters(type: String): MutableList<TabLayoutModel> {
        val result = mutableListOf<TabLayoutModel>()

        if (type.contains("On going", ignoreCase = true)) {
            result.add(
                TabLayoutModel(
                    0,
                    BookingType.ON_GOING.type,
                    context.getString(R.string.ongoing)
                )
            )
            result.add(
                TabLayoutModel(
                    1,
                    BookingType.CONF.type,
                    context.getString(R.string.booking_confirmed)
                )
            )
            result.add(
                TabLayoutModel(
                    2,
                    BookingType.DISP.type,
                    context.getString(R.string.booking_dispatched)
                )
            )
            result.add(
                TabLayoutModel(
                    3,
                    BookingType.PINA.type,
                    context.getString(R.string.driver_is_near)
                )
            )
            result.add(
                TabLayoutModel(
                    4,
                    BookingType.OTW.type,
                    context.getString(R.string.on_the_way_to_receive_your_parcel)
                )
            )
            result.add(
                TabLayoutModel(
                    5,
                    BookingType.TKA.type,
                    context.getString(R.string.booking_departed_to_our_hub)
                )
            )
        } else if (type.contains("History", ignoreCase = true)) {
            result.add(
                TabLayoutModel(
                    0,
                    BookingType.HISTORY.type,
                    context.getString(R.string.ongoing)
                )
            )
            result.add(
                TabLayoutModel(
                    1,
                    BookingType.PUP.type,
                    context.getString(R.string.booking_completed)
                )
            )
            result.add(
                TabLayoutModel(
                    2,
                    BookingType.PUX.type,
                    context.getString(R.string.booking_unable_to_pickup)
                )
            )
        }

        return result
    }
}
