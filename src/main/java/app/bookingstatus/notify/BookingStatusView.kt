/*
 * Receives the loaded booking status list, or an error signal, from the presenter.
 */
package app.bookingstatus.notify

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse

interface BookingStatusView : MvpView {

    fun showBookingStatus(result: List<NotifyBookingStatusResponse>)

    fun onError()
}
