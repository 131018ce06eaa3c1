package kerry.express.th.mobile.tracking.ui.announcement.announce

import api.ApiClient2

import announce.AnnounceContract
import announce.AnnounceView

import ioscheduler.IoScheduler

import presenter.BasePresenter

import mainscheduler.MainScheduler

class AnnouncePresenter : BasePresenter<AnnounceView>(), AnnounceContract {

    /**
     * The request runs on the IO scheduler and results are delivered on the main scheduler, since
     * the view is touched there.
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
                    // currentView() may be null after detach; the safe call drops the error rather
                    // than crashing.
                    currentView()?.onError()
                },
                {}
            )
    }

}
