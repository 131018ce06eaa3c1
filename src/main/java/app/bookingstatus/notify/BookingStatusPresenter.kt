/*
 * Declares the presenter contract for loading booking status notifications into BookingStatusView.
 */
package app.bookingstatus.notify

import app.mvp.Presenter

interface BookingStatusPresenter : Presenter<BookingStatusView> {

    fun loadNotifyBookingStatus()
}
