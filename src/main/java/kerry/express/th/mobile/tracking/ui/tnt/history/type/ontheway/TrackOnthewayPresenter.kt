/*
 * Presenter that loads parcel tracking for a consignment and then adds rating and driver details
 * to it. It also handles history, share-code, pincode and mobile-number requests.
 * loadConsignmentStatus shows a cached response if it already holds a status with code POD;
 * otherwise onCallStatusTrackingNumber fetches one, and handleShipmentResponse nests runs of
 * in-transit statuses before showTracking. checkConsignmentRating and getDriverProfile fill fields
 * of the same NewTrackingResponse in place and hand it back through showRating; the rating call
 * also saves it with TrackingDataCacheUtils, which the cached path reads. Requests run on the IO
 * scheduler and report on the main thread, and view calls go through viewSafely?. so nothing is
 * called when it is null.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway

import android.util.Log
import kerry.express.th.mobile.tracking.api.ApiModule
import com.google.firebase.messaging.FirebaseMessaging
import eu.ConsignmentDatabase
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.utils.LocalShareCenter
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.TrackingDataCacheUtils
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.SearchTrackingRequest
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import zz.DashboardMonthPresenterContract
import zz.DashboardMonthView

class TrackOnthewayPresenter : BasePresenter<DashboardMonthView>() , DashboardMonthPresenterContract{
    /**
     * Receives the tracking request's disposable from onCallStatusTrackingNumber.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loadConsignmentStatus(consignment: String, i: Int) {
        // Saving the consignment and the FirebaseMessaging call are wrapped, so any exception from
        // them is printed and loading continues.
        try{
            LocalShareCenter.saveConsignment(consignment)
            FirebaseMessaging.getInstance().z("KE" + consignment)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Any stored row for this consignment lets the cache be tried; an empty result goes
        // straight to the network.
        val consignmentLength = ConsignmentDatabase.getInstance().findByConsignment(consignment)
        if (consignmentLength.size > 0) {
            try {
                // The !! on context throws when the view or its context is null; the catch below
                // then falls back to a network request, as it does for any failure while loading
                // the cache.
                val response = TrackingDataCacheUtils.load(consignment, viewSafely?.context!!)
                // True only when some cached status has sCode "POD". Such a response is shown as
                // it is with no request; any other cached state is fetched again.
                if (response?.shipmentStatus?.firstOrNull { it.sCode == "POD" }?.sCode == "POD") {
                   viewSafely?.showTracking(response, i)
                   return
                }else{
                    onCallStatusTrackingNumber(consignment, i)
                }
            }catch (e:Exception){
                e.printStackTrace()
                onCallStatusTrackingNumber(consignment, i)
            }
        }else{
            onCallStatusTrackingNumber(consignment,i)
        }
    }

    /**
     * Asks the rating endpoint about res's consignment and copies hasPoint, isShowRate and the
     * driver info into res.shipment before showing it. The !! on con throws before any request
     * when shipment or con is null.
     */
    override fun checkConsignmentRating(res: NewTrackingResponse, position: Int) {
        ApiModule.create()
            .checkRating(res.shipment?.con!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    res.shipment!!.hasPoint = it.hasPoint
                    res.shipment!!.rated = it.isShowRate
                    res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
                        it.driverInfo?.dc,
                        it.driverInfo?.driverCardID,
                        it.driverInfo?.route,
                        it.driverInfo?.statusDateTime,
                        it.driverInfo?.vehicleType
                    )
                    viewSafely?.showRating(res, position)
                    try {
                        // Saved after showRating, so a cache failure, which is only printed,
                        // cannot stop the view update; this saved copy is the one
                        // loadConsignmentStatus later reads.
                        TrackingDataCacheUtils.save(
                            viewSafely?.context!!,
                            res,
                            res.shipment?.con!!
                        )
                    }catch (e:Exception) {
                        e.printStackTrace()
                    }
                },
                onError = {
                    viewSafely?.showRating(res, position)
                    Log.e("errorRating", it.message + " Position: " + position + " Con: " + res.shipment!!.con!!)
                }
            )
    }

    /**
     * Looks up driver profiles for listCon and attaches the one whose conNo equals res's con. The
     * name follows the session language: "th" gives nameTh and any other value gives nameEn; a
     * missing profile or field becomes an empty string.
     */
    override fun getDriverProfile(res: NewTrackingResponse, i: Int, listCon: ArrayList<String>) {
        ApiModule
            .create()
            .getDriverProfile(listCon)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // With an empty or null profile list, res is left unchanged and showRating is not
                // called on this path.
                if (!it.driverProfile.isNullOrEmpty()) {
                    val profile = it.driverProfile?.firstOrNull{ k-> k?.conNo == res.shipment!!.con  }
                    res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(
                        if(LanguageUtils.getSessionValue()=="th") profile?.nameTh ?: "" else profile?.nameEn ?: "",
                        profile?.mobileNo ?: ""
                    )
                    viewSafely?.showRating(res, i)
                }
                // Logged on every successful reply, with the failed consignments joined by commas
                // plus the result code and description.
                CrashReporter.logMessage("HttpException v5.6/Tracking/GetDriverProfile Method API : POST\nCon : ${it.listConError?.joinToString(",") { con -> con.toString() } } (${it.resultCode}) : ${it.resultDescription}")
            }, {
                if (it is HttpException) {

                    // url and method come from the raw request of the failed response; the literal
                    // values are used when there is no response to read them from.
                    val url = it.response()?.raw()?.request()?.url() ?: "v5.6/Tracking/GetDriverProfile"
                    val method = it.response()?.raw()?.request()?.method() ?: "POST"
                    val code = it.code()
                    val message = it.message()

                    CrashReporter.logMessage("HttpException\n$url Method API : $method\n Con : ${res.shipment?.con} ($code) : $message")

                } else {
                    // Other failures are wrapped, so the crash reporter receives both a message
                    // and an exception carrying the original cause.
                    val exception = Exception(it)
                    val url = "v5.6/Tracking/GetDriverProfile"
                    val method = "POST"
                    val consignment = res.shipment?.con

                    exception.printStackTrace()
                    CrashReporter.logMessage("Exception\n$url Method API : $method\n Con :$consignment (${Unit}) ")
                    CrashReporter.logException(exception)

                }
                // Runs after either logging branch, so the view still receives res as it was
                // before the call.
                viewSafely?.showRating(res, i)
            }, {})
    }

    /**
     * The reply body is decoded as UTF-8 text and passed to the view together with the caller's
     * pincode, unchanged.
     */
    override fun setSclPincode(consignment: String, pincode: String) {
        ApiModule.create()
            .getSclPincode(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewSafely?.showSclPincode(String(it.bytes(), Charsets.UTF_8), pincode)
            }, {
                // An HttpException gets one fixed message and every other failure gets "Timeout".
                viewSafely?.onPincodeError(if(it is HttpException) "ไม่ได้เชื่อมเบอร์" else "Timeout")
            }, {})
    }

    /**
     * The endpoint takes a list, so the single consignment is wrapped in a one-element list; the
     * reply body comes back to the view as UTF-8 text.
     */
    override fun encryptShareConsignment(shareConsignment: String) {
        val consignments = ArrayList<String>()
        consignments.add(shareConsignment)
        ApiModule.create()
            .encryptConsignments(consignments)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val encryptedCode = String(it.bytes(), Charsets.UTF_8)
                viewSafely?.showEncryptedConsignment(encryptedCode)
            }, {
                // A failure without a message reports the text "NULL".
                viewSafely?.onError(it.message ?: "NULL")
            }, {})
    }

    /**
     * Loads the history in the session language. trackHistory and searchHistory both deliver to
     * showTrackHistory and report failures as onError with an empty message.
     */
    override fun trackHistory() {
        ApiModule.create()
            .getTrackHistory(LanguageUtils.getSessionValue().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewSafely?.showTrackHistory(it)
            }, {
                viewSafely?.onError("")
            }, {})
    }

    override fun deleteConsignmentHistory(consignment: String) {
        ApiModule.create()
            .deleteHistory(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The consignment is passed back so the view knows which entry was removed.
                viewSafely?.onDeleteHistorySuccess(consignment)
            }, {
                viewSafely?.onDeleteHistoryError()
            }, {})
    }

    /**
     * The keyword is sent in a SearchTrackingRequest body together with the session language.
     */
    override fun searchHistory(keyword: String) {
        ApiModule.create()
            .searchTrackHistory(LanguageUtils.getSessionValue(), SearchTrackingRequest(keyword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewSafely?.showTrackHistory(it)
            }, {
                viewSafely?.onError("")
            }, {})
    }

    override fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {
        ApiModule.create()
            .changeInfo(listEditMobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success depends on resultCode being the string "200", not on the HTTP status;
                // any other code shows resultDescription, or an empty string when that is null.
                if(it.resultCode=="200"){
                    viewSafely?.onEditMobileSuccess()
                }else{
                    viewSafely?.onEditMobileError(it.resultDescription ?: "")
                }
            },{
                // Failures are only logged, in the same format as in getDriverProfile, using the
                // first item's consignment number.
                if (it is HttpException) {

                    val url = it.response()?.raw()?.request()?.url() ?: "v5.6/Tracking/ChangeInfo"
                    val method = it.response()?.raw()?.request()?.method() ?: "POST"
                    val code = it.code()
                    val message = it.message()

                    CrashReporter.logMessage("HttpException\n$url Method API : $method\n Con : ${listEditMobileNo[0].consignmentNo} ($code) : $message")

                } else {
                    val exception = Exception(it)
                    val url = "v5.6/Tracking/ChangeInfo"
                    val method = "POST"
                    val consignment = listEditMobileNo[0].consignmentNo

                    exception.printStackTrace()
                    CrashReporter.logMessage("Exception\n$url Method API : $method\n Con :$consignment (${Unit}) ")
                    CrashReporter.logException(exception)

                }
            }, {})
    }

    /**
     * Fetches live tracking in the session language; the !! throws before any request if the
     * session value is null.
     */
    private fun onCallStatusTrackingNumber(consignment: String, position: Int) {
        val disposable = ApiModule
            .create()
            .getNewTracking(consignment, LanguageUtils.getSessionValue()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only status code "01" is treated as usable data. Any other code, and any
                // failure, shows a placeholder with just the consignment and lastUpdated set to
                // true.
                if (it.sta?.code == "01" ){
                    handleShipmentResponse(consignment, it, position)
                } else {
                    viewSafely?.showTracking(
                        NewTrackingResponse(
                            shipment = NewTrackingResponse.Shipment(con = consignment),
                            lastUpdated = true
                        ), position
                    )
                }
            }, {
                viewSafely?.showTracking(
                    NewTrackingResponse(
                        shipment = NewTrackingResponse.Shipment(con = consignment),
                        lastUpdated = true
                    ), position
                )
            }, {})
        compositeDisposable.a(disposable)
    }

    /**
     * Rebuilds response.shipmentStatus so each run of consecutive group "2" statuses appears as
     * one entry, with the later members moved into that entry's listInTransit. res1 collects every
     * status, res2 pairs each later run member with the indx of its target, and res3 lists the
     * entries to drop afterwards.
     */
    private fun handleShipmentResponse(consignment: String, response: NewTrackingResponse, position: Int) {
        val tempShipmentStatusRes1 = ArrayList<NewTrackingResponse.ShipmentStatus>()
        val tempShipmentStatusRes2 = ArrayList<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val tempShipmentStatusRes3 = ArrayList<NewTrackingResponse.ShipmentStatus>()

        if (!(response.shipmentStatus?.isNullOrEmpty() ?: true)) {
            // Runs of in-transit statuses (group "2") are folded into the listInTransit of a single entry
            var counter = 0
            var index = 0
            response.shipmentStatus!!.forEach {
                // sGroup must be non-null here; a status from any other group resets the run.
                if (it.sGroup!! == "2") {
                    val item = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(
                        it.indx, it.loc, it.sAction, it.sCode, it.sDate, it.sDatetime, it.sDesc, it.sGroup, it.sTime
                    )
                    tempShipmentStatusRes1.add(it)
                    counter++
                    if (counter >= 2) {
                        // The target indx is set at the run's second member, as its indx plus one,
                        // and kept for the rest of the run. Example: a run with indx 7, 6, 5
                        // reaches counter 2 at 6, so index is 7, and entries 6 and 5 are paired
                        // with 7. That target is the run's first entry when indx counts down by
                        // one along the list.
                        index = if (counter > 2) index else it.indx!! +1
                        tempShipmentStatusRes2.add(Pair(index, item))
                        tempShipmentStatusRes3.add(it)
                    }
                } else {
                    counter = 0
                    index = 0
                    tempShipmentStatusRes1.add(it)
                }
            }
            // Each pair goes to the first entry in res1 with that indx. If none matches, or its
            // listInTransit is null, the item is dropped.
            tempShipmentStatusRes2.forEach { item ->
                tempShipmentStatusRes1.firstOrNull { it.indx == item.first }?.listInTransit?.add(item.second)
            }

            // Removal happens only after all the nesting, so the search above still sees every
            // entry. For 7, 6, 5 only 7 remains, holding 6 and 5.
            tempShipmentStatusRes3.forEach {
                tempShipmentStatusRes1.remove(it)
            }
            // The response is changed in place before it is shown.
            response.shipmentStatus = tempShipmentStatusRes1
            viewSafely?.apply {
                showTracking(response, position)
            }
        } else {
            // A null or empty status list gets the same placeholder as a failed request.
            viewSafely?.apply {
                showTracking(
                    NewTrackingResponse(
                        shipment = NewTrackingResponse.Shipment(con = consignment),
                        lastUpdated = true
                    ), position
                )
            }
        }
    }
}
