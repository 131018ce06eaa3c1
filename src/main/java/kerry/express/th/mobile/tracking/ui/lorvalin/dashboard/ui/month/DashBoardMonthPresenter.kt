/*
 * The month dashboard presenter has an empty body, so everything it does comes from
 * BaseMvpPresenterImpl.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class DashBoardMonthPresenter : BaseMvpPresenterImpl<DashBoardMonthContact.View>(), DashBoardMonthContact.Presenter {


}
