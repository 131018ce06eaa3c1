/*
 * Loads dashboard reports for a date range and pushes each result to HistoryView. Every load
 * builds a DashboardReportRequest from the two dates and calls one HistoryApiProvider endpoint on
 * the io scheduler. It observes the result on the main thread and registers the subscription in
 * one shared CompositeDisposable, so clearRequests can cancel whatever is still running. Three
 * loads also send the current language code from LocaleHelper, and only loadRegionHistory drives
 * the loading indicator.
 */
package app.history.presenter

import android.util.Log
import app.dashboard.DashBoardDemographicRegionResponse
import app.dashboard.DashboardReportRequest
import app.network.dashboard.HistoryApiProvider
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util3.LocaleHelper
import io.reactivex.disposables.CompositeDisposable

class HistoryPresenter: BasePresenter<HistoryView>(), HistoryContract {
    /**
     * Holds every subscription started here; clearRequests disposes all of them and keeps the
     * container usable for later loads.
     */
    private val disposables = CompositeDisposable()
    override fun loadRegionHistory(startDate : String, endDate : String, selectedRegion: DashBoardDemographicRegionResponse.Result)
    {
        // Only this load shows the loading indicator. The success path hides it, while the error
        // path goes straight to showError.
        view?.showLoading4()

        // The end date goes to endDate and the start date goes to startDate.
        val request = DashboardReportRequest(
            endDate = endDate,
            startDate = startDate)

        // The code is read when the load starts, so a language change applies to the next load and
        // not to one already in flight.
        val mLocaleStatus = LocaleHelper.getLanguageCode()
        val disposable = HistoryApiProvider.instance.api
            .getDemographicRd(request,
                mLocaleStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.hideLoading5()
                    // The response is paired with the caller's region; the region itself is not
                    // sent to the API.
                    view?.showRegionHistory(response,selectedRegion)
                },
                { error ->
                    view?.showError(error.message)
                }
            )

        // Without this add, clearRequests could not cancel the call and a late result would still
        // reach the view.
        disposables.add(disposable)
    }

    override fun clearRequests() {
        // clear() is used rather than dispose() so that later loads can still be added and
        // tracked.
        disposables.clear() // cancel all pending requests
        Log.e("clearRequest","Clear")
    }

    override fun loadDeliveredHistory(startDate: String, endDate: String) {
        val request = DashboardReportRequest(
            endDate = endDate,
            startDate = startDate)

        val mLocaleStatus = LocaleHelper.getLanguageCode()
        // getDemographicTp also takes the language code; showDeliveredHistory shows its result,
        // with no loading indicator.
        val disposable = HistoryApiProvider.instance.api
            .getDemographicTp(request,
                mLocaleStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showDeliveredHistory(response)
                },
                { error ->
                    view?.showError(error.message)
                }
            )

        disposables.add(disposable)
    }

    override fun loadPendingHistory(startDate: String, endDate: String) {
        val request = DashboardReportRequest(
            endDate = endDate,
            startDate = startDate)

        // getBenefit gets no language code and feeds showPendingHistory. As in every load here,
        // errors pass error.message to showError, and that message may be null.
        val disposable = HistoryApiProvider.instance.api
            .getBenefit(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showPendingHistory(response)
                },
                { error ->
                    view?.showError(error.message)
                }
            )

        disposables.add(disposable)
    }

    /**
     * Sends no language code; getWeeklyTrend's result goes to showCancelledHistory.
     */
    override fun loadReturnHistory(startDate: String, endDate: String) {
        val request = DashboardReportRequest(
            endDate = endDate,
            startDate = startDate)

        val disposable = HistoryApiProvider.instance.api
            .getWeeklyTrend(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showCancelledHistory(response)
                },
                { error ->
                    view?.showError(error.message)
                }
            )

        disposables.add(disposable)
    }

    /**
     * Sends no language code; getTopCustomers's result goes to showReturnHistory.
     */
    override fun loadCancelledHistory(startDate: String, endDate: String) {
        val request = DashboardReportRequest(
            endDate = endDate,
            startDate = startDate)

        val disposable = HistoryApiProvider.instance.api
            .getTopCustomers(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showReturnHistory(response)
                },
                { error ->
                    view?.showError(error.message)
                }
            )

        disposables.add(disposable)
    }

    override fun loadShipmentSummary(startDate: String, endDate: String) {
        val request = DashboardReportRequest(
            endDate = endDate,
            startDate = startDate)

        val mLocaleStatus = LocaleHelper.getLanguageCode()

        // getDemographicRegion returns the region list for showRegions; its Result entries are the
        // type that loadRegionHistory takes.
        val disposable = HistoryApiProvider.instance.api
            .getDemographicRegion(request,
                mLocaleStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showRegions(response)
                },
                { error ->
                    view?.showError(error.message)
                }
            )

        disposables.add(disposable)
    }
}
