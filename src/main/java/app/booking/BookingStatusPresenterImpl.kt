package app.booking

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.rx.Consumer2
import app.rx.IoScheduler
import app.rx.MainScheduler

class BookingStatusPresenterImpl : BasePresenter<BookingStatusView>(), BookingStatusPresenter {

    /**
     * Fetches on the IO scheduler and delivers results on the main scheduler; view may be null if
     * detached.
     */
    override fun loadBookingStatus() {
        CrmServiceFactory.getService()
            .getBookingNotifications()
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe({ list ->

                view?.showBookingStatus(list)
            }, Consumer2(){error ->
                view?.onError()
            }) {

            }
    }
}
