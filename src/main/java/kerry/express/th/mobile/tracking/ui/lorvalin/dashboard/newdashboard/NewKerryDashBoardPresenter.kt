/*
 * Fetches the COD daily shipment report for a date range and hands either the result or a
 * localized connection-error message to the attached view, with delivery on the main thread.
 * Cancelling disposes the shared CompositeDisposable and closes the screen, so a report still in
 * flight is never delivered.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard

import android.content.Context
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import app.network.dashboard.HistoryApiProvider
import app.dashboard.DashboardReportRequest
import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import presenter.DashboardPresenter
import presenter.DashboardView

class NewKerryDashBoardPresenter : BasePresenter<DashboardView>(), DashboardPresenter {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The context is resolved on first use, which only happens when an error message has to be
     * built.
     */
    private val context: Context by lazy {
        MainApplication.getAppContext()
    }

    /**
     * Disposing the composite is final, so a later loadReport subscription is disposed as soon as
     * it is added.
     */
    override fun onCancelled() {
        compositeDisposable.dispose()
        getView()?.closeScreen()
    }

    override fun loadReport(startDate: String, endDate: String) {
        var request = DashboardReportRequest(endDate, startDate)
        // load on the io scheduler, deliver on the main thread
        compositeDisposable.add(HistoryApiProvider.instance.api.getCodDailyShipments(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                getView()?.onDashboardLoaded(result)
            },{error->
                getView()?.onProgressError(context.getString(R.string.txt_connection_error))
            }))
    }
}
