package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week

import android.util.Log
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard as ApiProvider
import app.dashboard.DashboardReportRequest as DateRangeRequest
import dashboardmodel.DemographicRegionResponse.RegionSelection
import disposables.DisposableBag
import app.mvp.BasePresenter
import co.th.common.utils.language.LanguageUtils as SessionHolder
import threading.BackgroundSchedulers
import uithread.UiSchedulers
import weekcontract.DashboardWeekPresenterApi
import weekcontract.DashboardWeekView

/**
 * Presenter for the weekly dashboard. Each call starts one request, posts its result to the
 * attached view on the main scheduler, and keeps the subscription in one bag so clearRequests can
 * cancel them all.
 */
class NewDashBoardWeekPresenter : BasePresenter<DashboardWeekView>(),DashboardWeekPresenterApi {

    /**
     * Holds every live request so clearRequests can dispose them together.
     */
    private val disposables = DisposableBag()

    override fun onGetDemographicByRegion(
        startDate: String,
        endDate: String
    ) {
        val request = DateRangeRequest(endDate, startDate)
        // SessionHolder.getToken()!! runs before any subscription, so a missing token throws here
        // on the caller's thread instead of reaching the error callback.
        val disposable = ApiProvider.api
            .loadDemographicByRegion(request, SessionHolder.getToken()!!)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe(
                { response -> view?.showDemographicByRegion(response) },
                { error -> view?.onError(error.message) }
            )
        disposables.add(disposable)
    }

    override fun onGetDemographicByRegionDetail(
        startDate: String,
        endDate: String,
        selectedRegion: RegionSelection
    ) {
        view?.showLoading()

        val request = DateRangeRequest(endDate, startDate)
        // This is the only request here that calls showLoading first.
        val disposable = ApiProvider.api
            .loadDemographicByRegionDetail(request, SessionHolder.getToken()!!)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe(
                { response ->
                    view?.hideLoading()
                    // The caller's selectedRegion is passed back with the response, so the view
                    // knows which region the detail belongs to.
                    view?.showDemographicByRegionDetail(response, selectedRegion)
                },
                { error ->
                    view?.onError(error.message)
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

    override fun onGetTrendWeekly(
        startDate: String,
        endDate: String
    ) {
        val request = DateRangeRequest(endDate, startDate)

        // Unlike the demographic calls, this request sends no session token. The benefit and
        // customer-total requests send none either.
        val disposable = ApiProvider.api
            .loadTrendWeekly(request)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe(
                { response -> view?.showTrendWeekly(response) },
                { error -> view?.onError(error.message) }
            )
        disposables.add(disposable)
    }

    override fun onGetDemographicTopProvince(
        startDate: String,
        endDate: String
    ) {
        val request = DateRangeRequest(endDate, startDate)
        val disposable = ApiProvider.api
            .loadDemographicTopProvince(request, SessionHolder.getToken()!!)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe(
                { response -> view?.showDemographicTopProvince(response) },
                { error -> view?.onError(error.message) }
            )
        disposables.add(disposable)
    }

    override fun onGetLorvaLinBenefit(
        startDate: String,
        endDate: String
    ) {
        val request = DateRangeRequest(endDate, startDate)
        val disposable = ApiProvider.api
            .loadLorvaLinBenefit(request)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe(
                { response -> view?.showLorvaLinBenefit(response) },
                { error -> view?.onError(error.message) }
            )
        disposables.add(disposable)
    }

    override fun onGetTotalCustomer(
        startDate: String,
        endDate: String
    ) {
        val request = DateRangeRequest(endDate, startDate)
        val disposable = ApiProvider.api
            .loadTotalCustomer(request)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe(
                { response -> view?.showTotalCustomer(response) },
                { error -> view?.onError(error.message) }
            )
        disposables.add(disposable)
    }
}
