/*
 * Presenter for the rating screen that calls the CRM service to load loyalty info, check whether a
 * consignment can be rated, and submit a driver rating. Each call runs on the IO scheduler and
 * reports to the view on the main thread, skipping view calls when no view is attached. A check
 * whose isShowRate is false, or a submit answered with status 200, updates the locally cached
 * tracking record for that consignment. The update first edits a cached copy; if there is none, or
 * the edit throws, it fetches fresh tracking and regroups it; if that fetch fails or is not status
 * "01", it saves a minimal record. The check and submit chains run in parallel and differ only in
 * where the point flag and driver info come from.
 */
package kerry.express.th.mobile.tracking.ui.rating

import app.api.CrmServiceFactory
import app.mapper.toLorvaLinResponseModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.mvp.BasePresenter
import app.rating.mvp.RatingPresenter as RatingPresenterContract
import app.rating.mvp.RatingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating.CheckRatingConsignmentResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverRatingRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.ShipmentStatus
import kerry.express.th.mobile.tracking.application.MainApplication
import kotlin.Pair
import app.profile2.LoginPrefs
import retrofit2.HttpException
import app.util3.CrashReporter
import co.th.common.utils.language.LanguageUtils
import app.util3.PushManager

class RatingPresenter : BasePresenter<RatingView>(), RatingPresenterContract {
    private val helper = CompositeDisposable()

