package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt

import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.application.MainApplication
import receipt.BookingReceiptContract

/**
 * Holds no state beyond the lazily fetched application context.
 */
class BookingReceiptPresenter : BasePresenter<Any>(), BookingReceiptContract {

    private val context by lazy {
        MainApplication.get()
    }
}
