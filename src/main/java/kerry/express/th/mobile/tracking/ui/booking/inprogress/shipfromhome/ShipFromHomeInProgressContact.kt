/*
 * Defines the contract between the ship-from-home in-progress screen and its presenter: the
 * presenter loads the list and cancels using booking and order numbers, and the view receives the
 * list, an error, or the cancelled booking.
 */
package kerry.express.th.mobile.tracking.ui.booking.inprogress.shipfromhome

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse

object ShipFromHomeInProgressContact {
    interface View: BaseMvpView {
        fun onError(msg: String)
        fun onBookingInProgressSuccess(res: List<ShipFromHomeInProgressResponse>)
        /**
         * Only the booking number comes back, and the view filters its cached list by it.
         */
        fun onDeleteBatchSuccess(bookingNo: String)
    }
    interface Presenter: BaseMvpPresenter<ShipFromHomeInProgressContact.View> {
        fun bookingInProgress()
        fun deleteBatch(bookingNo: String, orderNo: String)
    }
}
