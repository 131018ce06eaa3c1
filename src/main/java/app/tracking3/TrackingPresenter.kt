/*
 * Presents shipment tracking to a TrackingView: each request calls the CRM API on the IO
 * scheduler, returns to the main thread and passes the result, or a placeholder, to the view if
 * one is still attached. Tracking responses are filled in with driver profile or rating data
 * before they are shown. Batch status loads go from showStatusList to a cached shipment or to
 * searchConsignment, and then to groupShipmentStatus. Grouped results are recorded in
 * ShipmentStore and cached through PushManager. Failures are reported to CrashReporter or Log, and
 * most error paths still show the tracking detail, so the screen is never left waiting.
 */
package app.tracking3

import android.util.Log
import app.api.CrmServiceFactory
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import app.mvp.BasePresenter
import app.realm.ShipmentStore
import retrofit2.HttpException
import app.util3.CrashReporter
import app.util3.LocaleHelper
import app.util3.PushManager
import app.util3.SearchHistory

class TrackingPresenter : BasePresenter<TrackingView>(), TrackingPresenterContract {
    /**
     * Cleared by loadTracking.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun showTrackingWithHistory(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>) {
        CrmServiceFactory.getApiService()
                .getDriverProfile(listCon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getDriverProfileResponse ->
                    getDriverProfileResponse.driverProfile?.let {
                        if (it.isNotEmpty()) {
                            // A null filterData, when no profile matches the shipment's con, still
                            // sets a DriverProfile, with an empty name and mobile number.
                            val filterData = it.find {
                                it?.conNo == res.shipment!!.con
                            }

                            // The Thai name is used only when LocaleHelper reports "th". Any other
                            // language gets the English name. Missing fields become empty strings.
                            res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(if (LocaleHelper.getLanguage() == "th")
                                filterData?.nameTh.orEmpty()
                            else
                                filterData?.nameEn.orEmpty(),
                                    filterData?.mobileNo.orEmpty())
                        }
                    }
                    // The detail is shown on every successful response, with the driver profile
                    // only when a non-empty profile list came back.
                    view?.showTrackingDetail(res, position)
                    // This runs after every successful response, not just failed ones. It logs the
                    // consignments the server listed in listConError. A null list shows up as
                    // "null" in the message.
                    CrashReporter.logMessage("HttpException v5.6/Tracking/GetDriverProfile " +
                            "Method API : POST\nCon : ${getDriverProfileResponse.listConError?.joinToString(",")} " +
                            "(${getDriverProfileResponse.resultCode}) : ${getDriverProfileResponse.resultDescription}")
                }, {
                    // For HTTP failures, the URL and method of the request that was actually sent
                    // replace the default labels when they are present. Every other throwable is
                    // wrapped, logged with its stack trace and reported as an exception.
                    if (it is HttpException) {
                        var api = "v5.6/Tracking/GetDriverProfile"
                        var method = "POST"
                        it.response()?.raw()?.request?.url?.let { api = it.toString() }
                        it.response()?.raw()?.request?.method?.let { method = it }
                        CrashReporter.logMessage("HttpException\n$api Method API : $method\n Con : ${res.shipment?.con} (${it.code()}) : ${it.message()}")
                    } else {
                        val error = Exception(it)
                        CrashReporter.logMessage("Exception\nv5.6/Tracking/GetDriverProfile Method API : POST\n Con :${res.shipment?.con} (${Log.getStackTraceString(error)}) ")
                        CrashReporter.logException(error)
                    }
                    // Profile lookup failures never block the screen: the detail is shown without
                    // a driver profile.
                    view?.showTrackingDetail(res, position)
                }, {

                })
    }

    override fun showTrackingError(shareConsignment: String) {

        // The share endpoint takes a list, so the single consignment is wrapped in a one-item
        // list.
        val shareTrackingRequest = ArrayList<String>()
        shareTrackingRequest.add(shareConsignment)

        CrmServiceFactory.getApiService()
                .shareEncryptedConsignment(shareTrackingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // The raw response body is decoded with the platform default charset and shown
                    // as text.
                    view?.showStatus(String(it.bytes()))
                }, {
                    // A throwable without a message is shown as the literal text "NULL".
                    view?.showError(it.message ?: "NULL")
                }, {

                })
    }

    override fun updateChangeInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {

        CrmServiceFactory.getApiService()
                .changeInfo(listEditMobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result code is compared as a string. Any value other than "200" shows
                    // the server's description, or an empty message.
                    if (it.resultCode == "200") {
                        view?.hideTracking()
                    } else {
                        view?.showMessage(it.resultDescription ?: "")
                    }

                }, {
                    if (it is HttpException) {
                        var api = "v5.6/Tracking/ChangeInfo"
                        var method = "POST"
                        it.response()?.raw()?.request?.url?.let { api = it.toString() }
                        it.response()?.raw()?.request?.method?.let { method = it }
                        // Only the first item's consignment number is logged, so the list must
                        // have at least one item when an error arrives.
                        CrashReporter.logMessage("HttpException\n$api Method API : $method\n Con : ${listEditMobileNo[0].consignmentNo} (${it.code()}) : ${it.message()}")
                    } else {
                        val error = Exception(it)
                        CrashReporter.logMessage("Exception\nv5.6/Tracking/ChangeInfo Method API : POST\n Con :${listEditMobileNo[0].consignmentNo} (${Log.getStackTraceString(error)}) ")
                        CrashReporter.logException(error)
                    }
                }, {

                })
    }

    override fun showContactUpdate(consignment: String, position: String?) {
        CrmServiceFactory.getApiService()
                .getContactUpdate(consignment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null position is passed to the view as an empty string.
                    view?.showContactUpdate(String(it.bytes()), position.orEmpty())
                }, {
                    if (it is HttpException) {
                        // HTTP errors and all other failures show different fixed messages.
                        view?.showError("ไม่ได้เชื่อมเบอร์")
                    } else {
                        view?.showError("Timeout")
                    }
                }, {

                })
    }

    override fun showTracking(res: NewTrackingResponse, position: Int) {

        // This throws before any request is made if the shipment or its con is null.
        val trackingConNo = res.shipment?.con!!
        CrmServiceFactory.getApiService()
                .checkRatingConsignment(trackingConNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    view?.showTrackingDetail(res, position)
                    Log.e("errorRating", "${it.message} Position: $position Con: $trackingConNo")
                }, onNext = {

                    res.shipment!!.hasPoint = it.hasPoint
                    res.shipment!!.isRated = it.isShowRate
                    res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(it.driverInfo?.dc,
                            it.driverInfo?.driverCardID,
                            it.driverInfo?.route,
                            it.driverInfo?.statusDateTime,
                            it.driverInfo?.vehicleType)

                    view?.showTrackingDetail(res, position)
                    ShipmentStore.instance.updateShipmentStatus(trackingConNo, "$trackingConNo.json")
                    try {
                        // The context is null when no view is attached. Catching the error keeps
                        // the cache write from breaking the already-shown detail.
                        PushManager.saveCache(view?.getContext()!!, res, trackingConNo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                )

    }

    override fun showStatusList(listTrackingRequest: List<Pair<Int, String>>) {
        // Each pair holds a list position (first) and a consignment number (second). No scheduler
        // is set, so the whole list is processed on the calling thread as soon as subscribe is
        // called.
        Observable.fromIterable(listTrackingRequest).map {index ->

            try {
                // History and topic subscription errors are only printed, so a failure here does
                // not stop the status lookup for that consignment.
                SearchHistory.addSearchHistory(index.second)
                FirebaseMessaging.getInstance().subscribeToTopic("KE${index.second}")
            } catch (e: Exception){
                e.printStackTrace()
            }

            val response = ShipmentStore.instance.getShipments(index.second)
            // A consignment ShipmentStore already holds is served from the PushManager cache, but
            // only if that copy has a "POD" status. Otherwise it is fetched again.
            if(response.size > 0){
                try {
                    val loadShipment = PushManager.loadCache(index.second,view?.getContext()!!)
                    // A null cache or status list gives a null sCode. Kotlin's nullable equals
                    // then returns false, so the consignment is searched again instead of
                    // throwing.
                    if(loadShipment?.shipmentStatus?.find {
                                it.sCode.equals("POD")
                            }?.sCode.equals("POD")){
                        view?.showTrackingUpdate(loadShipment!!, index.first)

                    } else {
                        searchConsignment(index.second, index.first)
                    }
                    // This skips the fallback search below. It is only reached when no exception
                    // was thrown.
                    return@map
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Not stored yet, or loading the stored copy failed
            searchConsignment(index.second, index.first)

        }.subscribe()

    }

    private fun searchConsignment(consignment: String, position: Int){
        CrmServiceFactory.getApiService()
                .fetchTracking(consignment, LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ShipmentStore.instance.updateShipmentStatus(consignment, "$consignment.json")
                            view?.showTrackingUpdate(NewTrackingResponse(
                                    shipment = NewTrackingResponse.Shipment(con = consignment),
                                    isCallStatus = true
                            ), position)
                            Log.e("errorSearch", "${it.message} Position: $position Con: $consignment")
                        },
                        onNext = {
                            if (it.sta?.code == "01") {
                                // Only status code "01" is grouped. Any other code is shown as a
                                // placeholder shipment with just its con, marked as already
                                // called.
                                groupShipmentStatus(consignment, it, position)

                            } else {

                                // The store entry is updated even for failed lookups, so the
                                // consignment is recorded with its JSON file name either way.
                                ShipmentStore.instance.updateShipmentStatus(consignment, "$consignment.json")
                                view?.showTrackingUpdate(NewTrackingResponse(
                                        shipment = NewTrackingResponse.Shipment(con = consignment),
                                        isCallStatus = true
                                ), position)
                                Log.e("errorSearch", "Position: $position first Con: $consignment")
                            }
                        }
                )
    }

    private fun groupShipmentStatus(consignment: String, shipment: NewTrackingResponse, position: Int) {
        val getShipmentStatus = ArrayList<NewTrackingResponse.ShipmentStatus>()
        // Each pair holds the indx of the status that should receive an in-transit item, and the
        // item itself.
        val getShipmentInTransit = ArrayList<Pair<Int,NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val createNewShipmentStatus = ArrayList<NewTrackingResponse.ShipmentStatus>()
        if (!shipment.shipmentStatus.isNullOrEmpty()) {
            var counter = 0
            var index = 0

            // From the second consecutive group "2" status on, statuses are moved into a listInTransit
            shipment.shipmentStatus!!.forEach {
                // This throws if any status has a null sGroup.
                if (it.sGroup!!.equals("2")) {
                    val itemInTransit = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(it.indx, it.loc, it.sAction, it.sCode, it.sDate, it.sDatetime, it.sDesc, it.sGroup, it.sTime)
                    getShipmentStatus.add(it)
                    counter++
                    if (counter >= 2) {
                        // The target index is set only once per run, at the second consecutive
                        // group "2" status, to that status's indx plus one. For example, statuses
                        // with indx 4, 5, 6 in group "2" put 5 and 6 under key 6.
                        if (counter <= 2) {
                            index = it.indx!! + 1
                        }
                        getShipmentInTransit.add(Pair(index,itemInTransit))
                        createNewShipmentStatus.add(it)
                    }
                } else {
                    // Any status outside group "2" ends the run, so the next group "2" status
                    // starts counting from one again.
                    index = 0
                    counter = 0
                    getShipmentStatus.add(it)
                }
            }

            // The target lookup runs before the removal below, so it can match a status that is
            // then moved out of the list. Items are added only to a status whose listInTransit is
            // non-null.
            getShipmentInTransit.forEach { getIndex ->
                getShipmentStatus.find { it.indx == getIndex.first }?.listInTransit?.add(getIndex.second)
            }

            //remove

            createNewShipmentStatus.forEach {
                // The first status in the run stays in the top-level list. All later ones are kept
                // only as in-transit entries.
                getShipmentStatus.remove(it)
            }

            shipment.shipmentStatus = getShipmentStatus
            // isCallStatus marks the response as fetched, the same flag that the placeholders set.
            shipment.isCallStatus = true

            view?.showTrackingUpdate(shipment, position)

            ShipmentStore.instance.updateShipmentStatus(consignment, "$consignment.json")
            try {
                PushManager.saveCache(view?.getContext()!!, shipment, consignment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // An empty or missing status list is shown as a placeholder with only the con. Nothing
            // is stored or cached in that case.
            view?.showTrackingUpdate(NewTrackingResponse(
                    shipment = NewTrackingResponse.Shipment(con = consignment),
                    isCallStatus = true
            ), position)
        }
    }

    override fun loadTracking() {
        compositeDisposable.clear()
    }

}
