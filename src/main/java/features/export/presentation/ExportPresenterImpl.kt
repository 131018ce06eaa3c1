/*
 * Loads dashboard report data and requests emailed report exports for a date range, then passes
 * the results to the attached ExportView. Each request builds a request object, calls the API from
 * HistoryApiProvider on the io scheduler and delivers callbacks on the main thread. Every
 * subscription goes into one CompositeDisposable. All callbacks reach the view through view?, so
 * nothing is shown when no view is attached. After dispose, subscriptions added later are disposed
 * at once, so the presenter issues no further requests.
 */
package features.export.presentation

import app.network.dashboard.HistoryApiProvider
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardExportResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse
import app.dashboard.DashBoardExportRequest
import app.dashboard.DashboardReportRequest
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ExportPresenterImpl : BasePresenter<ExportView>(), ExportPresenter {
    /**
     * Holds every in-flight subscription so that dispose can cancel them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Summary and detail results share a response type and both go to showData.
     */
    private fun onSummaryLoaded(result: DashBoardGetOnGoingResponse) {
        view?.showData(result)
    }

    private fun onSummaryError(e: Throwable) {
       // A Throwable with a null message shows its string form instead.
       view?.showError(e.message ?: e.toString())
    }

    private fun onDetailsLoaded(result: DashBoardGetOnGoingResponse) {
        view?.showData(result)
    }

    private fun onDetailsError(e: Throwable) {
        view?.showError(e.message!!)
    }

    override fun requestSummary(startDate: String, endDate: String) {
        val request = DashboardReportRequest(
            endDate,
            startDate
        )
        // subscribeOn runs the network call off the main thread; observeOn brings callbacks back
        // to the main thread, where the view methods run.
        disposables.add(
            HistoryApiProvider.getApi()
                .getOngoing(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSummaryLoaded(it) },
                    { onSummaryError(it) }
                )
        )
    }


    override fun requestDetails(startDate: String, endDate: String) {
        val request = DashboardReportRequest(
            endDate,
            startDate
        )
        disposables.add(
            HistoryApiProvider.getApi()
                .getUnsuccessShipments(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onDetailsLoaded(it) },
                    { onDetailsError(it) }
                )
        )
    }

    override fun dispose() = disposables.dispose()



    private fun onExportResult(result: DashBoardExportResponse) {
        // Success means a statusCode equal to the string "200". Any other value shows statusDesc,
        // or a fixed text when statusDesc is null.
        if (result.statusCode == "200") {
            view?.showSuccess()
        } else {
            view?.showError(result.statusDesc ?: "statusDesc null")
        }
    }

    private fun onExportError(e: Throwable) {
        view?.showError(e.message ?: e.toString())
    }

    override fun exportByEmail(startDate: String, endDate: String, emailRequest: String, typeExport: String) {
        // The member name comes from stored login preferences; with no stored member info the
        // request carries a null name.
        val loginPrefs = LoginPrefs(MainApplication.instance)
        val memberInfo = loginPrefs.getMemberInfo()
        val request = DashBoardExportRequest(
            memberInfo?.name,
            emailRequest,
            endDate,
            startDate
        )
        // Any other export type is ignored
        if (typeExport == "ongoing") {
            // "ongoing" goes to exportOngoingReport and is handled by onExportResult and
            // onExportError.
            disposables.add(
                HistoryApiProvider.getApi()
                    .exportOngoingReport(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onExportResult(it) },
                        { onExportError(it) }
                    )
            )
        } else if (typeExport == "return") {
            // "return" goes to exportUnsuccessReport with its own pair of handlers.
            disposables.add(
                HistoryApiProvider.getApi()
                    .exportUnsuccessReport(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onReturnResult(it) },
                        { onReturnError(it) }
                    )
            )
        }
    }

    /**
     * Handles the outcome in the same way as onExportResult, for the return export.
     */
    private fun onReturnResult(result: DashBoardExportResponse) {
        if (result.statusCode == "200") {
            view?.showSuccess()
        } else {
            view?.showError(result.statusDesc ?: "statusDesc null")
        }
    }

    private fun onReturnError(e: Throwable) {
        view?.showError(e.message!!)
    }
}
