/*
 * Fetches booking notifications from the CRM service on the IO scheduler and delivers the list, or
 * an error signal, to the view on the main thread.
 */
package app.booking

import app.bookingstatus.notify.BookingStatusView
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class BookingStatusPresenterImpl : BasePresenter<BookingStatusView>(), BookingStatusPresenter {

    /**
     * Both load methods run the identical request, and neither caches a result.
     */
    override fun loadNotifyBookingStatus() = loadBookingStatus()

    override fun loadBookingStatus() {
        // If no view is attached, the result is dropped.
        CrmServiceFactory.getService()
            .getBookingNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->

                view?.showBookingStatus(list)
            }, Consumer(){error ->
                view?.onError()
            }) {

            }
    }
}
