/*
 * Runs two ship-from-home booking requests, deleting one batch and listing bookings in progress,
 * and hands each result to the attached MyBookingContact.View through mView. Each call subscribes
 * on the io scheduler and observes on the main thread. Failures are split into HTTP errors and
 * everything else; each is shown on the view and, except a 404 while listing, sent to
 * CrashReporter. The presenter holds no state besides the view reference, and when mView is null
 * the view calls are skipped.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking

import kerry.express.th.mobile.tracking.api.ApiModule
import io.reactivex.schedulers.Schedulers.io
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import retrofit2.HttpException
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

class MyBookingPresenter : BaseMvpPresenterImpl<MyBookingContact.View>(), MyBookingContact.Presenter {
    override fun deleteBatch(bookingNo: String, orderNo: String) {
        ApiModule.create().deleteShipFromHomeBatch(bookingNo, orderNo)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    // Success reports only the booking number, so the view has to find the deleted
                    // batch by booking rather than by order.
                    mView?.onDeleteBatchSuccess(bookingNo)
                }, {
                    when (it) {
                        is HttpException -> {
                            // Missing error body is reported before the status line
                            val errorBody = it.response()?.errorBody()
                            // string() reads and consumes the error body, so it can be read only
                            // once here. When the body is absent, "SS" is reported; otherwise the
                            // status line is.
                            if (errorBody == null || errorBody.string() == null)
                                mView?.onError("SS")
                            else
                                mView?.onError("${it.code()} ${it.message()}")
                            // The logged URL and method come from the raw request when it is
                            // present; otherwise fixed text is logged in their place.
                            CrashReporter.logMessage("HttpException\n${it.response()?.raw()?.request?.url?:"v5.5/Booking/BSD"} Method : ${it.response()?.raw()?.request?.method?:"GET"}\n(${it.code()}) : ${it.message()}")
                        }
                        else -> {
                            mView?.onError("Timeout")
                            val ex = Exception(it)
                            // The error is wrapped in an Exception so its stack trace can be
                            // logged as text before the same exception is reported.
                            CrashReporter.logMessage("Exception\nv5.5/Booking/BSD/{BookingNo}/{OrderNo} Method : DELETE\n(${Log.getStackTraceString(ex)}) ")
                            CrashReporter.logException(ex)
                        }
                    }
                },{

                })

    }

    override fun bookingInProgress() {
        ApiModule.create().shipFromHomeInProgress()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    mView?.onBookingInProgressSuccess(it)
                }, {
                    when (it) {
                        is HttpException -> {
                            // A 404 means no bookings are in progress, so it is passed to the view
                            // as success with an empty list and is not logged.
                            if (it.code() == 404) {
                                mView?.onBookingInProgressSuccess(emptyList())
                            }else{
                                mView?.onError("${it.message()} ${it.code()}")
                                CrashReporter.logMessage("HttpException\n${it.response()?.raw()?.request?.url?:"v5.5/Booking/BSD"} Method API : ${it.response()?.raw()?.request?.method?:"GET"}\n(${it.code()}) : ${it.message()}")
                            }
                        }
                        else -> {
                            // Non-HTTP failures in this call pass an empty message to the view.
                            mView?.onError("")
                            val ex = Exception(it)
                            CrashReporter.logMessage("Exception\nv5.5/Booking/BSD Method API : GET\n(${Log.getStackTraceString(ex)})")
                            CrashReporter.logException(ex)
                        }
                    }
                },{

                })
    }
}
