package app.booking

import app.bookingstatus.notify.BookingStatusView
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.functions.Consumer as Consumer2
import io.reactivex.schedulers.Schedulers as IoScheduler
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

class BookingStatusPresenterImpl : BasePresenter<BookingStatusView>(), BookingStatusPresenter {

    /**
     * Fetches on the IO scheduler and delivers results on the main scheduler; view may be null if
     * detached.
     */
    override fun loadNotifyBookingStatus() = loadBookingStatus()

    override fun loadBookingStatus() {
        CrmServiceFactory.getService()
            .getBookingNotifications()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ list ->

                view?.showBookingStatus(list)
            }, Consumer2(){error ->
                view?.onError()
            }) {

            }
    }
}
