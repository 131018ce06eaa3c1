package features.export.presentation

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse
import app.mvp.MvpView

/**
 * Callbacks the export presenter uses to show report data, export success or an error message.
 */
interface ExportView : MvpView {
    fun showSuccess()
    fun showError(msg: String)

    fun showData(data: DashBoardGetOnGoingResponse)

}
