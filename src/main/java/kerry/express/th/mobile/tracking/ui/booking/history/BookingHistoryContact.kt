/*
 * Declares the view and presenter contract for the booking history screen, which loads
 * ship-from-home bookings in progress and deletes a batch by booking and order number.
 */
package kerry.express.th.mobile.tracking.ui.booking.history

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse

object BookingHistoryContact {

    interface View : BaseMvpView {
        fun onBookingInProgressSuccess(res: List<ShipFromHomeInProgressResponse>)
        /**
         * The presenter hands back the same bookingNo that was passed to deleteBatch.
         */
        fun onDeleteBatchSuccess(bookingNo: String)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun bookingInProgress()
        fun deleteBatch(bookingNo: String, orderNo: String)
    }

}
