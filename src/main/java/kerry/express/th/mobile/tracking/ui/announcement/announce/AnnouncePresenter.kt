package kerry.express.th.mobile.tracking.ui.announcement.announce

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2

import announce.AnnounceContract
import announce.AnnounceView

import io.reactivex.schedulers.Schedulers as IoScheduler

import app.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

class AnnouncePresenter : BasePresenter<AnnounceView>(), AnnounceContract {

    /**
     * The request runs on the IO scheduler and results are delivered on the main scheduler, since
     * the view is touched there.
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
                    // currentView() may be null after detach; the safe call drops the error rather
                    // than crashing.
                    currentView()?.onError()
                },
                {}
            )
    }

}
