/*
 * Actions of the export screen: load summary or detail reports, email an export, dispose.
 */
package features.export.presentation

import app.mvp.Presenter

interface ExportPresenter : Presenter<ExportView> {
    fun requestSummary(startDate: String, endDate: String)
    fun requestDetails(startDate: String, endDate: String)
    fun dispose()
    fun exportByEmail(startDate: String, endDate: String, emailRequest: String, typeExport: String)
}
