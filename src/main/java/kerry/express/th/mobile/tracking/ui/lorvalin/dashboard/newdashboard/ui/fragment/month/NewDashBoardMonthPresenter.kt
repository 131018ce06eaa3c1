package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month

import android.util.Log
import co.th.common.utils.language.LanguageUtils as SessionHolder
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard as ApiProvider
import app.dashboard.DashboardReportRequest as DateRangeRequest
import px.DemographicRegionResponse
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.NewDashBoardMonthContact.Presenter as DashboardMonthPresenterContract
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.NewDashBoardMonthContact.View as DashboardMonthView

/**
 * Each request runs on the io scheduler and delivers its result on the main thread. The view is
 * read with ?. so a result arriving after the view is detached is dropped.
 */
class NewDashBoardMonthPresenter : BasePresenter<DashboardMonthView>(), DashboardMonthPresenterContract {

    /**
     * Holds every in-flight request so that clearRequests can cancel them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The request's startDateISO and endDateISO are filled from the other argument than their
     * names suggest. All six calls build the request the same way.
     */
    override fun onGetTotalCustomer(startDate: String, endDate: String) {
        val req = DateRangeRequest(startDateISO = endDate, endDateISO = startDate)
        disposables.add(
            ApiProvider.getApiService().totalCustomer(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.displayTotalCustomer(res)
                    },
                    {
                        // Only the message is passed on, and it may be null. The error is reported
                        // through the view and not rethrown.
                        view?.onError(it.message)
                    }
                )
        )

    }

    override fun onGetTrendMonthly(startDate: String, endDate: String) {
        val req = DateRangeRequest(startDateISO = endDate, endDateISO = startDate)
        disposables.add(
            ApiProvider.getApiService().customerTrend(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.displayCustomerTrendMonthly(res)
                    },
                    {
                        view?.onError(it.message)
                    }
                )
        )
    }

    /**
     * The session must hold an access token before this is called, because the !! throws if it is
     * null. The same applies to the other demographic calls.
     */
    override fun onGetDemographicByRegion(startDate: String, endDate: String) {
        val req = DateRangeRequest(startDateISO = endDate, endDateISO = startDate)
        disposables.add(
            ApiProvider.getApiService().demographicByRegion(req, SessionHolder.getAccessToken()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.displayDemographicByRegion(res)
                    },
                    {
                        view?.onError(it.message)
                    }
                )
        )
    }

    override fun onGetDemographicTopProvince(startDate: String, endDate: String) {
        val req = DateRangeRequest(startDateISO = endDate, endDateISO = startDate)
        disposables.add(
            ApiProvider.getApiService().demographicTopProvince(req, SessionHolder.getAccessToken()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        view?.displayDemographicTopProvince(res)
                    },
                    {
                        view?.onError(it.message)
                    }
                )
        )
    }

    /**
     * The loading indicator is shown only for this call. The other requests load without it.
     */
    override fun onGetDemographicByRegionDetail(startDate: String, endDate: String, selectedRegion: DemographicRegionResponse.RegionSelection) {
        view?.showLoading()
        val req = DateRangeRequest(startDateISO = endDate, endDateISO = startDate)
        disposables.add(
            ApiProvider.getApiService().demographicRegionDetail(req, SessionHolder.getAccessToken()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {res ->
                        view?.dismissLoading()
                        // selectedRegion is not sent to the server. It is handed back with the
                        // response so the view knows which region the detail belongs to.
                        view?.displayDemographicByRegionDetail(res, selectedRegion)

                    },
                    {
                        view?.onError(it.message)
                    }
                )
        )
    }

    override fun onGetLorvaLinBenefit(startDate: String, endDate: String) {
        val req = DateRangeRequest(startDateISO = endDate, endDateISO = startDate)
        disposables.add(
            ApiProvider.getApiService().lorvaLinBenefit(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {res ->
                        view?.displayLorvaLinBenefit(res)
                    },
                    {
                        view?.onError(it.message)
                    }
                )
        )
    }

    override fun clearRequests() {
        // clear() rather than dispose() leaves the container able to accept new requests after
        // this call.
        disposables.clear()
        Log.e("clearRequest", "Clear")
    }
}
