package kerry.express.th.mobile.tracking.ui.announcement.mybooking

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2

import mybookingnotify.MyBookingNotifyContract
import mybookingnotify.MyBookingNotifyView

import io.reactivex.schedulers.Schedulers as IoScheduler

import app.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

class MyBookingNotifyPresenter : BasePresenter<MyBookingNotifyView>(), MyBookingNotifyContract {

    /**
     * Same request as the announcement presenter, shown through a different view contract.
     */
    override fun loadNotifyBooking() {
        ApiClient2.client.getNotifyBookingStatus()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(
                { announceData ->
                    currentView()?.showNotifyBookingStatus(announceData)
                },
                {
                    // Errors go to the view only while one is attached; the completion callback
                    // deliberately does nothing.
                    currentView()?.onError()
                },
                {}
            )
    }

}
