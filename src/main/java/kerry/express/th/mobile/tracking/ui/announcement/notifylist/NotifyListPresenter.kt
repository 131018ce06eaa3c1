package kerry.express.th.mobile.tracking.ui.announcement.notifylist

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import at.ApiService
import com.bumptech.glide.load.HttpException
import io.reactivex.schedulers.Schedulers as IoScheduler
import lu.NotifyListContract
import lu.NotifyListView
import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import wr.Consumer

/**
 * Loads the notification list and marks single notifications read, forwarding outcomes to the
 * attached view if one is still attached.
 */
class NotifyListPresenter: BasePresenter<NotifyListView>(),NotifyListContract{

    private val apiManager : ApiService by lazy {
        ApiClient2.getApiService()
    }

    override fun loadNotify() {
        apiManager.getNotifies()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(Consumer { result ->
                getView()?.showNotify(result)
            }, Consumer {
                // Any failure reaches the view as a bare error with no detail.
                getView()?.onError()
            }, {
            })
    }

    override fun markNotify(id : Int) {
        apiManager.markNotify(id)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(Consumer {
                // Only success is reported; failed marks leave the view unchanged.
                getView()?.onMarkSuccess()
            }, Consumer {
                // errors are ignored here
                when (it) {
                    is HttpException -> {
                    }
                }
            }, {
            })
    }
}
