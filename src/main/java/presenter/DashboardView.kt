package presenter

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse

/** The new business dashboard screen, as its presenter reports to it. */
interface DashboardView : MvpView {
    fun onDashboardLoaded(response: DashBoardShipmentCodDailyResponse)
    fun onProgressError(error: String)
    fun showNoInternetDialog()
    fun closeScreen()
}
