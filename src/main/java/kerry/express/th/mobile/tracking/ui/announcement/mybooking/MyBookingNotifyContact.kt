package kerry.express.th.mobile.tracking.ui.announcement.mybooking

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse

object MyBookingNotifyContact {

    interface View : BaseMvpView {
        /** When: success loadNotifyBooking
         *
         * @param res booking status responses
         */
        fun onNotifySuccess(res: List<NotifyBookingStatusResponse>)
        /**
         * Called when loading the booking status notices fails.
         */
        fun onError()
    }

    /**
     * Presenter that requests booking status notices and reports back through the view.
     */
    interface Presenter : BaseMvpPresenter<View> {
        /** Request to notify booking status */
        fun loadNotifyBooking()
    }
}
