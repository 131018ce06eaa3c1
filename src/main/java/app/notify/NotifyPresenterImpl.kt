package app.notify

import io.reactivex.functions.Consumer as Consumer2
import io.reactivex.schedulers.Schedulers as IoScheduler
import app.api.ApiService
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import com.bumptech.glide.load.HttpException
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import okhttp3.ResponseBody as q_2
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

class NotifyPresenterImpl : BasePresenter<NotifyView>(), NotifyPresenter {

    /**
     * The API service is created lazily, on first use, and then reused for later calls.
     */
    private val serviceLazy = lazy(::createService)
    private val service get() = serviceLazy.value

    private fun createService(): ApiService = CrmServiceFactory.getApiService()

    override fun loadNotifications() {
        service.getNotifications()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(
                Consumer2 { handleNotifications(it) },
                Consumer2 { handleNotifyError(it) },
                { onNotifyComplete() }
            )
    }

    override fun markRead(id: Int) {
        service.markNotificationRead(id)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(
                Consumer2 { handleMarkRead(it) },
                Consumer2 { handleMarkError(it) },
                { onMarkComplete() }
            )
    }

    private fun handleNotifications(list: List<NotifyResponse>?) {
        // A null list from the service throws here, and the view is never called.
        view?.showNotifications(list!!)
    }

    private fun handleMarkRead(response: q_2?) {
        view?.showMarkSuccess()
    }

    private fun handleNotifyError(throwable: Throwable) {
        view?.onError()
    }

    /**
     * Mark-read failures produce no view callback, so the view hears nothing when marking fails.
     */
    private fun handleMarkError(throwable: Throwable) {
        // HTTP errors are checked but not handled
        if (throwable is HttpException) {
        }
    }

    /**
     * The completion callbacks do nothing, so the success and error handlers own all view updates.
     */
    private fun onNotifyComplete() {}
    private fun onMarkComplete() {}
}