    override fun loadClubInfo() {

        // A new service instance is built on every call, so nothing is shared between requests.
        val retService = CrmServiceFactory.create()
        retService.getLoyaltyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    val clubResponse = response.toLorvaLinResponseModel()
                    // When the mapped model or its data is null, nothing is saved to prefs or
                    // shown.
                    val lorvaLinInfo = clubResponse?.data
                    lorvaLinInfo?.let {
                        // save to preference
                        LoginPrefs(MainApplication.appContext()).lorvaLinInfo = it

                        // show kerry club info
                        view?.onShowClubInfo(it)
                    }
                },
                { error ->
                    view?.hideLoading()
                    // A failure with no message shows an empty alert text.
                    view?.showAlert(error.message ?: "")
                }
            )
    }

    /**
     * Shows the loading indicator first; only the error paths below hide it.
     */
    override fun checkRating(consignment: String) {
        view?.showLoading()

        val retService = CrmServiceFactory.create()
        retService.checkRatingConsignment(consignment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (!response.isShowRate!!) {
                // Runs before the view callback. A cache hit is written synchronously here, but a
                // cache miss starts an asynchronous tracking fetch that may finish after the view
                // is told.
                updateLocalCheckRating(response)
            }
            // Called for every successful response, whether or not the local update ran.
            view?.onCheckRatingRequestSuccess(response)
        }, { error ->
            if (error is HttpException) {
                // URL and method come from the raw response's request when present, otherwise
                // fixed fallback text is logged.
                CrashReporter.logMessage("HttpException\n${error.response()?.raw()?.request?.url ?: "v5.6/driverrating/"} Method API : ${error.response()?.raw()?.request?.method ?: "GET"}\n Con : $consignment (${error.code()}) : ${error.message()}")
                view?.showErrorDialog("(${error.code()}) : ${error.message()}")
                view?.hideLoading()
            } else {
                // Wrapping gives the reported exception this callback's stack trace, with the
                // original failure as its cause.
                val exception = Exception(error)
                CrashReporter.logMessage("Exception\nv5.6/driverrating/ Method API : GET\n Con : $consignment (${error.message}) ")
                CrashReporter.logException(exception)
                // Any failure that is not an HttpException is shown as "Timeout".
                view?.showErrorDialog("Timeout")
                view?.hideLoading()
            }
        }, {})
    }

    /**
     * Does not show the loading indicator itself, but hides it on every outcome.
     */
    override fun submitRating(req: DriverRatingRequest) {

        val retService = CrmServiceFactory.create()
        retService.submitDriverRating(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.hideLoading()

                // Update local data before calling success
                if (response.statusCode == 200) {
                    // Only a body status of 200 touches the local cache; any other status leaves
                    // it unchanged.
                    updateLocalDriverRating(req)
                    view?.showRatingDialog()
                } else {
                    // Logs the whole request object through its string form, not just the
                    // consignment number.
                    CrashReporter.logMessage("v5.6/driverrating Method API : POST\n Con : $req (${response.statusCode}) : ${response.statusDesc}")
                    view?.showAlert("(${response.statusCode}) : ${response.statusDesc}")
                }
            }, { error ->
                view?.hideLoading()
                // HTTP failures show the code and message; all other errors show "Timeout" and are
                // also reported as exceptions.
                if (error is HttpException) {
                    view?.showAlert("(${error.code()}) : ${error.message()}")
                    CrashReporter.logMessage("HttpException ${error.response()?.raw()?.request?.url ?: "v5.6/driverrating"} Method API : ${error.response()?.raw()?.request?.method ?: "POST"}\n Con : ${req.consigneeInfo?.consignmentNo} (${error.code()}) : ${error.message()}")
                } else {
                    view?.showAlert("Timeout")
                    val exception = Exception(error)
                    CrashReporter.logMessage("Exception\n${"v5.6/driverrating"} Method API : ${"POST"}\n Con : ${req.consigneeInfo?.consignmentNo} (${error.message}) ")
                    CrashReporter.logException(exception)
                }
            }, {})
    }

    /**
     * Fetch latest tracking from the API (driver rating path).
     * If that fails, fall back to the data from the rating request.
     */
    private fun fetchTrackingForDriverRating(data: DriverRatingRequest) {
        // A request without a consignment number throws here, before any network call is made.
        val consignment = data.consigneeInfo?.consignmentNo!!
        CrmServiceFactory.create()
            .getTrackingNew(consignment, LanguageUtils.getLanguage())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    // use data from the rating request as fallback
                    saveDriverRatingLocally(data)
                },
                onNext = { trackingResponse ->
                    if (trackingResponse.sta?.code == "01") {
                        // Only a status code equal to "01" leads to merging; any other code, like
                        // any error, falls back to the minimal record.
                        applyDriverRatingToTracking(consignment, trackingResponse, data)
                    } else {
                        saveDriverRatingLocally(data)
                    }
                }
            )
    }

    /**
     * Fetch latest tracking from the API (checkRatingConsignment path).
     */
    private fun fetchTrackingForCheckRating(data: CheckRatingConsignmentResponse) {
        // Same flow as the driver rating path, keyed by the check response's consignment number.
        val consignment = data.consignmentNo!!
        CrmServiceFactory.create()
            .getTrackingNew(consignment, LanguageUtils.getLanguage())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    saveCheckRatingLocally(data)
                },
                onNext = { trackingResponse ->
                    if (trackingResponse.sta?.code == "01") {
                        applyCheckRatingToTracking(consignment, trackingResponse, data)
                    } else {
                        saveCheckRatingLocally(data)
                    }
                }
            )
    }

    // ---------- tracking mutation helpers ----------

    private fun applyDriverRatingToTracking(
        consignment: String,
        trackingResponse: NewTrackingResponse,
        data: DriverRatingRequest
    ) {
        // Collects in-transit entries that get nested under an earlier entry and must be removed
        // from the top-level list.
        val has2TimeScanned = mutableListOf<ShipmentStatus>()
        // Pairs each nested copy with the indx of the entry it should be attached to.
        val itemNeedToAddInTransit = mutableListOf<Pair<Int, ShipmentStatus.ShipmentInTransit>>()

        // An empty or missing status list ends the method here, so nothing is cached and no
        // fallback record is saved.
        if (trackingResponse.shipmentStatus.isNullOrEmpty()) return

        val shipmentStatusSection = mutableListOf<ShipmentStatus>()
        // Length of the current run of consecutive group "2" entries; any other group resets it.
        var countInTransit = 0
        // Target indx for the current run, fixed when the run reaches its second entry and kept
        // for later entries.
        var positionShipmentStatus = 0

        // from the second consecutive in-transit scan on, entries are nested into listInTransit
        trackingResponse.shipmentStatus!!.forEach { statusItem ->
            if (statusItem.sGroup!! == "2") {
                // A flat copy of the entry, used if this entry ends up nested.
                val trackingData = ShipmentStatus.ShipmentInTransit(
                    statusItem.indx,
                    statusItem.loc,
                    statusItem.sAction,
                    statusItem.sCode,
                    statusItem.sDate,
                    statusItem.sDatetime,
                    statusItem.sDesc,
                    statusItem.sGroup,
                    statusItem.sTime
                )
                // Every entry is added first; nested ones are taken out again after grouping.
                shipmentStatusSection.add(statusItem)

                // Worked example: indx 5, 4, 3 all in group "2". Entry 5 has count 1 and stays.
                // Entry 4 has count 2, so the target is 4+1=5, and its copy is paired with 5 and
                // marked for removal. Entry 3 has count 3, so the target stays 5 and it is paired
                // and marked too.
                countInTransit++
                if (countInTransit >= 2) {
                    if (countInTransit <= 2) positionShipmentStatus = statusItem.indx!! + 1
                    itemNeedToAddInTransit.add(Pair(positionShipmentStatus, trackingData))
                    has2TimeScanned.add(statusItem)
                }
            } else {
                shipmentStatusSection.add(statusItem)
                countInTransit = 0
                positionShipmentStatus = 0
            }
        }

        // The first entry whose indx equals the target receives the copies; if it has no
        // listInTransit, the copies are dropped.
        itemNeedToAddInTransit.forEach { pair ->
            shipmentStatusSection.find { it.indx != null && pair.first == it.indx }?.listInTransit?.add(pair.second)
        }
        // Removal happens after nesting, so target entries are still in the list while being
        // looked up.
        has2TimeScanned.forEach { shipmentStatusSection.remove(it) }

        // The regrouped list replaces the fetched one before the rating fields are set.
        trackingResponse.shipmentStatus = shipmentStatusSection
        trackingResponse.isCallStatus = true
        trackingResponse.shipment?.isRated = false
        // The point flag is true only when kerryPoint equals 1.
        trackingResponse.shipment?.hasPoint = data.consigneeInfo?.kerryPoint == 1
        // Needs a non-null shipment; this line is outside the try, so a missing shipment throws
        // from the fetch callback.
        trackingResponse.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
            data.driverInfo?.dc,
            data.driverInfo?.driverCardID,
            data.driverInfo?.route,
            data.driverInfo?.statusDateTime,
            data.driverInfo?.vehicleType
        )

        // A detached view makes view?.getContext()!! throw. That error is only printed, so the tracking
        // update is dropped.
        try {
            PushManager.saveCache(view?.getContext()!!, trackingResponse, consignment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same regrouping as applyDriverRatingToTracking; only the point flag and driver info come
     * from the check response.
     */
    private fun applyCheckRatingToTracking(
        consignment: String,
        trackingResponse: NewTrackingResponse,
        data: CheckRatingConsignmentResponse
    ) {
        val has2TimeScanned = mutableListOf<ShipmentStatus>()
        val itemNeedToAddInTransit = mutableListOf<Pair<Int, ShipmentStatus.ShipmentInTransit>>()

        if (trackingResponse.shipmentStatus.isNullOrEmpty()) return

        val shipmentStatusSection = mutableListOf<ShipmentStatus>()
        var countInTransit = 0
        var positionShipmentStatus = 0

        // from the second consecutive in-transit scan on, entries are nested into listInTransit
        trackingResponse.shipmentStatus!!.forEach { statusItem ->
            if (statusItem.sGroup!! == "2") {
                val trackingData = ShipmentStatus.ShipmentInTransit(
                    statusItem.indx,
                    statusItem.loc,
                    statusItem.sAction,
                    statusItem.sCode,
                    statusItem.sDate,
                    statusItem.sDatetime,
                    statusItem.sDesc,
                    statusItem.sGroup,
                    statusItem.sTime
                )
                shipmentStatusSection.add(statusItem)

                countInTransit++
                if (countInTransit >= 2) {
                    if (countInTransit <= 2) positionShipmentStatus = statusItem.indx!! + 1
                    itemNeedToAddInTransit.add(Pair(positionShipmentStatus, trackingData))
                    has2TimeScanned.add(statusItem)
                }
            } else {
                shipmentStatusSection.add(statusItem)
                countInTransit = 0
                positionShipmentStatus = 0
            }
        }

        itemNeedToAddInTransit.forEach { pair ->
            shipmentStatusSection.find { it.indx != null && pair.first == it.indx }?.listInTransit?.add(pair.second)
        }
        has2TimeScanned.forEach { shipmentStatusSection.remove(it) }

        trackingResponse.shipmentStatus = shipmentStatusSection
        trackingResponse.isCallStatus = true
        trackingResponse.shipment?.isRated = false
        // The point flag is copied from the response as is, with no comparison.
        trackingResponse.shipment?.hasPoint = data.hasPoint
        trackingResponse.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
            data.driverInfo?.dc,
            data.driverInfo?.driverCardID,
            data.driverInfo?.route,
            data.driverInfo?.statusDateTime,
            data.driverInfo?.vehicleType
        )

        try {
            PushManager.saveCache(view?.getContext()!!, trackingResponse, consignment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a tracking record that holds only the shipment's consignment, point flag, driver info
     * and isRated false; all other fields keep their constructor defaults.
     */
    private fun saveDriverRatingLocally(data: DriverRatingRequest) {
        try {
            val trackingResponse = NewTrackingResponse(
                shipment = NewTrackingResponse.Shipment(
                    con = data.consigneeInfo?.consignmentNo,
                    hasPoint = data.consigneeInfo?.kerryPoint == 1,
                    driverInfo = NewTrackingResponse.DriverInfo(
                        dc = data.driverInfo?.dc,
                        driverCardID = data.driverInfo?.driverCardID,
                        route = data.driverInfo?.route,
                        statusDateTime = data.driverInfo?.statusDateTime,
                        vehicleType = data.driverInfo?.vehicleType
                    ),
                    isRated = false
                )
            )
            // A missing view context or consignment number throws here; the catch only prints it,
            // so nothing is cached.
            PushManager.saveCache(view?.getContext()!!, trackingResponse, data.consigneeInfo?.consignmentNo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Check-response version of saveDriverRatingLocally, with hasPoint taken directly from the
     * response.
     */
    private fun saveCheckRatingLocally(response: CheckRatingConsignmentResponse) {
        try {
            val trackingResponse = NewTrackingResponse(
                shipment = NewTrackingResponse.Shipment(
                    con = response.consignmentNo,
                    hasPoint = response.hasPoint,
                    driverInfo = NewTrackingResponse.DriverInfo(
                        dc = response.driverInfo?.dc,
                        driverCardID = response.driverInfo?.driverCardID,
                        route = response.driverInfo?.route,
                        statusDateTime = response.driverInfo?.statusDateTime,
                        vehicleType = response.driverInfo?.vehicleType
                    ),
                    isRated = false
                )
            )
            PushManager.saveCache(view?.getContext()!!, trackingResponse, response.consignmentNo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prefers editing the cached tracking record so its status history is kept, and goes to the
     * network only when that is not possible.
     */
    private fun updateLocalDriverRating(data: DriverRatingRequest) {
        try {
            // A null result from the cache lookup falls through the elvis below to a network
            // fetch.
            val existing = PushManager.loadCache(data.consigneeInfo?.consignmentNo!!, view?.getContext()!!)
            existing?.let {
                it.shipment?.isRated = false
                it.shipment?.hasPoint = data.consigneeInfo?.kerryPoint == 1
                it.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
                    data.driverInfo?.dc,
                    data.driverInfo?.driverCardID,
                    data.driverInfo?.route,
                    data.driverInfo?.statusDateTime,
                    data.driverInfo?.vehicleType
                )
                // The record is saved under the cached shipment's own con rather than the
                // request's consignment number.
                PushManager.saveCache(view?.getContext()!!, it, it.shipment!!.con!!)
            } ?: fetchTrackingForDriverRating(data)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a missing view context, also falls back to fetching
            // tracking.
            fetchTrackingForDriverRating(data)
        }
    }

    /**
     * Check-response version of updateLocalDriverRating, using the same cache-first order.
     */
    private fun updateLocalCheckRating(response: CheckRatingConsignmentResponse) {
        try {
            val existing = PushManager.loadCache(response.consignmentNo!!, view?.getContext()!!)
            existing?.let {
                it.shipment?.isRated = false
                it.shipment?.hasPoint = response.hasPoint
                it.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
                    response.driverInfo?.dc,
                    response.driverInfo?.driverCardID,
                    response.driverInfo?.route,
                    response.driverInfo?.statusDateTime,
                    response.driverInfo?.vehicleType
                )
                // As in the driver path, the key comes from the cached record's con.
                PushManager.saveCache(view?.getContext()!!, it, it.shipment!!.con!!)
            } ?: fetchTrackingForCheckRating(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to the check-rating fetch, which ends in either the regrouped record or
            // the minimal one.
            fetchTrackingForCheckRating(response)
        }
    }
}
