package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard

import android.content.Context
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard as ApiProvider
import app.dashboard.DashboardReportRequest as DateRangeRequest
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week.DashBoardPresenter as DashboardPresenter
import rx.DashboardView

/**
 * Fetches the dashboard report and hands it to the view, or hands it a fixed connection-error
 * string on any failure.
 */
class NewKerryDashBoardPresenter : BasePresenter<DashboardView>(), DashboardPresenter {

    private val compositeDisposable = ur.a_2()

    private val context: Context by lazy {
        MainApplication.getAppContext()
    }

    override fun clearSubscriptions() {
        compositeDisposable.d()
        // The view is told after the pending requests are dropped, so no result arrives once it
        // has been notified.
        getView()?.onSubscriptionsCleared()
    }

    override fun onGetDashboardReportShipmentCodDaily(startDate: String, endDate: String) {
        // The request takes the end date first and the start date second, the reverse of this
        // method's parameters.
        var request = DateRangeRequest(endDate, startDate)
        // load on the io scheduler, deliver on the main thread
        compositeDisposable.a(ApiProvider.getDashboardApi().getDashboardReportShipmentCodDaily(request)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .k({result->
                getView()?.showDashboardReport(result)
            },{error->
                getView()?.onError(context.getString(R.string.txt_connection_error))
            }))
    }
}
