/*
 * Fetches weekly dashboard reports from a remote service and hands each result to the attached
 * view. Each HistoryContract load method delegates to one request method. That method builds a
 * DashboardReportRequest, runs the call on the io scheduler and delivers the response or error
 * message on the Android main thread. All live subscriptions share one container, so clearRequests
 * cancels them together.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week

import android.util.Log
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard
import app.dashboard.DashboardReportRequest
import app.dashboard.DashBoardDemographicRegionResponse.Result
import io.reactivex.disposables.CompositeDisposable
import app.mvp.BasePresenter
import app.util3.LocaleHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.history.presenter.HistoryContract
import app.history.presenter.HistoryView

class NewDashBoardWeekPresenter : BasePresenter<HistoryView>(),HistoryContract {

    /**
     * Holds every in-flight subscription made by the request methods below.
     */
    private val disposables = CompositeDisposable()

    /**
     * Contract names do not match the report fetched; for example, shipment summary loads regional
     * customer counts.
     */
    override fun loadShipmentSummary(startDate: String, endDate: String) = onGetDemographicByRegion(startDate, endDate)

    /**
     * The weekly trend response goes to showCancelledHistory, while loadCancelledHistory's
     * total-customer response goes to showReturnHistory, so view callbacks must be matched by
     * report, not by contract name.
     */
    override fun loadReturnHistory(startDate: String, endDate: String) = onGetTrendWeekly(startDate, endDate)

    override fun loadDeliveredHistory(startDate: String, endDate: String) = onGetDemographicTopProvince(startDate, endDate)

    override fun loadPendingHistory(startDate: String, endDate: String) = onGetLorvaLinBenefit(startDate, endDate)

    override fun loadCancelledHistory(startDate: String, endDate: String) = onGetTotalCustomer(startDate, endDate)

    /**
     * selectedRegion is never sent to the service; it is only passed back to the view with the
     * detail response.
     */
    override fun loadRegionHistory(startDate: String, endDate: String, selectedRegion: Result) =
        onGetDemographicByRegionDetail(startDate, endDate, selectedRegion)

    fun onGetDemographicByRegion(
        startDate: String,
        endDate: String
    ) {
        // endDate is passed first and startDate second; every request method here builds the
        // request in this order.
        val request = DashboardReportRequest(endDate, startDate)
        // LocaleHelper.getLanguage()!! runs before any subscription, so a missing language throws here
        // on the caller's thread instead of reaching the error callback.
        val disposable = ApiModuleKerryDashboard.create()
            .getCustomerByRegion(request, LocaleHelper.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> view?.showRegions(response) },
                { error -> view?.showError(error.message) }
            )
        // Once registered, the subscription can be cancelled by clearRequests, and view?. drops
        // the result if no view is attached.
        disposables.add(disposable)
    }

    fun onGetDemographicByRegionDetail(
        startDate: String,
        endDate: String,
        selectedRegion: Result
    ) {
        // The loading indicator is raised before the call, and both branches hide one, so the view
        // leaves its loading state on either outcome.
        view?.showLoading4()

        val request = DashboardReportRequest(endDate, startDate)
        val disposable = ApiModuleKerryDashboard.create()
            .getCustomerByRegionDetail(request, LocaleHelper.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.hideLoading5()
                    view?.showRegionHistory(response, selectedRegion)
                },
                { error ->
                    view?.hideLoading5()
                    view?.showError(error.message)
                }
            )
        disposables.add(disposable)
    }

    override fun clearRequests() {
        // clear disposes current subscriptions but keeps the container usable, so later loads
        // still run; dispose would cancel every later add at once.
        disposables.clear()
        Log.e("clearRequest","Clear")
    }

    fun onGetTrendWeekly(
        startDate: String,
        endDate: String
    ) {
        val request = DashboardReportRequest(endDate, startDate)

        // This call and the benefit and total-customer calls send no language, so the LocaleHelper
        // non-null assertion cannot throw on these paths.
        val disposable = ApiModuleKerryDashboard.create()
            .getDashboardTrendWeekly(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> view?.showCancelledHistory(response) },
                { error -> view?.showError(error.message) }
            )
        disposables.add(disposable)
    }

    fun onGetDemographicTopProvince(
        startDate: String,
        endDate: String
    ) {
        val request = DashboardReportRequest(endDate, startDate)
        val disposable = ApiModuleKerryDashboard.create()
            .getCustomerTopProvince(request, LocaleHelper.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> view?.showDeliveredHistory(response) },
                { error -> view?.showError(error.message) }
            )
        disposables.add(disposable)
    }

    fun onGetLorvaLinBenefit(
        startDate: String,
        endDate: String
    ) {
        val request = DashboardReportRequest(endDate, startDate)
        val disposable = ApiModuleKerryDashboard.create()
            .getLorvaLinBenefit(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> view?.showPendingHistory(response) },
                { error -> view?.showError(error.message) }
            )
        disposables.add(disposable)
    }

    fun onGetTotalCustomer(
        startDate: String,
        endDate: String
    ) {
        val request = DashboardReportRequest(endDate, startDate)
        // error.message may be null, and it is handed to showError unchanged.
        val disposable = ApiModuleKerryDashboard.create()
            .getTotalCustomer(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> view?.showReturnHistory(response) },
                { error -> view?.showError(error.message) }
            )
        disposables.add(disposable)
    }
}
