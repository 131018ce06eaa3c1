/*
 * Backs the export screen. It loads ongoing or returned shipments for a date range, and it asks
 * the server to email an export of either list to a given address. The ExportPresenter methods
 * only forward to the public on… functions. Every request is added to one CompositeDisposable and
 * reports to the view on the main thread: showData for lists, and showSuccess or showError for
 * exports. Once dispose() has run, later requests are disposed on add and never reach the view, so
 * a new presenter is needed after disposal.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel

import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard
import app.dashboard.DashboardReportRequest
import app.dashboard.DashBoardExportRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.mvp.BasePresenter
import features.export.presentation.ExportPresenter
import features.export.presentation.ExportView

class ExportExcelShipmentPresenter : BasePresenter<ExportView>(), ExportPresenter {

    private val compositeDisposable = CompositeDisposable()


    /**
     * The summary is the ongoing-shipment list.
     */
    override fun requestSummary(startDate: String, endDate: String) = onGetOnGoingShipment(startDate, endDate)

    /**
     * The details are the returned-shipment list.
     */
    override fun requestDetails(startDate: String, endDate: String) = onGetReturnShipment(startDate, endDate)

    override fun dispose() = clearSubscriptions()

    override fun exportByEmail(startDate: String, endDate: String, emailRequest: String, typeExport: String) = onSentEmailRequestExport(startDate, endDate, emailRequest, typeExport)

    fun onGetOnGoingShipment(startDate: String, endDate: String) {
        var request = DashboardReportRequest(endDate, startDate)
        compositeDisposable.add(ApiModuleKerryDashboard.create().getShipmentOnGoing(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                getView()?.showData(result)
            },{error->
                getView()?.showError(error.message ?: error.toString())
            }))
    }

    /**
     * This uses dispose rather than clear, so the composite cannot be reused. Any subscription
     * added afterwards is cancelled immediately.
     */
    fun clearSubscriptions() {
        compositeDisposable.dispose()
    }

    /**
     * The request carries the logged-in member's name, which is null when no member info is
     * stored, along with the target email address and the date range in end-then-start order. The
     * typeExport value picks which export endpoint is called.
     */
    fun onSentEmailRequestExport(startDate: String, endDate: String, emailRequest: String, typeExport:String) {

        var request = DashBoardExportRequest(LoginPrefs(MainApplication.getAppContext()).getMemberInfo()?.name,
            emailRequest, endDate, startDate)

        // any other export type sends nothing
        when(typeExport){
            "ongoing"->{
                compositeDisposable.add(ApiModuleKerryDashboard.create().sentExportShipmentOnGoingToEmail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({result->
                        var statusCode = result.statusCode
                        // The status code is compared as a string. For example, "201" counts as a
                        // failure and shows statusDesc, or the fallback text when statusDesc is
                        // null.
                        if (statusCode == "200") {
                            getView()?.showSuccess()
                        } else {
                            getView()?.showError(result.statusDesc ?: "statusDesc null")
                        }
                    },{error->
                        getView()?.showError(error.message ?: error.toString())
                    }))
            }
            "return"->{
                // The "return" type sends the unsuccessful-shipment export, and its server
                // response is checked the same way as the ongoing export.
                compositeDisposable.add(ApiModuleKerryDashboard.create().sentExportShipmentUnSuccessToEmail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({result->
                        var statusCode = result.statusCode
                        if (statusCode == "200") {
                            getView()?.showSuccess()
                        } else {
                            getView()?.showError(result.statusDesc ?: "statusDesc null")
                        }
                    },{error->
                        getView()?.showError(error.message!!)
                    }))
            }
        }
    }

    /**
     * This mirrors onGetOnGoingShipment but calls the returned-shipment endpoint. Both functions
     * deliver through showData, so the view cannot tell from the callback which list arrived.
     */
    fun onGetReturnShipment(startDate: String, endDate: String) {
        var request = DashboardReportRequest(endDate, startDate)
        compositeDisposable.add(ApiModuleKerryDashboard.create().getShipmentReturn(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                getView()?.showData(result)
            },{error->
                getView()?.showError(error.message ?: error.toString())
            }))
    }

}
