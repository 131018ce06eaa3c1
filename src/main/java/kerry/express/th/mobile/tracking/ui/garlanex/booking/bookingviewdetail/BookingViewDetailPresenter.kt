/*
 * Presenter for a booking detail screen, typed over MvpView while implementing
 * BookingViewDetailView; it declares only a lazily fetched application context.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingviewdetail

import android.content.Context
import app.mvp.BasePresenter
import app.mvp.MvpView
import kerry.express.th.mobile.tracking.application.MainApplication
import viewdetail.BookingViewDetailView

class BookingViewDetailPresenter : BasePresenter<MvpView>(),
    BookingViewDetailView {

    private val context: Context by lazy {
        MainApplication.getAppContext()
    }
}
