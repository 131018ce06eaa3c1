/*
 * Presenter for the booking receipt screen, bound to any MvpView, holding a lazily fetched
 * application context and declaring no methods here.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt

import app.mvp.BasePresenter
import app.mvp.MvpView
import kerry.express.th.mobile.tracking.application.MainApplication
import receipt.BookingReceiptContract

class BookingReceiptPresenter : BasePresenter<MvpView>(), BookingReceiptContract {

    private val context by lazy {
        MainApplication.get()
    }
}
