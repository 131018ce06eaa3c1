/*
 * Contract for a bookings screen: the presenter fetches in-progress ShipFromHomeInProgressResponse
 * items and deletes a batch; the view receives the list, the booking number or error text.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse

object MyBookingContact{
    interface View: BaseMvpView{
        fun onError(msg: String)
        fun onBookingInProgressSuccess(res: List<ShipFromHomeInProgressResponse>)
        /**
         * Carries only bookingNo; the orderNo given to deleteBatch is not passed back.
         */
        fun onDeleteBatchSuccess(bookingNo: String)
    }

    interface Presenter: BaseMvpPresenter<View>{
        fun deleteBatch(bookingNo: String,orderNo: String)
        fun bookingInProgress()
    }
}
