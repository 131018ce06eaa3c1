/*
 * Loads the notification list and marks single notifications as read through one API service, with
 * each request run on the IO scheduler and its result delivered on the Android main thread. Every
 * callback reaches the view through a null-safe reference, so nothing is shown once the view is
 * gone.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notifylist

import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.APIService
import com.bumptech.glide.load.HttpException
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class NotifyListPresenter: BaseMvpPresenterImpl<NotifyListContact.View>(),NotifyListContact.Presenter{

    /**
     * Built on first use, then shared by both requests.
     */
    private val apiManager : APIService by lazy {
        ApiModule.create()
    }

    override fun loadNotify() {
        apiManager.notification()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { result ->
                mView?.onNotifySuccess(result)
            }, Consumer {
                // Any failure of the list request, whatever its type, reaches the view as a bare
                // onError with no details.
                mView?.onError()
            }, {
            })
    }

    override fun markNotify(id : Int) {
        apiManager.markNotification(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Only success is reported, and it carries no data from the response.
                mView?.onMarkNotifySuccess()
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
