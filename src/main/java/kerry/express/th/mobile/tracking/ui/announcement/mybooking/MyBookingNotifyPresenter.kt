/*
 * Loads booking notification status from the CRM service and reports either success data or a
 * plain error to the my-booking notify view.
 */
package kerry.express.th.mobile.tracking.ui.announcement.mybooking

import app.api.CrmServiceFactory


import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

import io.reactivex.android.schedulers.AndroidSchedulers

class MyBookingNotifyPresenter : BaseMvpPresenterImpl<MyBookingNotifyContact.View>(), MyBookingNotifyContact.Presenter {

    /**
     * The call's work runs on the io scheduler and results are observed on the main thread. The
     * safe call on mView skips delivery when no view is attached.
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
                    // Error details are not passed on, and the completion callback is empty.
                    mView?.onError()
                },
                {}
            )
    }

}
