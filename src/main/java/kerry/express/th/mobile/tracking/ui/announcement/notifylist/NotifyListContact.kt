/*
 * MVP contract for the notification list: the presenter loads notifications or marks one by
 * integer id, and the view receives the list, mark confirmation, errors or member-info requests.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notifylist

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse

object NotifyListContact {

    interface View : BaseMvpView {

        fun onNotifySuccess(res : List<NotifyResponse>?)
        fun onMarkNotifySuccess()
        fun onError()
        fun loadmemberInfo()

    }

    interface Presenter : BaseMvpPresenter<View> {
        fun loadNotify()
        fun markNotify(id: Int)
    }
}
