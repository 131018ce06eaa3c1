package presenter

import app.mvp.Presenter

/** Loads the daily shipment and COD report of the new business dashboard. */
interface DashboardPresenter : Presenter<DashboardView> {
    fun loadReport(startDate: String, endDate: String)
    fun onCancelled()
}
