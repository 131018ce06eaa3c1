/*
 * Fetches booking notification status from the CRM service and passes the outcome to the attached
 * announce view.
 */
package kerry.express.th.mobile.tracking.ui.announcement.announce

import app.api.CrmServiceFactory


import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

import io.reactivex.android.schedulers.AndroidSchedulers

class AnnouncePresenter : BaseMvpPresenterImpl<AnnounceContact.View>(), AnnounceContact.Presenter {

    /**
     * Runs the request on the io scheduler and delivers on the main thread. mView is read only
     * when a result arrives, so an outcome that lands after the view is gone is dropped.
     */
    override fun loadNotifyBooking() {
        CrmServiceFactory.getService().notifyBookingStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { announceData ->
                    mView?.onNotifySuccess(announceData)
                },
                {
                    // The throwable is discarded; the view gets only a bare error signal, and
                    // completion does nothing.
                    mView?.onError()
                },
                {}
            )
    }

}
