/*
 * Presenter for a tracking-history screen that fetches tracking, rating, driver, sharing, pincode
 * and history data over Retrofit and RxJava and hands each result to the attached view. Every
 * request runs on the io scheduler and delivers on the Android main thread; because results go
 * through getView()?., they are skipped when no view is attached. loadConsignment is the entry
 * point for one consignment: it may answer from a cached delivered tracking, otherwise Call
 * fetches it and groupShipmentStatus folds in-transit runs before showTrackingResponse. The rating
 * and driver calls take a NewTrackingResponse, change its shipment in place and pass the same
 * object back with its list position so the view can update that row.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.others

import android.util.Log
import app.mvp.BasePresenter
import com.google.firebase.messaging.FirebaseMessaging
import kerry.express.th.mobile.tracking.ui.tnt.history.type.others.TrackOthersPresenterContract
import kerry.express.th.mobile.tracking.ui.tnt.history.type.others.TrackOthersView
import app.api.CrmServiceFactory
import app.realm.ShipmentStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.ShipmentStatus
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.ShipmentStatus.ShipmentInTransit
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.SearchTrackingRequest
import kerry.express.th.mobile.tracking.api.ApiModule
import retrofit2.HttpException
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.utils.LocalShareCenter
import co.th.common.utils.language.LanguageUtils
import app.util3.PushManager

class TrackOthersPresenter : BasePresenter<TrackOthersView>(), TrackOthersPresenterContract {


    /**
     * Only Call adds its subscription here; the other requests subscribe without keeping their
     * Disposable.
     */
    private var disposables = CompositeDisposable()

    /**
     * Status code "01" is the only response treated as found. Any other code, or a failed request,
     * shows a placeholder response for the same consignment and position with isCallStatus set.
     */
    private fun Call(shipmentConsignment: String, position: Int) {
        // The language is forced non-null with !!, so a null language throws here, before the
        // request starts and outside the error handler below.
        disposables.add(ApiModule.create().newTracking(shipmentConsignment, LanguageUtils.getLanguage()!!).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it.sta?.code == "01") {
                        groupShipmentStatus(shipmentConsignment, it, position)
                    } else {
                        getView()?.showTrackingResponse(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = shipmentConsignment),isCallStatus = true),position)
                    }

                }, {
                    getView()?.showTrackingResponse(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = shipmentConsignment),isCallStatus = true),position)
                },{}))
    }

    /**
     * Runs inside Call's success handler, so an exception here, such as a null sGroup or indx,
     * ends in that subscribe's error handler and shows the placeholder. An empty or null status
     * list also gets the placeholder.
     */
    private fun groupShipmentStatus(shipmentConsignment: String, it1: NewTrackingResponse, position: Int) {

        val shipmentStatusList: MutableList<ShipmentStatus> = mutableListOf()
        val shipmentInTransitList: MutableList<Pair<Int, ShipmentInTransit>> = mutableListOf()
        val matchedItems: MutableList<ShipmentStatus> = mutableListOf()
        var inTransitCount = 0
        // Holds the target indx fixed at the second in-transit status of a run; any non-"2" status
        // resets it to 0.
        var matchedIndx = 0

        if (!it1.shipmentStatus.isNullOrEmpty()) {

            // From the second status of a run of in-transit (group "2") statuses on, each one is moved
            // into the listInTransit of the status whose indx is one above the run's second status
            for (index in 0..<it1.shipmentStatus!!.size) {
                val data = it1.shipmentStatus!![index]
                // Example: indx 10,9,8,7,6 with groups 1,2,2,2,1 keeps 10 and 9, gives matchedIndx
                // 9+1=10 at indx 9's successor? No: at indx 8 (count 2) matchedIndx becomes 9, so
                // 8 and 7 are paired with 9 and later removed, leaving 10,9,6 with 9 holding 8 and
                // 7.
                if (data.sGroup!! == "2") {
                    val shipmentStatus = ShipmentInTransit(data.indx,
                            data.loc, data.sAction, data.sCode, data.sDate, data.sDatetime, data.sDesc, data.sGroup,
                            data.sTime)
                    shipmentStatusList.add(data)
                    inTransitCount++
                    if (inTransitCount >= 2) {
                        // Only the second status of a run sets the target, so every later status
                        // in the same run reuses it.
                        if (inTransitCount <= 2) {
                            matchedIndx = data.indx!! + 1
                        }
                        shipmentInTransitList.add(Pair(matchedIndx, shipmentStatus))
                        matchedItems.add(data)
                    }
                } else {
                    shipmentStatusList.add(data)
                    inTransitCount = 0
                    matchedIndx = 0
                }
            }
            // A pair whose indx matches no kept status, or whose target has a null listInTransit,
            // is not attached anywhere.
            shipmentInTransitList.forEach { (index, item) ->
                val shipmentStatusItem = shipmentStatusList.firstOrNull { it.indx == index }
                shipmentStatusItem?.let {
                    it.listInTransit?.add(item)
                }
            }
            // The moved statuses are removed so they appear only inside a target's listInTransit;
            // this removal happens even when the attach step found no target.
            matchedItems.forEach { matchedItem ->
                shipmentStatusList.remove(matchedItem)
            }
            // Replaces the list on the same response object that is then shown.
            it1.shipmentStatus = shipmentStatusList
            getView()?.showTrackingResponse(it1, position)
        } else {
            getView()?.showTrackingResponse(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = shipmentConsignment),isCallStatus = true),position)
        }
    }

    override fun encryptShareConsignment(shareConsignment: String) {
        // Sends the consignment as a one-element list and decodes the response body bytes as UTF-8
        // text.
        ApiModule.create().encryptShareConsignment(arrayListOf(shareConsignment)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            getView()?.showShareConsignment(String(it.bytes()))
        }, {
            // "NULL" is passed when the error has no message.
            getView()?.onError(it.message ?: "NULL")
        }, {

        })
    }

    override fun deleteConsignmentHistory(consignment: String) {
        // The response body is not read; success reports back the consignment that was passed in.
        ApiModule.create().deleteConsignmentHistory(consignment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            getView()?.onDeleteConsignmentSuccess(consignment)
        }, {
            getView()?.onDeleteConsignmentError()
        }, {

        })
    }

    override fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {
        ApiModule.create().changeInfo(listEditMobileNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Only the string "200" counts as success; any other code passes the description, or
            // an empty string.
            if (it.resultCode == "200") {
                getView()?.onEditMobileInfoSuccess()
            } else {
                getView()?.onEditMobileInfoError(it.resultDescription.orEmpty())
            }
        }, {
            // Failures are only logged and the view is not told. URL and method come from the raw
            // request, with fixed strings when there is no response.
            if (it is HttpException) {
                val (url, method) =
                        Pair(
                            it.response()?.raw()?.request?.url ?: "v5.6/Tracking/ChangeInfo",
                            it.response()?.raw()?.request?.method ?: "POST"
                        )
                // Reads the first element, so this handler needs a non-empty list.
                CrashReporter.logMessage("HttpException\n$url Method API : $method\n Con : ${listEditMobileNo[0].consignmentNo} (${it.code()}) : ${it.message()}")
            } else {
                // Wrapping gives a stack trace for both the message and the logged exception.
                val exception = Exception(it)
                CrashReporter.logMessage("Exception\nv5.6/Tracking/ChangeInfo Method API : POST\n Con :${listEditMobileNo[0].consignmentNo} (${Log.getStackTraceString(exception)}) ")
                CrashReporter.logException(exception)
            }
        },{

        })
    }

    override fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>) {
        ApiModule.create().getDriverProfileInfo(listCon).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // When driverProfile is null or empty, the view is not called on success.
            if (!it.driverProfile.isNullOrEmpty()) {
                // Picks the first entry whose conNo equals this shipment's con; if none matches,
                // driver is null and both name and mobile become empty strings. The Thai name is
                // used when the language is "th", otherwise the English name.
                val driver = it.driverProfile?.firstOrNull { item -> item?.conNo == res.shipment!!.con }
                res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(
                    driverName = if (LanguageUtils.getLanguage() == "th") driver?.nameTh.orEmpty() else driver?.nameEn.orEmpty(),
                    driverMobileNo = driver?.mobileNo.orEmpty())
                getView()?.showRatingResponse(res, position)
            }
            // This log line is written only when the response lists consignments with errors.
            if (!it.listConError.isNullOrEmpty()) CrashReporter.logMessage("HttpException v5.6/Tracking/GetDriverProfile Method API : POST\nCon : ${it.listConError?.joinToString(",") { item -> item.toString() }} (${it.resultCode}) : ${it.resultDescription}")

        }, {
            if (it is HttpException) {
                val (url, method) =
                        Pair(
                            it.response()?.raw()?.request?.url ?: "v5.6/Tracking/GetDriverProfile",
                            it.response()?.raw()?.request?.method ?: "POST"
                        )
                CrashReporter.logMessage("HttpException\n$url Method API : $method\n Con : ${res.shipment?.con} (${it.code()}) : ${it.message()}")
            } else {
                val exception = Exception(it)
                CrashReporter.logMessage("Exception\nv5.6/Tracking/GetDriverProfile Method API : POST\n Con :${res.shipment?.con} (${Log.getStackTraceString(exception)}) ")
                CrashReporter.logException(exception)
            }
            // The row is still shown with res unchanged, so the view gets a response on failure as
            // well.
            getView()?.showRatingResponse(res, position)
        },{

        })
    }

    override fun setSclPincode(consignment: String, pincode: String?) {
        ApiModule.create().sclPincode(consignment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The caller's pincode is passed back unchanged together with the decoded body.
            getView()?.onSclPincodeSuccess(String(it.bytes()),pincode)
        }, {
            // Any HttpException gives the fixed Thai text; every other error, not only timeouts,
            // gives "Timeout".
            val message = if (it is HttpException) "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e40\u0e1a\u0e2d\u0e23\u0e4c" else "Timeout"
            getView()?.showSclPincodeError(message)
        },{
        })
    }

    override fun checkConsignmentRating(item: NewTrackingResponse, position: Int) {
        // Throws before any request if the shipment or its con is null.
        val con = item.shipment!!.con!!
        ApiModule.create().checkRatingConsignment(con).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = {
                getView()?.showRatingResponse(item, position)
                Log.e("errorRating","${it.message} Position: $position Con: ${item.shipment!!.con!!}")
            },
            onNext = {
                item.shipment!!.hasPoint = it.hasPoint
                item.shipment!!.isRated = it.isShowRate
                item.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(it.driverInfo?.dc,it.driverInfo?.driverCardID,it.driverInfo?.route,it.driverInfo?.statusDateTime,it.driverInfo?.vehicleType)
                getView()?.showRatingResponse(item, position)
                try {
                    // The cache is saved after the view update, so a failure here, such as a null
                    // view making !! throw, is only printed. loadConsignment reads this cache
                    // back.
                    PushManager.saveCache(getView()?.getContext()!!, item, con)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            })
    }

    override fun loadConsignment(consignment: String, position: Int) {
        try {
            // Records the consignment for autocomplete and subscribes to the topic "KE" plus the
            // consignment; failures are printed and loading continues.
            LocalShareCenter.setTntAutoComplete(consignment)
            FirebaseMessaging.getInstance().subscribeToTopic("KE$consignment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cache is consulted only when ShipmentStore holds shipments for this consignment.
        if (ShipmentStore.instance.getShipments(consignment).isNotEmpty()) {
            try {
                // A cached tracking that is already delivered (POD) is shown without calling the API
                val item = PushManager.loadCache(consignment, getView()?.getContext()!!)
                if (item != null) {
                    // Matches when any cached status has sCode "POD"; a cached tracking that is
                    // not delivered still goes to the network.
                    if (item.shipmentStatus.orEmpty().find {  sta -> sta.sCode == "POD" }?.sCode == "POD")
                        { getView()?.showTrackingResponse(item, position); return }
                }
                Call(consignment, position)
            } catch (e: Exception) {
                e.printStackTrace()
                Call(consignment, position)
            }
        } else {
            Call(consignment, position)
        }
    }


    override fun trackHistory() {
        // Any failure reaches the view as onError with an empty message.
        ApiModule.create().trackHistoryPending(LanguageUtils.getLanguage().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            getView()?.showTrackHistory(it)
        }, { getView()?.onError("") },{})
    }

    override fun searchHistory(keyword: String) {
        // Search uses a different service, wraps the keyword in a SearchTrackingRequest and shows
        // results through the same showTrackHistory.
        CrmServiceFactory.getService().searchTrackingHistory(LanguageUtils.getLanguage(),SearchTrackingRequest(keyword)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            getView()?.showTrackHistory(it)
        }, { getView()?.onError("") },{})
    }

}
