/*
 * Drives the tracking-history screen: each public method sends one request through ApiModule or
 * CrmServiceFactory, runs it on the io scheduler and hands the outcome to the attached view on the
 * main thread, so results are dropped when no view is attached. The main status path starts in
 * loadConsignmentStatus, which may answer from the PushManager cache when that cache holds a POD
 * status, and otherwise calls onCallStatusTrackingNumber, which fetches fresh tracking and passes
 * it through groupShipmentStatuses before showing it. checkConsignmentRating and getDriverProfile
 * change an already fetched NewTrackingResponse in place and push it back through
 * showConsignmentUpdate; the rating path also writes it to the cache. The only shared state is a
 * CompositeDisposable, which receives just the fresh-tracking subscription.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.util.Log
import kerry.express.th.mobile.tracking.api.ApiModule
import com.google.firebase.messaging.FirebaseMessaging
import app.api.CrmServiceFactory
import app.realm.ShipmentStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.utils.LocalShareCenter
import co.th.common.utils.language.LanguageUtils
import app.util3.PushManager
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.GetDriverProfileResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.SearchTrackingRequest
import app.mvp.BasePresenter
import retrofit2.HttpException
import xz.TrackAllStatusContract
import xz.TrackAllStatusView

class TrackAllStatusPresenter : BasePresenter<TrackAllStatusView>(), TrackAllStatusContract {

    /**
     * Holds the subscription made by onCallStatusTrackingNumber; the other requests in this class
     * are subscribed without being added here.
     */
    private var disposables = CompositeDisposable()

    /**
     * Fetches the history list in the current language; any failure reaches the view as onError
     * with an empty message, and completion is ignored.
     */
    override fun trackHistory() {
        ApiModule.create().trackHistory(LanguageUtils.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.showTrackHistory(it)
                }, {
                    getView()?.onError("")
                }, {

                })
    }

    /**
     * Uses the same view callbacks as trackHistory, but the list comes from the CRM service
     * filtered by keyword.
     */
    override fun searchHistory(keyword: String) {
        CrmServiceFactory.getService().searchTrackingHistory(LanguageUtils.getLanguage(), SearchTrackingRequest(keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.showTrackHistory(it)
                }, {
                    getView()?.onError("")
                }, {

                })
    }

    /**
     * Only consignment is sent in the request, while consignmentNo is echoed back to the view with
     * the result; the response body bytes become a String in the platform default charset.
     */
    override fun setSclPincode(consignment: String, consignmentNo:String) {

        ApiModule.create().sclPincode(consignment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result ->
                    getView()?.showSclPincode(String(result.bytes()), consignmentNo)
                }, {
                    // An HTTP error status maps to a fixed Thai message; every other failure,
                    // including parse or connection errors, is reported as Timeout.
                    getView()?.showSclPincodeError( when (it) {
                        is HttpException -> "ไม่ได้เชื่อมเบอร์"
                        else -> "Timeout"
                    })
                }, {

                })

    }

    /**
     * Records the number for autocomplete and subscribes to the FCM topic KE plus the number;
     * failures there are printed and ignored, so the status lookup still runs.
     */
    override fun loadConsignmentStatus(consignment: String, position: Int) {
        try {
            LocalShareCenter.setTntAutoComplete(consignment)
            FirebaseMessaging.getInstance().subscribeToTopic("KE$consignment")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The cache is consulted only for numbers already stored in ShipmentStore. Any exception
        // on this path, such as a missing view context hitting the !! below, is swallowed and
        // falls through to the network call at the end.
        val consignments = ShipmentStore.instance.getShipments(consignment)
        if (consignments.size > 0) {
            try{
                val cachedResponse = PushManager.loadCache(consignment, getView()?.getContext()!!)
                if (cachedResponse != null) {
                    val cachePod = cachedResponse
                            .shipmentStatus
                            ?.firstOrNull{ it.sCode == "POD"}
                            ?.sCode

                    // cachePod is either POD or null, because the search keeps only entries whose
                    // sCode is POD; a cached response is reused only once delivery is recorded,
                    // and anything earlier is refetched.
                    if(cachePod == "POD"){
                        getView()?.showConsignmentStatus(cachedResponse,position)
                        return
                    }
                }
                // A cache miss or a cached response without POD refetches here and returns, so the
                // fallback call below does not run a second time.
                onCallStatusTrackingNumber(consignment, position)
                return
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        onCallStatusTrackingNumber(consignment, position)
    }

    /**
     * res.shipment and its con must be non-null; the !! throws before any request is sent.
     */
    override fun checkConsignmentRating(res: NewTrackingResponse, position: Int){
        val consignmentNo = res.shipment!!.con!!
        val source = ApiModule.create().checkRatingConsignment(consignmentNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // On failure the unchanged response is still shown so the row refreshes; on success three
        // shipment fields are overwritten in place from the rating reply, the view is updated,
        // then the same object goes to PushManager.saveCache, whose loadCache counterpart is used
        // in loadConsignmentStatus.
        source.subscribeBy(
                onError = {
                    getView()?.showConsignmentUpdate(res,position)
                    Log.e("errorRating", it.message + " Position: " + position + " Con: " + res.shipment!!.con!!)
                },
                onNext = { responseRating ->

                    //update Status
                    res.shipment!!.hasPoint = responseRating.hasPoint
                    res.shipment!!.isRated = responseRating.isShowRate
                    res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
                            responseRating.driverInfo?.dc, responseRating.driverInfo?.driverCardID, responseRating.driverInfo?.route, responseRating.driverInfo?.statusDateTime, responseRating.driverInfo?.vehicleType
                    )

                   getView()?.showConsignmentUpdate(res,position)

                    try {
                        // Cache write failures, including a null view context, are printed and
                        // ignored because the view has already been updated.
                        PushManager.saveCache(getView()?.getContext()!!, res, consignmentNo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
        )
    }

    /**
     * The endpoint takes a list, so the single number is wrapped; the reply body reaches the view
     * as a String, and a null error message becomes the literal NULL.
     */
    override fun encryptShareConsignment(shareConsignment: String) {
        val consignments = ArrayList<String>()
        consignments.add(shareConsignment)
        ApiModule.create().encryptShareConsignment(consignments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.showShareConsignment(String(it.bytes()))
                }, {
                    getView()?.onError(it.message ?: "NULL")
                }, {

                })
    }

    /**
     * The number passed in is echoed to showDeleteSuccess; a failure carries no detail.
     */
    override fun deleteConsignmentHistory(consignment: String) {
        ApiModule.create().deleteConsignmentHistory(consignment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.showDeleteSuccess(consignment)
                }, {
                    getView()?.showDeleteError()
                }, {

                })
    }

    override fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {
        ApiModule.create().changeInfo(listEditMobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success is decided by resultCode equal to the string 200, not by the HTTP
                    // status; any other code shows resultDescription, or an empty string when it
                    // is null.
                    if(it.resultCode == "200") {
                        getView()?.showEditMobileSuccess()
                    }else{
                        getView()?.showEditMobileError(it.resultDescription ?: "")
                    }
                }, {
                    // Errors go only to CrashReporter and the view gets no callback. For HTTP
                    // errors the logged URL and method come from the OkHttp request behind the
                    // response, falling back to this path and POST; both messages read the first
                    // item's consignmentNo, so the list is expected to be non-empty.
                    val url = "v5.6/Tracking/ChangeInfo"
                    if (it is HttpException) {
                        val requestUrl = it.response()?.raw()?.request?.url ?: url
                        val method = it.response()?.raw()?.request?.method ?: "POST"
                        CrashReporter.logMessage("HttpException\n" +
                                "${requestUrl} Method API : $method\n" +
                                " Con : "+listEditMobileNo[0].consignmentNo+" (${it.code()}) : ${it.message()}")
                    }else{
                        // Wrapping in Exception gives one throwable whose stack trace is both
                        // embedded in the message and sent to logException.
                        val e = Exception(it)
                        CrashReporter.logMessage("" +
                                "Exception\n" +
                                "${url} Method API : POST\n" +
                                " Con :${listEditMobileNo[0].consignmentNo} (${Log.getStackTraceString(e)}) ")
                        CrashReporter.logException(e)
                    }
                }, {

                })
    }

    /**
     * listCon is sent as given, while the reply is matched against res.shipment.con alone, so only
     * that consignment's driver is written into res.
     */
    override fun getDriverProfile(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>) {
        ApiModule.create().getDriverProfileInfo(listCon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With a null or empty profile list the view is not updated on success. When
                    // no entry matches, name and mobile become empty strings; the name is Thai
                    // when the language is th and English otherwise.
                    if(!it.driverProfile.isNullOrEmpty()) {
                        val item : GetDriverProfileResponse.DriverProfile? = it.driverProfile?.firstOrNull { condition -> condition?.conNo == res.shipment!!.con }
                        val mSession = LanguageUtils.getLanguage()
                        val driverName = if (mSession == "th") item?.nameTh.orEmpty() else item?.nameEn.orEmpty()
                        val driverMobile = item?.mobileNo.orEmpty()
                        res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(driverName,driverMobile)
                        getView()?.showConsignmentUpdate(res,position)
                    }
                    // This line is logged only when the response lists consignments with errors.
                    if (!it.listConError.isNullOrEmpty()) {
                        // Partial failures are logged with the error numbers joined by commas,
                        // even when profiles were also returned and shown.
                        CrashReporter.logMessage("HttpException v5.6/Tracking/GetDriverProfile Method API : POST\n" +
                                "Con : " +
                                "${it.listConError?.joinToString(",") { con -> con.toString() }} (${it.resultCode}) : ${it.resultDescription}")
                    }
                }, {
                    val url = "v5.6/Tracking/GetDriverProfile"
                    if (it is HttpException) {
                        val requestUrl = it.response()?.raw()?.request?.url ?: url
                        val method = it.response()?.raw()?.request?.method ?: "POST"
                        CrashReporter.logMessage("HttpException\n" +
                                "${requestUrl} Method API : $method\n" +
                                " Con : ${res.shipment?.con} (${it.code()}) : ${it.message()}")
                    }else{
                        val e = Exception(it)
                        CrashReporter.logMessage("" +
                                "Exception\n" +
                                "${url} Method API : POST\n" +
                                " Con :${res.shipment?.con} (${Log.getStackTraceString(e)}) ")
                        CrashReporter.logException(e)
                    }
                    // After any failure the view is refreshed with res unchanged, as in the rating
                    // error path.
                    getView()?.showConsignmentUpdate(res,position)
                }, {

                })
    }

    /**
     * Asks for fresh tracking in the current language; the !! throws if no language is set. A sta
     * code of 01 goes to grouping; any other code, or any error, produces a placeholder response
     * whose shipment holds only the tracking number, so the row still gets an answer.
     */
    private fun onCallStatusTrackingNumber(trackingNumber: String, position: Int) {

        val mSession = LanguageUtils.getLanguage()

        val disposable = ApiModule.create().newTracking(trackingNumber, mSession!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val sta = it.sta

                    if (sta?.code == "01") {
                        // Group Shipment statuses
                        groupShipmentStatuses(trackingNumber, it, position)

                    } else {
                        val responseNotFound = NewTrackingResponse(
                                null,
                                NewTrackingResponse.Shipment(null, null, null, null, null, trackingNumber),
                                null,
                                null,
                                true
                        )
                        getView()?.showConsignmentStatus(responseNotFound,position)
                    }

                }, {
                    val responseNotFound = NewTrackingResponse(
                            null,
                            NewTrackingResponse.Shipment(null, null, null, null, null, trackingNumber),
                            null,
                            null,
                            true
                    )
                    getView()?.showConsignmentStatus(responseNotFound,position)
                }, {

                })

        disposables.add(disposable)
    }

    /**
     * Regroups statuses so each run of consecutive in-transit entries (sGroup 2) keeps its first
     * entry at top level with the rest nested under it. Example: indx 5 (other), then 4, 3, 2 (all
     * group 2): 4 stays, copies of 3 and 2 go into 4's listInTransit, and 3 and 2 are removed,
     * leaving 5 and 4.
     */
    private fun groupShipmentStatuses(consignment: String, originalResponse: NewTrackingResponse, position: Int) {
        val groupedTracking = ArrayList<NewTrackingResponse.ShipmentStatus>()
        val groupList = ArrayList<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val groupedInTransit = mutableListOf<NewTrackingResponse.ShipmentStatus>()

        val trackingList = originalResponse.shipmentStatus

        if (!trackingList.isNullOrEmpty()) {
            var previousIndex = 0
            var groupCount = 0
            var inTransitGroupItem: NewTrackingResponse.ShipmentStatus.ShipmentInTransit? = null

            // From the second consecutive in-transit status on, each one is attached to the
            // first status of its run and removed from the top-level list
            for (i in 0 until trackingList.size) {
                val item = trackingList[i]

                // sGroup must be non-null; otherwise the !! throws inside the subscriber.
                if (item.sGroup!! == "2") {

                    inTransitGroupItem = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(
                            item.indx, item.loc, item.sAction, item.sCode, item.sDate, item.sDatetime, item.sDesc, item.sGroup, item.sTime
                    )

                    groupedTracking.add(item)

                    // groupCount is the length of the current run: the first entry stays at count
                    // 1, and every later one is paired with a parent index and scheduled for
                    // removal.
                    groupCount++
                    if (groupCount >= 2) {
                        if (groupCount > 2) {
                            groupList.add(Pair(previousIndex, inTransitGroupItem))
                            groupedInTransit.add(item)
                        } else {
                            // The parent index is this second entry's indx plus one, so the lookup
                            // relies on indx falling by one from each entry to the next within a
                            // run; runs of three or more reuse this value.
                            previousIndex = item.indx!! + 1
                            groupList.add(Pair(previousIndex, inTransitGroupItem))
                            groupedInTransit.add(item)
                        }
                    }

                } else {
                    // A non-transit entry ends the run, so the next group-2 entry starts a new
                    // parent.
                    previousIndex = 0
                    groupCount = 0
                    groupedTracking.add(item)
                }

            }

            for (pair in groupList) {
                // A pair whose index matches no entry, or whose parent has a null listInTransit,
                // is dropped, yet its original entry is still removed below.
                groupedTracking.firstOrNull { it.indx == pair.first }?.listInTransit?.add(pair.second)
            }

            for (item in groupedInTransit) {
                // Only the original items are removed; their copies remain in the parent's
                // listInTransit.
                groupedTracking.remove(item)
            }

            // The response is changed in place and then shown.
            originalResponse.shipmentStatus = groupedTracking

            getView()?.showConsignmentStatus(originalResponse,position)

        } else {
            // A success code with a null or empty status list is shown the same way as a not-found
            // number.
            val responseNotFound = NewTrackingResponse(
                    null,
                    NewTrackingResponse.Shipment(null, null, null, null, null, consignment),
                    null,
                    null,
                    true
            )

            getView()?.showConsignmentStatus(responseNotFound,position)
        }
    }
}
