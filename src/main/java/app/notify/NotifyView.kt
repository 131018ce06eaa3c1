/*
 * Declares the callbacks the notification presenter uses to update its screen.
 */
package app.notify

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse

interface NotifyView : MvpView {
    fun showNotifications(list: List<NotifyResponse>)
    fun onError()
    fun showMarkSuccess()
}
