/*
 * Empty view and presenter contracts for the notification screen, adding nothing beyond the base
 * MVP interfaces.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object NotificationContact {
    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
