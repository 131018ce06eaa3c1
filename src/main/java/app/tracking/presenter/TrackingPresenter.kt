/*
 * Loads dashboard reports for a date range and hands each result to a TrackingView. Every load
 * method follows the same path: it calls HistoryApiProvider's service, runs the request on the io
 * scheduler, and delivers success or failure on the Android main thread. It then keeps the
 * Disposable in one shared CompositeDisposable. Any failure goes to showError with the throwable's
 * message. clearRequests disposes everything still pending, which stops late callbacks from
 * reaching the view.
 */
package app.tracking.presenter

import app.network.dashboard.HistoryApiProvider
import app.dashboard.DashBoardDemographicRegionResponse
import app.dashboard.DashboardReportRequest
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util3.LocaleHelper
import android.util.Log

class TrackingPresenter : BasePresenter<TrackingView>(), TrackingPresenterContract {

    /**
     * Holds each subscription started by the load methods so that clearRequests can dispose them
     * together. clear() leaves it usable for later loads.
     */
    private val disposables = CompositeDisposable()



    override fun loadTrackHistory(startDate: String, endDate: String) {
        // The request takes endDate first and startDate second, the same order every loader here
        // uses. Callbacks go through view?. so a result that arrives while view is null is
        // ignored.
        val disposable =
            HistoryApiProvider.getService()
                .getMonthlyTrend(
                    DashboardReportRequest(endDate,startDate)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                           view?.showTrendMonthly(resp)

                }, { t ->

                           view?.showError(t.message)


                })

        disposables.add(disposable)
    }

    override fun loadRegionDetail(
        startDate: String,
        endDate: String,
        selectedRegion: DashBoardDemographicRegionResponse.Result
    ) {
        // The loader is shown before the request. Only the success branch calls hideLoading3, and
        // the error branch reports through showError alone.
        view?.showLoading3()

        // LocaleHelper.getLanguage()!! is evaluated while the call is built. A null language
        // therefore throws here on the caller's thread instead of reaching showError.
        val disposable =
            HistoryApiProvider.getService()
                .getDemographicRd(
                    DashboardReportRequest(endDate, startDate),
                    LocaleHelper.getLanguage()!!
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                    view?.hideLoading3()

                    // selectedRegion is not sent in the request. It is passed through so the view
                    // can pair the detail response with the region that was picked.
                    view?.showRegionDetail(resp,selectedRegion)

                }, { t ->

                    view?.showError(t.message)


                })

        disposables.add(disposable)

    }

    override fun clearRequests() {


        // clear() disposes each tracked subscription, so no success or error callback from an
        // in-flight load runs afterwards. New loads can still be added.
        disposables.clear()




        Log.e("clearRequest","Clear")

    }

    /**
     * This calls getDemographicTp and hands the result to showTopProvince, despite the loader's
     * name.
     */
    override fun loadTrackingDetail(startDate: String, endDate: String) {
        val disposable =
            HistoryApiProvider.getService()
                .getDemographicTp(
                    DashboardReportRequest(endDate,startDate),
                    LocaleHelper.getLanguage()!!
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->

                    view?.showTopProvince(resp)

                }, { t ->


                    view?.showError(t.message)


                })

        disposables.add(disposable)
    }

    override fun loadTrackingList(startDate: String, endDate: String) {


        val disposable =
            HistoryApiProvider.getService()
                .getBenefit(
                    DashboardReportRequest(endDate,startDate)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                           view?.showBenefit(resp)

                }, { t ->

                           view?.showError(t.message)


                })

        disposables.add(disposable)
    }

    override fun loadTrackingSummary(startDate: String, endDate: String) {

        // This calls getTopCustomers and reports through showTotalCustomer.
        val disposable =
            HistoryApiProvider.getService()
                .getTopCustomers(
                    DashboardReportRequest(endDate,startDate)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->

                    view?.showTotalCustomer(resp)

                }, { t ->


                    view?.showError(t.message)


                })

        disposables.add(disposable)
    }

    override fun loadTrackingStatus(startDate: String, endDate: String) {
        // Like loadRegionDetail and loadTrackingDetail, this needs a non-null language from
        // LocaleHelper and throws otherwise.
        val disposable =

            HistoryApiProvider.getService()
                .getDemographicRegion(
                    DashboardReportRequest(endDate,startDate),
                    LocaleHelper.getLanguage()!!
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->

                    view?.showDemographicRegion(resp)

                }, { t ->


                    view?.showError(t.message)


                })

        disposables.add(disposable)
    }
}
