/*
 * The week dashboard presenter has an empty body and relies wholly on BaseMvpPresenterImpl.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class DashBoardPresenter : BaseMvpPresenterImpl<DashBoardWeekContact.View>(), DashBoardWeekContact.Presenter {


}
