package kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import hs.IoScheduler.io
import app.util3.CrashReporter as AppLogger
import app.mvp.BasePresenter
import retrofit2.HttpException
import tr.MainScheduler.mainThread
import kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking.MyBookingContact.Presenter as DashboardMonthPresenterContract
import kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking.MyBookingContact.View as DashboardMonthView

/**
 * Drives the booking screens. Every call runs on the IO scheduler and delivers results and errors
 * on the main thread, and view is null-checked because it may be detached by then.
 */
class MyBookingPresenter : BasePresenter<DashboardMonthView>(), DashboardMonthPresenterContract {
    override fun deleteBooking(bookingNo: String, orderNo: String) {
        ApiClient2.apiService().deleteBooking(bookingNo, orderNo)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    getView()?.onBookingDeleted(bookingNo)
                }, {
                    when (it) {
                        is HttpException -> {
                            // Missing error body is reported before the status line
                            val errorBody = it.response()?.errorBody()
                            // string() reads and consumes the error body, so it can be read only
                            // once here. When the body is absent, "SS" is reported and the status
                            // line is still reported after it, so the view receives two onError
                            // calls.
                            if (errorBody == null || errorBody.string() == null)
                                getView()?.onError("SS")
                            getView()?.onError("${it.code()} ${it.message()}")
                            // Falls back to a fixed path and GET when the raw response or request
                            // is unavailable.
                            AppLogger.log("HttpException\n${it.response()?.raw()?.request()?.url()?:"v5.5/Booking/BSD"} Method : ${it.response()?.raw()?.request()?.method()?:"GET"}\n(${it.code()}) : ${it.message()}")
                        }
                        else -> {
                            // Every failure that is not an HTTP error is reported as "Timeout",
                            // whatever its cause.
                            getView()?.onError("Timeout")
                            val ex = Exception(it)
                            AppLogger.log("Exception\nv5.5/Booking/BSD/{BookingNo}/{OrderNo} Method : DELETE\n(${ex.printStackTrace()}) ")
                            AppLogger.logException(ex)
                        }
                    }
                },{

                })

    }

    override fun loadBookingInProgress() {
        ApiClient2.apiService().shipFromHomeInProgress()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    getView()?.showBookingInProgress(it)
                }, {
                    when (it) {
                        is HttpException -> {
                            // A 404 means there are no bookings in progress. The view gets an
                            // empty list instead of an error, and nothing is logged.
                            if (it.code() == 404) {
                                getView()?.showBookingInProgress(emptyList())
                            }else{
                                getView()?.onError("${it.message()} ${it.code()}")
                                AppLogger.log("HttpException\n${it.response()?.raw()?.request()?.url()?:"v5.5/Booking/BSD"} Method API : ${it.response()?.raw()?.request()?.method()?:"GET"}\n(${it.code()}) : ${it.message()}")
                            }
                        }
                        else -> {
                            // Non-HTTP failures reach the view with an empty message. Details go
                            // only to the log.
                            getView()?.onError("")
                            val ex = Exception(it)
                            AppLogger.log("Exception\nv5.5/Booking/BSD Method API : GET\n(${ex.printStackTrace()})")
                            AppLogger.logException(ex)
                        }
                    }
                },{

                })
    }
}
