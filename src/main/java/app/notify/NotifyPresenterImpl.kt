/*
 * Implements the notification presenter by calling a lazily built API service and passing the
 * results to the attached view. Loading notifications and marking one as read follow the same
 * path: the request runs on the IO scheduler, its result comes back on the Android main thread,
 * and a private handler then updates the view. Each handler reaches the view through a safe call,
 * so it does nothing once no view is attached.
 */
package app.notify

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.api.ApiService
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import com.bumptech.glide.load.HttpException
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import okhttp3.ResponseBody
import io.reactivex.android.schedulers.AndroidSchedulers

class NotifyPresenterImpl : BasePresenter<NotifyView>(), NotifyPresenter {

    /**
     * The service is built on the first call to either loadNotifications or markRead, and the same
     * instance is reused after that.
     */
    private val serviceLazy = lazy(::createService)
    private val service get() = serviceLazy.value

    private fun createService(): ApiService = CrmServiceFactory.getApiService()

    override fun loadNotifications() {
        // Subscribing here starts the request, and each call starts a new one; the completion
        // callback does nothing.
        service.getNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { handleNotifications(it) },
                Consumer { handleNotifyError(it) },
                { onNotifyComplete() }
            )
    }

    override fun markRead(id: Int) {
        service.markNotificationRead(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { handleMarkRead(it) },
                Consumer { handleMarkError(it) },
                { onMarkComplete() }
            )
    }

    private fun handleNotifications(list: List<NotifyResponse>?) {
        // A null list is forced non-null here before the view receives it.
        view?.showNotifications(list!!)
    }

    private fun handleMarkRead(response: ResponseBody?) {
        view?.showMarkSuccess()
    }

    private fun handleNotifyError(throwable: Throwable) {
        view?.onError()
    }

    private fun handleMarkError(throwable: Throwable) {
        // HTTP errors are checked but not handled
        if (throwable is HttpException) {
        }
    }

    private fun onNotifyComplete() {}
    private fun onMarkComplete() {}
}
