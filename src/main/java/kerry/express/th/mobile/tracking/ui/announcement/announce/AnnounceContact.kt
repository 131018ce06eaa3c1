/*
 * Contracts for the announcement screen: the presenter asks for booking notifications through
 * loadNotifyBooking, and the view receives either the list of booking status responses or an error
 * callback.
 */
package kerry.express.th.mobile.tracking.ui.announcement.announce

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse

object AnnounceContact {

    interface View : BaseMvpView {
        fun onNotifySuccess(res: List<NotifyBookingStatusResponse>)
        fun onError()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun loadNotifyBooking()
    }
}
