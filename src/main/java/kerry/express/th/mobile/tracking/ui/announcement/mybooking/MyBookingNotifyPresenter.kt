package kerry.express.th.mobile.tracking.ui.announcement.mybooking

import app.api.CrmServiceFactory as ApiClient2

import kerry.express.th.mobile.tracking.ui.announcement.mybooking.MyBookingNotifyContact.Presenter as MyBookingNotifyContract
import kerry.express.th.mobile.tracking.ui.announcement.mybooking.MyBookingNotifyContact.View as MyBookingNotifyView

import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl as BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers

class MyBookingNotifyPresenter : BasePresenter<MyBookingNotifyView>(), MyBookingNotifyContract {

    /**
     * Same request as the announcement presenter, shown through a different view contract.
     */
    override fun loadNotifyBooking() {
        ApiClient2.getService().notifyBookingStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { announceData ->
                    mView?.onNotifySuccess(announceData)
                },
                {
                    // Errors go to the view only while one is attached; the completion callback
                    // deliberately does nothing.
                    mView?.onError()
                },
                {}
            )
    }

}
