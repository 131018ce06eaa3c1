/*
 * Declares the view and presenter contract for the ship-at-shop in-progress list: load the
 * bookings and delete one batch by its batch number.
 */
package kerry.express.th.mobile.tracking.ui.booking.inprogress.shipatshop

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.inprogress.res.ShipAtShopInProgressResponse

object ShipAtShopInProgressContact {

    interface View : BaseMvpView {
        fun onBookingInProgressSuccess(res: List<ShipAtShopInProgressResponse>)
        /**
         * Takes no argument; the implementing fragment responds by reloading the whole list.
         */
        fun onDeleteBatchSuccess()
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun bookingInProgress()
        fun deleteBatch(batchNo: String)
    }
}
