/*
 * Serves a month-range dashboard: each tracking-contract load call becomes a report fetch on the
 * IO scheduler, with the result delivered to the attached view on the main thread. Every fetch
 * creates a fresh API module, sends a request built from the two date strings and adds its
 * subscription to one shared container. A success goes to a view method specific to that section,
 * and any failure goes to the view's shared error display. clearRequests cancels all pending
 * fetches together.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month

import android.util.Log
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard
import app.dashboard.DashboardReportRequest
import app.dashboard.DashBoardDemographicRegionResponse
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.tracking.presenter.TrackingPresenterContract
import app.tracking.presenter.TrackingView

class NewDashBoardMonthPresenter : BasePresenter<TrackingView>(), TrackingPresenterContract {

    /**
     * Shared by all six fetches. clear() disposes the pending subscriptions but keeps the
     * container usable, so loads started after clearRequests are still tracked.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The contract's tracking-named methods each delegate to exactly one dashboard fetch, and this
     * mapping is fixed here. For example, loadTrackingSummary fetches the total-customer report
     * and loadTrackingList fetches the benefit report.
     */
    override fun loadTrackingSummary(startDate: String, endDate: String) = onGetTotalCustomer(startDate, endDate)

    override fun loadTrackHistory(startDate: String, endDate: String) = onGetTrendMonthly(startDate, endDate)

    override fun loadTrackingStatus(startDate: String, endDate: String) = onGetDemographicByRegion(startDate, endDate)

    override fun loadTrackingDetail(startDate: String, endDate: String) = onGetDemographicTopProvince(startDate, endDate)

    override fun loadTrackingList(startDate: String, endDate: String) = onGetLorvaLinBenefit(startDate, endDate)

    /**
     * The region the view selected goes through untouched. It is not sent in the request and only
     * comes back alongside the detail result.
     */
    override fun loadRegionDetail(startDate: String, endDate: String, selectedRegion: DashBoardDemographicRegionResponse.Result) =
        onGetDemographicByRegionDetail(startDate, endDate, selectedRegion)

    /**
     * The request takes the end date first, then the start date. All six calls build the request
     * the same way.
     */
    fun onGetTotalCustomer(startDate: String, endDate: String) {
        val req = DashboardReportRequest(endDate, startDate)
        disposables.add(
            ApiModuleKerryDashboard.create().getTotalCustomer(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.showTotalCustomer(res)
                    },
                    {
                        // The throwable's message can be null, and it is passed on to showError
                        // unchanged.
                        view?.showError(it.message)
                    }
                )
        )

    }

    fun onGetTrendMonthly(startDate: String, endDate: String) {
        val req = DashboardReportRequest(endDate, startDate)
        disposables.add(
            ApiModuleKerryDashboard.create().getDashboardTrendMonthly(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.showTrendMonthly(res)
                    },
                    {
                        view?.showError(it.message)
                    }
                )
        )
    }

    /**
     * This fetch and both other region fetches need LocaleHelper.getLanguage() to be non-null. The
     * !! throws on the calling thread before any subscription exists, so nothing is added to
     * disposables and showError is not reached.
     */
    fun onGetDemographicByRegion(startDate: String, endDate: String) {
        val req = DashboardReportRequest(endDate, startDate)
        disposables.add(
            ApiModuleKerryDashboard.create().getCustomerByRegion(req, LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.showDemographicRegion(res)
                    },
                    {
                        view?.showError(it.message)
                    }
                )
        )
    }

    fun onGetDemographicTopProvince(startDate: String, endDate: String) {
        val req = DashboardReportRequest(endDate, startDate)
        disposables.add(
            ApiModuleKerryDashboard.create().getCustomerTopProvince(req, LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.showTopProvince(res)
                    },
                    {
                        view?.showError(it.message)
                    }
                )
        )
    }

    fun onGetDemographicByRegionDetail(startDate: String, endDate: String, selectedRegion: DashBoardDemographicRegionResponse.Result) {
        // Only the region-detail fetch drives a loading indicator. Both callbacks hide it before
        // delivering, so it is dismissed on success and on error alike.
        view?.showLoading3()
        val req = DashboardReportRequest(endDate, startDate)
        disposables.add(
            ApiModuleKerryDashboard.create().getCustomerByRegionDetail(req, LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {res ->
                        view?.hideLoading3()
                        // Pairs the fetched detail with the region chosen before the call, so the
                        // view knows which region the data is for.
                        view?.showRegionDetail(res, selectedRegion)

                    },
                    {
                        view?.hideLoading3()
                        view?.showError(it.message)
                    }
                )
        )
    }

    /**
     * Like the total and trend fetches, this one sends no language argument.
     */
    fun onGetLorvaLinBenefit(startDate: String, endDate: String) {
        val req = DashboardReportRequest(endDate, startDate)
        disposables.add(
            ApiModuleKerryDashboard.create().getLorvaLinBenefit(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {res ->
                        view?.showBenefit(res)
                    },
                    {
                        view?.showError(it.message)
                    }
                )
        )
    }

    override fun clearRequests() {
        // Disposing stops the pending callbacks, so a cleared fetch never calls showX or showError
        // afterwards. An indicator shown by a cleared region-detail fetch is not hidden here.
        disposables.clear()
        Log.e("clearRequest", "Clear")
    }
}
