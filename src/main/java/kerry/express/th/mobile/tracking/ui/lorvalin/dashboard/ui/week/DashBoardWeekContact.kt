/*
 * Pairs the week dashboard's View and Presenter contracts, and neither adds methods to the base
 * MVP interfaces.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

interface DashBoardWeekContact {
    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
