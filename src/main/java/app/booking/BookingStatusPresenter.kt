/*
 * Declares the presenter contract for loading booking status notifications.
 */
package app.booking

import app.bookingstatus.notify.BookingStatusView
import app.mvp.Presenter

interface BookingStatusPresenter : Presenter<BookingStatusView> {

    fun loadBookingStatus()

    fun loadNotifyBookingStatus()

}
