/*
 * Fetches booking status notifications from the CRM service and passes them to the attached view.
 * The request runs on the IO scheduler. Its result or error arrives on the Android main thread,
 * where the list goes to showBookingStatus and any failure goes to onError.
 */
package app.bookingstatus.notify

import app.api.CrmServiceFactory
import app.booking.BookingStatusPresenter
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse
import io.reactivex.android.schedulers.AndroidSchedulers

class BookingStatusPresenterImpl : BasePresenter<BookingStatusView>(), BookingStatusPresenter {

    /**
     * The presenter interface imported from app.booking requires this method, and it runs the same
     * request.
     */
    override fun loadBookingStatus() = loadNotifyBookingStatus()

    override fun loadNotifyBookingStatus() {
        CrmServiceFactory.getInstance()
            .notifyBookingStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> onBookingStatusLoaded(result) },
                { e -> onBookingStatusError(e) },
            ) {
                onLoadComplete()
            }
    }

    private fun onBookingStatusLoaded(result: List<NotifyBookingStatusResponse>) {
        // If no view is attached when the list arrives, the list is dropped.
        view?.showBookingStatus(result)
    }

    private fun onLoadComplete() {
    }

    private fun onBookingStatusError(e: Throwable) {
        view?.onError()
    }
}
