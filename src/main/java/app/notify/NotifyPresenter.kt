/*
 * Declares the presenter contract for loading notifications and marking one read.
 */
package app.notify

import app.mvp.Presenter

interface NotifyPresenter : Presenter<NotifyView> {
    fun loadNotifications()
    fun markRead(id: Int)
}
