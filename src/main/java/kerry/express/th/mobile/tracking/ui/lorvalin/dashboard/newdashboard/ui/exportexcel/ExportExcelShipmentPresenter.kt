package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel

import app.profile2.LoginPrefs as MemberPreference
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard as ApiProvider
import app.dashboard.DashboardReportRequest as DateRangeRequest
import px.EmailExportRequest
import app.mvp.BasePresenter
import sx.ExportExcelPresenter
import sx.ExportExcelView

/**
 * Loads ongoing and return shipments and requests emailed exports, reporting to the view.
 */
class ExportExcelShipmentPresenter : BasePresenter<ExportExcelView>(), ExportExcelPresenter {

    private val compositeDisposable = ur.a_2()


    override fun onGetOnGoingShipment(startDate: String, endDate: String) {
        // The end date goes first here, as in every request this class builds.
        var request = DateRangeRequest(endDate, startDate)
        compositeDisposable.a(ApiProvider.getDashboardApi().getOnGoingShipment(request)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .k({result->
                getView()?.showShipments(result)
            },{error->
                getView()?.onError(error.message!!)
            }))
    }

    override fun clearSubscriptions() {
        // Dropping the subscriptions stops results from reaching the view. This presenter does not
        // notify the view of the clear.
        compositeDisposable.d()
    }

    override fun onSentEmailRequestExport(startDate: String, endDate: String, emailRequest: String, typeExport:String) {

        // The member name may be null when no profile is stored. The request is still built and
        // sent.
        var request = EmailExportRequest(MemberPreference(MainApplication.getAppContext()).getMemberProfile()?.name,
            emailRequest, endDate, startDate)

        // any other export type sends nothing
        when(typeExport){
            "ongoing"->{
                compositeDisposable.a(ApiProvider.getDashboardApi().sendEmailRequestExportOngoing(request)
                    .o(hs.a_2.a())
                    .f(tr.a_2.a())
                    .k({result->
                        var statusCode = result.statusCode
                        // Success is the string "200" in the response body. Any other value shows
                        // statusDesc, or "statusDesc null" when that is missing.
                        if (statusCode == "200") {
                            getView()?.onEmailExportSent()
                        } else {
                            getView()?.onError(result.statusDesc ?: "statusDesc null")
                        }
                    },{error->
                        getView()?.onError(error.message!!)
                    }))
            }
            "return"->{
                // This branch matches the "ongoing" branch and differs only in the endpoint it
                // calls.
                compositeDisposable.a(ApiProvider.getDashboardApi().sendEmailRequestExportReturn(request)
                    .o(hs.a_2.a())
                    .f(tr.a_2.a())
                    .k({result->
                        var statusCode = result.statusCode
                        if (statusCode == "200") {
                            getView()?.onEmailExportSent()
                        } else {
                            getView()?.onError(result.statusDesc ?: "statusDesc null")
                        }
                    },{error->
                        getView()?.onError(error.message!!)
                    }))
            }
        }
    }

    override fun onGetReturnShipment(startDate: String, endDate: String) {
        var request = DateRangeRequest(endDate, startDate)
        compositeDisposable.a(ApiProvider.getDashboardApi().getReturnShipment(request)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .k({result->
                getView()?.showShipments(result)
            },{error->
                getView()?.onError(error.message!!)
            }))
    }

}
