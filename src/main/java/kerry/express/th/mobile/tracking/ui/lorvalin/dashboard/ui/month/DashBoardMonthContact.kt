/*
 * Declares the View and Presenter contracts for the month dashboard, and neither adds methods to
 * the base MVP types.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

interface DashBoardMonthContact {

    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
