/*
 * Presenter for a shipment tracking screen that loads tracking, rating, driver, edit, share and
 * search data from the service returned by CrmServiceFactory and hands results to the attached
 * view. Each request subscribes on the IO scheduler and delivers on the Android main thread, and
 * every callback reaches the view through a safe call, so nothing is shown once the view is gone.
 * loadTracking uses a cached response from PushManager when it already contains a POD status, and
 * otherwise calls fetchTrackingRemote, which folds runs of in-transit statuses before display.
 * loadRating and loadDriverProfile change the passed NewTrackingResponse in place and then ask the
 * view to redraw the row at the given position.
 */
package app.tracking2

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.realm.ShipmentStore
import app.util3.CrashReporter
import app.util3.LocaleHelper
import app.util3.PushManager
import app.util3.SearchHistory
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.SearchTrackingRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers

class TrackingPresenter2 : BasePresenter<TrackingView>(), TrackingPresenter {

    /**
     * Holds the subscription created by fetchTrackingRemote.
     */
    private val disposables = CompositeDisposable()

    /**
     * Records the search and subscribes to push messages before loading, then picks the cached or
     * remote source for the tracking data.
     */
    override fun loadTracking(consignment: String, position: Int) {
        // Failures in search history or the topic subscription are only printed, so loading still
        // goes on.
        try{
            SearchHistory.addSearchHistory(consignment)
            // The push topic is the consignment with a "KE" prefix, so consignment 123 subscribes
            // to topic KE123.
            val fcmConsignment = "KE$consignment"
            FirebaseMessaging.getInstance().subscribeToTopic(fcmConsignment)
        } catch (exp: Exception){
            exp.printStackTrace()
        }
        // The cache is only consulted when ShipmentStore already holds shipments for this
        // consignment.
        if(ShipmentStore.instance.getShipments(consignment).size > 0){
            try {
                val c = view?.getContext()
                // A missing context makes c!! throw, and the catch below then falls back to the
                // remote fetch.
                val msg = PushManager.loadCache(consignment, c!!)
                if(msg != null){
                    // The cached response is shown only if one of its statuses has sCode "POD"; a
                    // cache without it is refreshed from the server.
                    if(
                        msg.shipmentStatus?.find { s: NewTrackingResponse.ShipmentStatus -> s.sCode == "POD" }?.sCode == "POD"
                    ){
                        view?.showTracking(msg, position)
                    } else {
                        fetchTrackingRemote(consignment, position)
                    }
                } else {
                    fetchTrackingRemote(consignment, position)
                }
            } catch (exp: Exception){
                exp.printStackTrace()
                fetchTrackingRemote(consignment, position)
            }

        } else {
            fetchTrackingRemote(consignment, position)
        }
    }

