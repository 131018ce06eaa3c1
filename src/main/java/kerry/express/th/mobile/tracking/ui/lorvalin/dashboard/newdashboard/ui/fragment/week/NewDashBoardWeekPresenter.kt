package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week

import android.util.Log
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard as ApiProvider
import app.dashboard.DashboardReportRequest as DateRangeRequest
import app.dashboard.DashBoardDemographicRegionResponse.Result as RegionSelection
import io.reactivex.disposables.CompositeDisposable
import app.mvp.BasePresenter
import app.util3.LocaleHelper as SessionHolder
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.history.presenter.HistoryContract as DashboardWeekPresenterApi
import app.history.presenter.HistoryView as DashboardWeekView

/**
 * Presenter for the weekly dashboard. Each call starts one request, posts its result to the
 * attached view on the main scheduler, and keeps the subscription in one bag so clearRequests can
 * cancel them all.
 */
class NewDashBoardWeekPresenter : BasePresenter<DashboardWeekView>(),DashboardWeekPresenterApi {

    /**
     * Holds every live request so clearRequests can dispose them together.
     */
    private val disposables = CompositeDisposable()

    override fun loadShipmentSummary(startDate: String, endDate: String) = onGetDemographicByRegion(startDate, endDate)

    override fun loadReturnHistory(startDate: String, endDate: String) = onGetTrendWeekly(startDate, endDate)

    override fun loadDeliveredHistory(startDate: String, endDate: String) = onGetDemographicTopProvince(startDate, endDate)

    override fun loadPendingHistory(startDate: String, endDate: String) = onGetLorvaLinBenefit(startDate, endDate)

    override fun loadCancelledHistory(startDate: String, endDate: String) = onGetTotalCustomer(startDate, endDate)

    override fun loadRegionHistory(startDate: String, endDate: String, selectedRegion: RegionSelection) =
        onGetDemographicByRegionDetail(startDate, endDate, selectedRegion)

    fun onGetDemographicByRegion(
        startDate: String,
        endDate: String
    ) {
        val request = DateRangeRequest(endDate, startDate)
        // SessionHolder.getLanguage()!! runs before any subscription, so a missing language throws here
        // on the caller's thread instead of reaching the error callback.
        val disposable = ApiProvider.create()
            .getCustomerByRegion(request, SessionHolder.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> view?.showRegions(response) },
                { error -> view?.showError(error.message) }
            )
        disposables.add(disposable)
    }

    fun onGetDemographicByRegionDetail(
        startDate: String,
        endDate: String,
        selectedRegion: RegionSelection
    ) {
        view?.showLoading4()

        val request = DateRangeRequest(endDate, startDate)
        // This is the only request here that calls showLoading first.
        val disposable = ApiProvider.create()
            .getCustomerByRegionDetail(request, SessionHolder.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.hideLoading5()
                    // The caller's selectedRegion is passed back with the response, so the view
                    // knows which region the detail belongs to.
                    view?.showRegionHistory(response, selectedRegion)
                },
                { error ->
                    view?.showError(error.message)
                }
            )
        disposables.add(disposable)
    }

    override fun clearRequests() {
        // Disposes every pending request, so none of their callbacks reach the view. The bag
        // itself stays usable for later requests.
        disposables.clear()
        Log.e("clearRequest","Clear")
    }

    fun onGetTrendWeekly(
        startDate: String,
        endDate: String
    ) {
        val request = DateRangeRequest(endDate, startDate)

        // Unlike the demographic calls, this request sends no session token. The benefit and
        // customer-total requests send none either.
        val disposable = ApiProvider.create()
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
        val request = DateRangeRequest(endDate, startDate)
        val disposable = ApiProvider.create()
            .getCustomerTopProvince(request, SessionHolder.getLanguage()!!)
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
        val request = DateRangeRequest(endDate, startDate)
        val disposable = ApiProvider.create()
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
        val request = DateRangeRequest(endDate, startDate)
        val disposable = ApiProvider.create()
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
