package kerry.express.th.mobile.tracking.ui.announcement.mybooking

import api.ApiClient2

import mybookingnotify.MyBookingNotifyContract
import mybookingnotify.MyBookingNotifyView

import ioscheduler.IoScheduler

import presenter.BasePresenter

import mainscheduler.MainScheduler

class MyBookingNotifyPresenter : BasePresenter<MyBookingNotifyView>(), MyBookingNotifyContract {

    /**
     * Same request as the announcement presenter, shown through a different view contract.
     */
    override fun loadNotifyBooking() {
        ApiClient2.client.getNotifyBookingStatus()
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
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