    /**
     * Requests the tracking detail in the current language; only a response whose sta code is "01"
     * goes on to status grouping.
     */
    private fun fetchTrackingRemote(consignment: String, position: Int) {
        val disposable = CrmServiceFactory.getService()
            .getTrackingDetail(consignment, LocaleHelper.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.sta?.code == "01") {
                    groupInTransitStatuses(consignment, it, position)
                } else {
                    // Any other code shows a placeholder response that holds only the consignment,
                    // with isCallStatus set to true.
                    view?.showTracking(
                        NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con =  consignment), isCallStatus = true),
                        position
                    )
                }

            }, {
                // A network or parsing failure shows the same placeholder, so the row is always
                // given a result.
                view?.showTracking(
                    NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment), isCallStatus = true),
                    position
                )
            }, { /* onComplete */ })

        disposables.add(disposable)
    }

    /**
     * Loads the pending tracking history list; any failure shows an error with an empty message.
     */
    override fun loadDriverList() {
        CrmServiceFactory.getService()
            .getPendingTrackingHistory(LocaleHelper.getLanguage().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    view?.showList(list)
                },
                {
                    view?.showError("")
                },
                {}
            )
    }

    /**
     * Fetches rating data for the consignment in res, copies hasPoint, isShowRate and driver info
     * into res.shipment, and redraws the row.
     */
    override fun loadRating(res: NewTrackingResponse, position: Int) {

        // Both shipment and con must be non-null, or this throws before any request is made.
        val consignment = res.shipment!!.con!!
        CrmServiceFactory.getService()
            .checkRatingConsignment(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    view?.updateItem(res, position)
                    val e = it.message
                    Log.e("errorRating",e + " Position: $position"+" Con: "+res.shipment!!.con!!)
                },
                onNext = {
                    res.shipment!!.hasPoint = it.hasPoint
                    res.shipment!!.isRated = it.isShowRate
                    res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
                        it.driverInfo?.dc,
                        it.driverInfo?.driverCardID,
                        it.driverInfo?.route,
                        it.driverInfo?.statusDateTime,
                        it.driverInfo?.vehicleType
                    )
                    view?.updateItem(res, position)
                    try {
                        // Stores the enriched response under the consignment, the same key
                        // loadTracking passes to PushManager.loadCache.
                        PushManager.saveCache(
                            view?.getContext()!!,
                            res,
                            consignment
                        )
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                })
    }


    /**
     * Fetches a pincode body for the consignment and passes it, decoded as text, to the view
     * together with the mobile number to edit.
     */
    override fun loadEditMobile(consignment: String, mobileNo: String) {
        CrmServiceFactory.getService().getSclPincode(consignment).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showFile(String(it.bytes()), mobileNo)
            }, {
                // HTTP errors and all other errors show two different fixed messages; every
                // non-HTTP failure is reported as "Timeout".
                if (it is HttpException) {
                    view?.showEditError("\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e40\u0e1a\u0e2d\u0e23\u0e4c")
                } else {
                    view?.showEditError("Timeout")
                }
            }, {
                //do nothing
            })
    }

    /**
     * Sends the mobile number change items; only a resultCode of exactly "200" counts as success,
     * and otherwise the server description, or an empty string, is shown.
     */
    override fun submitChangeInfo(listEditMobileNo: java.util.ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {
        CrmServiceFactory.getService().changeTrackingInfo(listEditMobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.resultCode == "200") {
                    view?.onChangeInfoSuccess()
                } else {
                    view?.onChangeInfoError(it.resultDescription?: "")
                }
            }, {
                // For HTTP errors, the log takes the real request URL and method from the raw
                // response and keeps the fixed path and "POST" only when those are missing.
                if (it is HttpException) {
                    var api = "v5.6/Tracking/ChangeInfo"
                    it.response()?.raw()?.request?.url?.toString()?.let { url -> api = url }
                    var method = "POST"
                    it.response()?.raw()?.request?.method?.let { requestMethod -> method = requestMethod }
                    // Only the first item's consignment number goes into the log, together with
                    // the HTTP status code and message.
                    CrashReporter.logMessage("HttpException" + '\n' + api + " Method API : " + method + '\n' + " Con : " + listEditMobileNo[0].consignmentNo + " (" + it.code() + ") : " + it.message())
                } else {
                    // Other errors are wrapped so both a message with the stack trace and the
                    // exception itself reach the crash reporter.
                    val exception = Exception(it)
                    CrashReporter.logMessage("Exception" + '\n' + "v5.6/Tracking/ChangeInfo" + " " + "Method API : POST" + '\n' + " Con :" + listEditMobileNo[0].consignmentNo +" ("+ Log.getStackTraceString(exception) +") ")
                    CrashReporter.logException(exception)
                }
            }, {
                //do nothing
            })
    }

    /**
     * Calls cancelTracking for the consignment and, on success, passes the same consignment back
     * to the view.
     */
    override fun loadConsignmentInfo(consignment: String) {
        CrmServiceFactory.getService().cancelTracking(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showConsignment(consignment)
            }, {
                view?.showConsignmentError()
            }, {
                //do nothing
            })
    }

    override fun loadShareInfo(shareConsignment: String) {
        // The share endpoint takes a list, so the single consignment is wrapped in a one-item
        // list.
        val consignmentList = arrayListOf(shareConsignment)
        CrmServiceFactory.getService().shareEncryptedConsignment(consignmentList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response body is read as text and handed to the view unchanged.
                view?.showShareResult(String(it.bytes()))
            }, {
                view?.showError(it.message ?: "NULL")
            }, {
                //do nothing
            })
    }

    /**
     * Searches the tracking history by keyword in the current language and shows the list through
     * the same view calls as loadDriverList.
     */
    override fun searchTracking(keyword: String) {
        CrmServiceFactory.getService()
            .searchTrackingHistory(
                LocaleHelper.getLanguage(),
                SearchTrackingRequest(keyword)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view?.showList(list)
            }, {
                view?.showError("")
            }, {
                //do nothing
            })
    }

    /**
     * Requests driver profiles for listCon and attaches the one whose conNo matches
     * res.shipment.con.
     */
    override fun loadDriverProfile(res: NewTrackingResponse, position: Int, listCon: java.util.ArrayList<String>) {
        CrmServiceFactory.getService()
            .getDriverProfile(listCon)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // With no matching profile, the name and mobile still fall back to empty strings,
                // so driverProfile is set whenever the list is non-empty.
                if((it.driverProfile != null) && (it.driverProfile?.isNotEmpty() == true)){
                    val profileItem = it.driverProfile?.find { item ->
                        item?.conNo == res.shipment!!.con
                    }
                    // The Thai name is used when the language is "th" and the English name
                    // otherwise.
                    res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(if (LocaleHelper.getLanguage() == "th") profileItem?.nameTh ?:"" else profileItem?.nameEn ?:"",  profileItem?.mobileNo?:"")
                    view?.updateItem(res, position)

                }
                // The error consignments and result code are logged on every successful response,
                // including one with an empty profile list.
                CrashReporter.logMessage("HttpException v5.6/Tracking/GetDriverProfile" + " Method API : POST" + '\n' + "Con : " + it.listConError?.joinToString(",") { con -> con.toString() } + " (" + it.resultCode + ") : " + it.resultDescription)
            }, {
                 if (it is HttpException) {
                     var api = "v5.6/Tracking/GetDriverProfile"
                     it.response()?.raw()?.request?.url?.toString()?.let { rsp -> api = rsp}
                     var method = "POST"
                     it.response()?.raw()?.request?.method?.let { rst -> method = rst}
                     CrashReporter.logMessage("HttpException" + '\n' + api + " Method API : " + method + '\n' + " Con : " + res.shipment?.con + " (" + it.code() + ") : " + it.message())
                 } else {
                     val exception = Exception(it)
                     CrashReporter.logMessage("Exception" + '\n' + "v5.6/Tracking/GetDriverProfile" + " " + "Method API : POST" + '\n' + " Con :" + res.shipment?.con +" ("+ exception.printStackTrace() +") ")
                     CrashReporter.logException(exception)
                }
                // The row is redrawn after a failure as well, showing res without a new driver
                // profile.
                view?.updateItem(res, position)
            }, {
                //do nothing
            })
    }

    /**
     * Folds each run of consecutive statuses with sGroup "2" into the first status of the run,
     * then shows the result.
     */
    private fun groupInTransitStatuses(consignment: String, response: NewTrackingResponse, position: Int) {
        val grouped = mutableListOf<NewTrackingResponse.ShipmentStatus>()
        val inTransitMap = mutableListOf<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val inTransitRaw = mutableListOf<NewTrackingResponse.ShipmentStatus>()
        val statuses = response.shipmentStatus
        // A null or empty status list shows the same placeholder response as a failed fetch.
        if (statuses == null || statuses.isEmpty()) {
            view?.showTracking(
                NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con =  consignment), isCallStatus = true),
                position
            )
            return
        }

        // Counts the length of the current run of in-transit statuses.
        var inTransitCounter = 0

        // Index of the status that will hold the rest of the current run; it is reset to 0
        // whenever a run ends.
        var foundFirstIndex = 0

        for (i in 0 until statuses.size) {
            val status = statuses[i]
            // sGroup must be non-null on every status, or the loop throws.
            if (status.sGroup!! == "2") {
                inTransitCounter++
                val inTransit = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(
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

                grouped.add(status)
                // Every in-transit status after the first one in a run is queued for moving.
                if (inTransitCounter >= 2) {
                    if (inTransitCounter <= 2) {
                        // The parent index is fixed once, at the second status of a run, as its
                        // indx plus one. With indx values 5,4,3,2,1 and groups 1,2,2,2,3, status 3
                        // gives parent 4, so statuses 3 and 2 are queued under 4.
                        foundFirstIndex = status.indx!! + 1
                    }
                    inTransitMap.add(Pair(foundFirstIndex, inTransit))
                    inTransitRaw.add(status)
                }
            } else {
                grouped.add(status)
                inTransitCounter = 0
                foundFirstIndex = 0
            }
        }

        // Each queued copy goes into the listInTransit of the status whose indx equals the stored
        // parent index; a null list or a missing parent drops it.
        inTransitMap.forEach {
            val parent = grouped.find { status ->
                it.first == status.indx
            }
            parent?.listInTransit?.add(it.second)
        }

        // The moved statuses are then taken out of the top-level list, leaving 5, 4 and 1 in the
        // example above.
        inTransitRaw.forEach {
            grouped.remove(it)
        }

        // The grouped list replaces the response's statuses in place before the response is shown.
        response.shipmentStatus = grouped
        view?.showTracking(response, position)
    }
}
