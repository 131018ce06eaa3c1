/*
 * Turns a batch of consignment numbers into tracking results for the view, and also runs side
 * requests for share links, mobile number edits, driver profiles, pincodes and ratings.
 * trackingList records each number for autocomplete and a push topic. It then shows a cached
 * result only when that cache holds a POD status; otherwise it calls the tracking API. Successful
 * responses pass through processTrackingResponse, which folds runs of group "2" statuses into
 * another status's listInTransit before the consignment is stored and cached. Every result carries
 * the caller's position so the view can update the right item. All subscriptions share one
 * CompositeDisposable that onDestroy disposes.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import app.realm.ShipmentStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.utils.LocalShareCenter
import co.th.common.utils.language.LanguageUtils
import app.util3.PushManager
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.ApiModule
import app.mvp.BasePresenter
import retrofit2.HttpException

class TrackingResultPresenter : BasePresenter<TrackingResultView>(), TrackingResultPresenterContract {
    /**
     * Holds every network subscription so onDestroy can cancel them together; once disposed,
     * RxJava disposes anything added later straight away.
     */
    private val disposables = CompositeDisposable()

    override fun trackingList(listTrackingRequest: MutableList<Pair<Int, String>>) {
        // No scheduler is applied, so cache reads and request setup run on the calling thread, one
        // item at a time; the map's return value is discarded by subscribe().
        Observable.fromIterable(
            listTrackingRequest
        ).map e@{ itemTracking ->
            try {
                // Failures here are only printed, so a failed autocomplete save or topic
                // subscription never stops the lookup below.
                LocalShareCenter.setTntAutoComplete(itemTracking.second)

                // The topic is "KE" followed by the consignment number.
                FirebaseMessaging.getInstance().subscribeToTopic("KE${itemTracking.second}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Consignments not in the shipment store skip the cache and are always fetched from the
            // network.
            if (ShipmentStore.instance.getShipments(itemTracking.second).size > 0) {
                try {
                    // getContext()!! throws when the view is detached; the catch below then lets
                    // control fall through to the network call at the end.
                    val response = PushManager.loadCache(itemTracking.second, getView()?.getContext()!!)
                    if (response != null) {
                        // Only a cached result containing a status with sCode "POD" is shown as
                        // is; any other cached result is refreshed from the network.
                        if (response.shipmentStatus?.firstOrNull { e -> e.sCode == "POD" }?.sCode == "POD") {
                            return@e getView()?.showTrackingResult(response, itemTracking.first)
                        }
                    }
                    onCallStatusTrackingNumber(itemTracking.second, itemTracking.first)
                    // Returning here keeps the network call below from running a second time for
                    // the same item.
                    return@e Unit
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            onCallStatusTrackingNumber(itemTracking.second, itemTracking.first)
        }.subscribe()
    }

    private fun onCallStatusTrackingNumber(
        con: String, position: Int
    ) {
        // Sends one request per consignment; the placeholder paths below also store the
        // consignment, so later searches for it try the cache first.
        disposables.add(ApiModule.create().newTracking(
            con, LanguageUtils.getLanguage()!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ShipmentStore.instance.saveConsignment(con)
                getView()
                    ?.showTrackingResult(
                        NewTrackingResponse(
                            shipment = NewTrackingResponse.Shipment(con = con),
                            isCallStatus = true
                        ), position
                    )
                Log.e("errorSearch", "${it.message} Position: $position Con: $con")
            }, onNext = {
                if (it.sta?.code == "01") {
                    // "01" is the only code treated as a valid result.
                    processTrackingResponse(con, it, position)
                } else {
                    // Any other code is handled like a network error: the consignment is stored and the
                    // view gets a placeholder holding just the consignment number.
                    ShipmentStore.instance.saveConsignment(con)
                    getView()
                        ?.showTrackingResult(
                            NewTrackingResponse(
                                shipment = NewTrackingResponse.Shipment(con = con),
                                isCallStatus = true
                            ), position
                        )
                    Log.e("errorSearch", "Position: $position first Con: $con")
                }
            }))
    }


    /**
     * Rebuilds the status list, fills listInTransit, shows the result, then stores and caches it.
     * Example with a run of exactly two: statuses with indx 5 (group 2), 6 (group 2) and 7 (group
     * 1) give a target indx of 7. A copy of status 6 goes into status 7's listInTransit, and
     * status 6 is dropped from the list.
     */
    private fun processTrackingResponse(
        con: String, response: NewTrackingResponse, position: Int
    ) {
        val newShipmentStatus = mutableListOf<NewTrackingResponse.ShipmentStatus>()
        val listShipmentIntransit =
            mutableListOf<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val listRemove = mutableListOf<NewTrackingResponse.ShipmentStatus>()

        if (!response.shipmentStatus.isNullOrEmpty()) {
            // From the second status of a run in group "2" on, each status is removed and
            // added to the listInTransit of the status whose indx is one past the run's second one.
            var counter = 0
            var indx: Int = 0
            for (i in 0 until response.shipmentStatus!!.size) {
                val status = response.shipmentStatus!![i]
                if (status.sGroup!! == "2") {
                    // A copy is made for every group "2" status, but only statuses from the run's
                    // second one onward are used.
                    val shipmentTransit =
                        NewTrackingResponse.ShipmentStatus.ShipmentInTransit(
                            indx = status.indx,
                            loc = status.loc,
                            sAction = status.sAction,
                            sCode = status.sCode,
                            sDate = status.sDate,
                            sDatetime = status.sDatetime,
                            sDesc = status.sDesc,
                            sGroup = status.sGroup,
                            sTime = status.sTime
                        )
                    newShipmentStatus.add(status)
                    counter++
                    if (counter >= 2) {
                        if (counter <= 2) {
                            // Only the run's second status sets the target, so the third and later
                            // statuses share it.
                            indx = status.indx!! + 1
                        }
                        listShipmentIntransit.add(Pair(indx, shipmentTransit))
                        listRemove.add(status)
                    }
                } else {
                    newShipmentStatus.add(status)
                    // Any other group ends the run and resets the target.
                    counter = 0
                    indx = 0
                }
            }
            // Matching is by indx value, not list position. A pair is dropped when no status has
            // that indx or its listInTransit is null. Attaching happens before removal, so a
            // status removed below can still receive items.
            listShipmentIntransit.forEach {
                newShipmentStatus.find { e -> it.first == e.indx }?.listInTransit?.add(it.second)
            }
            listRemove.forEach {
                newShipmentStatus.remove(it)
            }
            // The response object is changed in place, and that same object is shown and cached.
            response.shipmentStatus = newShipmentStatus
            response.isCallStatus = true
            getView()?.showTrackingResult(response, position)
            // The consignment is stored even if caching fails. Its presence alone makes the next
            // search try the cache first.
            ShipmentStore.instance.saveConsignment(con)
            try {
                // The cache is written after the view is updated, so a caching failure does not
                // affect what is displayed.
                PushManager.saveCache(getView()?.getContext()!!, response, con)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // A null or empty status list only gets a placeholder; nothing is stored or cached in
            // this case.
            getView()
                ?.showTrackingResult(
                    NewTrackingResponse(
                        shipment = NewTrackingResponse.Shipment(con = con),
                        isCallStatus = true
                    ), position
                )
        }
    }


    /**
     * Cancels every pending request so no callback reaches the view afterwards.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * The API takes a list, so the single consignment is wrapped in one.
     */
    override fun encryptShareConsignment(shareConsignment: String) {
        val listConsignment = ArrayList<String>()
        listConsignment.add(shareConsignment)
        disposables.add(ApiModule.create().encryptShareConsignment(listConsignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The raw response body is shown as text, decoded with the platform default
                // charset.
                getView()?.showShareLink(String(it.bytes()))
            }, {
                // Shows the literal "NULL" when the error has no message.
                getView()?.onError(it.message ?: "NULL")
            }, {}))
    }

    override fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {
        val data = listEditMobileNo
        disposables.add(ApiModule.create().changeInfo(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only resultCode "200" counts as success; otherwise the view gets
                // resultDescription, or an empty string.
                when {
                    it.resultCode == "200" -> getView()?.onEditMobileSuccess()
                    else -> getView()?.onEditMobileError(it.resultDescription ?: "")
                }
            }, {
                // Failures here are only sent to CrashReporter, and the view gets no callback. The
                // URL and method come from the raw request when available and fall back to the
                // fixed path and "POST". data[0] requires at least one item in the list.
                if (it is HttpException) {
                    var api: Any = "v5.6/Tracking/ChangeInfo"
                    api = it.response()?.raw()?.request?.url ?: api
                    var method = "POST"
                    method = it.response()?.raw()?.request?.method ?: method
                    CrashReporter.logMessage("HttpException\n$api Method API : $method\n Con : ${data[0].consignmentNo} (${it.code()}) : ${it.message()}")
                } else {
                    val ex = Exception(it)
                    CrashReporter.logMessage("Exception\n${"v5.6/Tracking/ChangeInfo"} Method API : ${"POST"}\n Con :${data[0].consignmentNo} (${Log.getStackTraceString(ex)}) ")
                    CrashReporter.logException(ex)
                }
            }, {}))
    }

    override fun getDriverProfile(
        res: NewTrackingResponse, position: Int, listCon: ArrayList<String>
    ) {
        disposables.add(ApiModule.create().getDriverProfileInfo(
            listCon
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The profile whose conNo matches this shipment is used; if none matches, name and
                // mobile become empty strings. The Thai name is used only when the language is
                // "th".
                if (it.driverProfile?.isNotEmpty() == true) {
                    val profile = it.driverProfile?.firstOrNull { profile ->
                        profile?.conNo == res
                            .shipment!!.con
                    }
                    res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(
                        driverName = if (LanguageUtils.getLanguage() == "th") profile?.nameTh
                            ?: "" else profile?.nameEn ?: "", driverMobileNo = profile?.mobileNo ?: ""
                    )
                    getView()?.updateTrackingItem(res, position)
                }
                // This summary of listConError, resultCode and resultDescription is sent after
                // every successful response, whether or not a profile was applied.
                CrashReporter.logMessage("HttpException ${"v5.6/Tracking/GetDriverProfile"} Method API : ${"POST"}\nCon : ${it.listConError?.joinToString(
                    ","
                ) { con -> con.toString() }} (${it.resultCode}) : ${it.resultDescription}")
            }, {
                var api: Any = "v5.6/Tracking/GetDriverProfile"
                var method = "POST"
                if (it is HttpException) {
                    api = it.response()?.raw()?.request?.url ?: api
                    method = it.response()?.raw()?.request?.method ?: method
                    CrashReporter.logMessage("HttpException\n$api Method API : $method\n Con : ${res.shipment?.con} (${it.code()}) : ${it.message()}")
                } else {
                    val ex = Exception(it)
                    CrashReporter.logMessage("Exception\n${"v5.6/Tracking/GetDriverProfile"} Method API : ${"POST"}\n Con :${res.shipment?.con} (${Log.getStackTraceString(ex)}) ")
                    CrashReporter.logException(ex)
                }
                // On failure the unchanged item is still sent back, so the view can refresh it.
                getView()?.updateTrackingItem(res, position)
            }, {}))
    }

    override fun setSclPincode(consignment: String, pincode: String?) {
        disposables.add(ApiModule.create().sclPincode(
            consignment
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getView()?.showSclPincode(String(it.bytes()), pincode)
            }, {
                // Non-HTTP failures are reported as "Timeout", and any HTTP error gets a fixed
                // Thai message.
                var error = "Timeout"
                if (it is HttpException) {
                    error = "ไม่ได้เชื่อมเบอร์"
                }
                getView()?.onError(error)
            }, {}))
    }

    override fun checkConsignmentRating(
        res: NewTrackingResponse, position: Int
    ) {
        // Requires the shipment and its con to be non-null.
        val con = res.shipment!!.con!!
        disposables.add(ApiModule.create().checkRatingConsignment(
            con
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribeBy(onError = {
                getView()?.updateTrackingItem(res, position)
                Log.e("errorRating", "${it.message} Position: $position Con: ${res.shipment!!.con!!}")
            }, onNext = {
                res.shipment!!.hasPoint = it.hasPoint
                res.shipment!!.isRated = it.isShowRate
                res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
                    dc = it.driverInfo?.dc,
                    driverCardID = it.driverInfo?.driverCardID,
                    route = it.driverInfo?.route,
                    statusDateTime = it.driverInfo?.statusDateTime,
                    vehicleType = it.driverInfo?.vehicleType
                )
                getView()?.updateTrackingItem(res, position)
                ShipmentStore.instance.saveConsignment(con)
                try {
                    // Caches the rating-enriched response under the same consignment, replacing
                    // the earlier cache entry; failures are only printed.
                    PushManager.saveCache(getView()?.getContext()!!, res, con)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }))
    }
}
