/*
 * Empty view and presenter contracts for the notification detail screen, declaring nothing beyond
 * the base MVP types.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify.notifydetail

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object NotifyDetailContact {
    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
