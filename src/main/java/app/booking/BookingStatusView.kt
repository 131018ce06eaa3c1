/*
 * Declares the view callbacks for showing booking statuses or a load failure.
 */
package app.booking

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse

interface BookingStatusView : MvpView {

    fun showBookingStatus(statuses: List<NotifyBookingStatusResponse>)
    fun onError()
}
