/*
 * Turns tracking actions into calls on the shared API service from CrmServiceFactory, each
 * subscribed on the IO scheduler and observed on the Android main thread, and pushes the results
 * into the view. A consignment lookup starts in showItemMessage, which either shows a cached
 * tracking or goes through fetchTrackingFromServer and processShipmentStatuses, where runs of
 * group "2" statuses are folded into one entry. showTrackingItem and showTrackingResult add rating
 * and driver data to a response before showing its detail. Every handler reaches the view through
 * view?, so a detached view receives nothing, and several failures are reported through
 * CrashReporter.
 */
package app.tracking.presenter2

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.realm.ShipmentStore
import app.util3.CrashReporter
import app.util3.LocaleHelper
import app.util3.PushManager
import app.util3.SearchHistory
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxkotlin.subscribeBy
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.SearchTrackingRequest
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TrackingPresenter : BasePresenter<TrackHistoryView>(), NewTrackingView {
    /**
     * Collects the subscriptions made by fetchTrackingFromServer.
     */
    private var disposables = CompositeDisposable()

    /**
     * Requests driver profiles for every consignment in listCon but attaches only the one whose
     * conNo matches this response's shipment. Both the success and the error consumer end in
     * showTrackingDetail, so a failed profile call still shows the detail.
     */
    override fun showTrackingResult(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>) {
        CrmServiceFactory.instance
            .apiService.getDriverProfile(listCon)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer({ response ->
                if (!response.driverProfile.isNullOrEmpty()) {
                    // Profiles are matched by consignment, and a missing match yields empty name
                    // and mobile. The detail view is refreshed on every successful response.
                    val driverProfile = response.driverProfile?.firstOrNull {
                        it?.conNo == res.shipment!!.con
                    }
                    // The name follows the LocaleHelper language: "th" takes nameTh, and any other
                    // value, including null, takes nameEn. The mobile number comes from the same
                    // matched profile.
                    res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(
                        if (LocaleHelper.getLanguage() == "th") {
                            driverProfile?.nameTh ?: ""
                        } else {
                            driverProfile?.nameEn ?: ""
                        },
                        driverProfile?.mobileNo ?: ""
                    )
                }
                view?.showTrackingDetail(res, position)
                // This is logged only when the server reports consignment numbers as errors.
                if (!response.listConError.isNullOrEmpty()) CrashReporter.logMessage(
                    "HttpException v5.6/Tracking/GetDriverProfile Method API : POST" + "\nCon : " + response.listConError?.joinToString(
                        ","
                    ) { it.toString() } + " (" + response.resultCode + ") : " + response.resultDescription
                )
            }), Consumer({ t: Throwable? ->
                if (t is HttpException) {
                    val error = t
                    // For HTTP failures the log takes the URL and method from the raw request. It
                    // falls back to the fixed path and "POST" when the response or request is
                    // absent, then appends the shipment's con, the HTTP code and the message.
                    val sourceApi =
                        error.response()?.raw()?.request?.url ?: "v5.6/Tracking/GetDriverProfile"
                    val message = error.response()?.raw()?.request?.method ?: "POST"
                    CrashReporter.logMessage(
                        "HttpException" + "\n" + sourceApi + " Method API : " + message + "\n" + " Con : " + res.shipment?.con + " (" + t.code() + ") : " + t.message()
                    )
                } else {
                    // Any other throwable is wrapped so that its stack trace can be printed,
                    // embedded as text in the logged message and also reported as an exception.
                    val errorNS =
                        Exception(t)
                    errorNS.printStackTrace()
                    CrashReporter.logMessage(
                        "Exception" + "\n" + "v5.6/Tracking/GetDriverProfile Method API : POST" + "\n" + " Con :" + res.shipment?.con + " (" + Log.getStackTraceString(errorNS) + ") "
                    )
                    CrashReporter.logException(errorNS)
                }
                // The detail is shown with whatever driverProfile the shipment already carried.
                view?.showTrackingDetail(res, position)
            }), {})
    }

    /**
     * Sends the single consignment as a one-element list. The response body is decoded as text for
     * the title. A failure shows the throwable message, or the literal "NULL" when it has none.
     */
    override fun showTrackingError(shareConsignment: String) {
        var list = listOf<String>()
        list = list.toMutableList().also { it.add(shareConsignment) }
        CrmServiceFactory.instance
            .apiService.shareEncryptedConsignment(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer({ response ->
                view?.showTitle(String(response.bytes()))
            }), Consumer({ t: Throwable ->
                view?.showMessage(t.message ?: "NULL")
            }), {})
    }

    /**
     * The response body of cancelTracking is ignored. Success passes the consignment to showNote,
     * and any error calls showEmpty.
     */
    override fun showDeliveryNote(consignment: String) {
        CrmServiceFactory.instance
            .apiService.cancelTracking(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer({ uploadPhoto ->
                view?.showNote(consignment)
            }), Consumer({ e ->
                view?.showEmpty()
            }), {})
    }

    /**
     * Success is decided by the string resultCode "200" in the body, not by the HTTP status. Any
     * other code shows resultDescription, or an empty string, through showPhoto.
     */
    override fun showChangeInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {
        CrmServiceFactory.instance
            .apiService.changeInfo(listEditMobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer({ responseChangeInfo ->
                if (responseChangeInfo.resultCode == "200") {
                    view?.hideLoading4()
                } else {
                    view?.showPhoto(responseChangeInfo.resultDescription ?: "")
                }
            }), Consumer({ throwable ->
                if (throwable is HttpException) {
                    val error = throwable
                    val sourceApi =
                        error.response()?.raw()?.request?.url ?: "v5.6/Tracking/ChangeInfo"
                    val message = error.response()?.raw()?.request?.method ?: "POST"
                    // Only the first request item's consignmentNo goes into the log, whichever
                    // items were sent.
                    CrashReporter.logMessage(
                        "HttpException" + "\n" + sourceApi + " Method API : " + message + "\n" + " Con : " + listEditMobileNo[0].consignmentNo + " (" + throwable.code() + ") : " + throwable.message())
                } else {
                    val errorNS =
                        Exception(throwable)
                    errorNS.printStackTrace()
                    CrashReporter.logMessage(
                        "Exception" + "\n" + "v5.6/Tracking/ChangeInfo Method API : POST" + "\n" + " Con :" + listEditMobileNo[0].consignmentNo + " (" + Log.getStackTraceString(errorNS) + ") "
                    )
                    CrashReporter.logException(errorNS)
                }
                // After logging, both the HTTP and the non-HTTP branch show the throwable's
                // message, or an empty string.
                view?.showPhoto(throwable.message ?: "")
            }), {})
    }

    /**
     * The response body is decoded as text and handed to showSignature together with the caller's
     * action, unchanged. An HTTP error shows a fixed Thai message through showPhone. Every other
     * error, not only timeouts, shows "Timeout".
     */
    override fun showDateRange(consignment: String, action: String?) {
        CrmServiceFactory.instance
            .apiService.getSclPincode(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer({ response ->
                view?.showSignature(String(response.bytes()), action)
            }), Consumer({ e: Throwable ->
                if (e is HttpException) {
                    view?.showPhone("ไม่ได้เชื่อมเบอร์")
                } else {
                    view?.showPhone("Timeout")
                }
            }), {})
    }

    override fun showTrackingItem(res: NewTrackingResponse, position: Int) {
        // The consignment is read before any request, so a response without shipment or con throws
        // here.
        val con = res.shipment!!.con!!
        CrmServiceFactory.instance
            .apiService.checkRatingConsignment(con)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                view?.showTrackingDetail(res, position)
                Log.e("errorRating", "${it.message} Position: $position Con: ${res.shipment!!.con!!}")
            }, onNext = {
                res.shipment!!.hasPoint = it.hasPoint
                res.shipment!!.isRated = it.isShowRate
                res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
                    it.driverInfo?.dc,
                    it.driverInfo?.driverCardID,
                    it.driverInfo?.route,
                    it.driverInfo?.statusDateTime,
                    it.driverInfo?.vehicleType
                )
                view?.showTrackingDetail(res, position)
                try {
                    // The detail is already on screen before caching. A missing view makes the !!
                    // throw, and that exception is caught together with any cache error, so
                    // caching never affects the display.
                    PushManager.saveCache(view?.getContext()!!, res, con)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Records the search and subscribes to the push topic "KE" plus the consignment. Failures
     * there are only printed, so the lookup still goes on.
     */
    override fun showItemMessage(consignment: String, position: Int) {
        try {
            SearchHistory.addSearchHistory(consignment)
            FirebaseMessaging.getInstance().subscribeToTopic("KE${consignment}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cache is consulted only when ShipmentStore holds at least one shipment for this
        // consignment.
        if (ShipmentStore.instance.getShipments(consignment).size > 0) {
            try {
                val tracking = PushManager.loadCache(consignment, view?.getContext()!!)
                if (tracking != null) {
                    // A cached tracking is shown only when one of its statuses has sCode "POD".
                    // Otherwise fresh data is fetched.
                    if (tracking.shipmentStatus?.firstOrNull { it.sCode == "POD" }?.sCode == "POD") {
                        view?.showTracking(tracking, position)
                    } else {
                        fetchTrackingFromServer(consignment, position)
                    }
                } else {
                    fetchTrackingFromServer(consignment, position)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                fetchTrackingFromServer(consignment, position)
            }
        } else {
            fetchTrackingFromServer(consignment, position)
        }
    }

    private fun fetchTrackingFromServer(con: String, position: Int) {
        disposables.add(
            CrmServiceFactory.instance
                .apiService.fetchTracking(con, LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Only code "01" is parsed. Any other code, and any error, shows a bare
                    // shipment with just the consignment and isCallStatus set.
                    if (it.sta?.code == "01") {
                        processShipmentStatuses(con, it, position)
                    } else {
                        view?.showTracking(
                            NewTrackingResponse(
                                shipment = NewTrackingResponse.Shipment(
                                    con = con
                                ),
                                isCallStatus = true
                            ), position
                        )
                    }
                }, Consumer {
                    view?.showTracking(
                        NewTrackingResponse(
                            shipment = NewTrackingResponse.Shipment(
                                con = con
                            ),
                            isCallStatus = true
                        ), position
                    )
                }, {})
        )
    }

    /**
     * Walks the statuses in order. Non-group-"2" statuses are kept and reset the run. In a group
     * "2" run the first member stays, and each later member becomes a ShipmentInTransit that is
     * attached to the status whose indx equals the run's index, then removed from the list.
     * Example with indx 9 (group "1"), 8, 7, 6 (group "2") and 5 (group "1"): at 7 count reaches 2
     * and index becomes 8. Statuses 7 and 6 go into status 8's listInTransit, and the result is 9,
     * 8, 5.
     */
    private fun processShipmentStatuses(con: String, it: NewTrackingResponse, position: Int) {
        val shipmentStatusList = mutableListOf<NewTrackingResponse.ShipmentStatus>()
        val listInTransit = mutableListOf<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val removeListInTransit = mutableListOf<NewTrackingResponse.ShipmentStatus>()
        var index = 0
        var count = 0
        var inTransit: NewTrackingResponse.ShipmentStatus.ShipmentInTransit
        if (!it.shipmentStatus.isNullOrEmpty()) {
            for (i in 0 until it.shipmentStatus?.size!!) {
                if (it.shipmentStatus!![i].sGroup!! == "2") {
                    inTransit = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(
                        it.shipmentStatus!![i].indx,
                        it.shipmentStatus!![i].loc,
                        it.shipmentStatus!![i].sAction,
                        it.shipmentStatus!![i].sCode,
                        it.shipmentStatus!![i].sDate,
                        it.shipmentStatus!![i].sDatetime,
                        it.shipmentStatus!![i].sDesc,
                        it.shipmentStatus!![i].sGroup,
                        it.shipmentStatus!![i].sTime
                    )
                    shipmentStatusList.add(it.shipmentStatus!![i])
                    count++
                    if (count >= 2) {
                        // Only the second member of a run sets index, so all later members share
                        // the same target.
                        if (count <= 2) {
                            index = it.shipmentStatus!![i].indx!! + 1
                        }
                        listInTransit.add(Pair(index, inTransit))
                        removeListInTransit.add(it.shipmentStatus!![i])
                    }
                } else {
                    shipmentStatusList.add(it.shipmentStatus!![i])
                    count = 0
                    index = 0
                }
            }
            // A pair whose index matches no kept status, or whose target has a null listInTransit,
            // is dropped.
            listInTransit.forEach { pair ->
                shipmentStatusList.firstOrNull { status ->
                    status.indx == pair.first
                }?.listInTransit?.add(pair.second)
            }
            for (remove in removeListInTransit) {
                shipmentStatusList.remove(remove)
            }
            // The response's own status list is replaced, and the same object is passed to the
            // view.
            it.shipmentStatus = shipmentStatusList
            view?.showTracking(it, position)
        } else {
            // A null or empty status list gives the same bare shipment as a failed fetch.
            view?.showTracking(
                NewTrackingResponse(
                    shipment = NewTrackingResponse.Shipment(
                        con = con
                    ),
                    isCallStatus = true
                ), position
            )
        }
    }

    /**
     * Loads pending tracking history for the current language. An error shows an empty message.
     */
    override fun hideProgress() {
        CrmServiceFactory.instance
            .apiService.getPendingTrackingHistory(LocaleHelper.getLanguage())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer({ result ->
                view?.showTrackHistory(result)
            }), Consumer({
                view?.showMessage("")
            }), {})
    }

    /**
     * Wraps the keyword in a SearchTrackingRequest. Results and errors are handled the same way as
     * in hideProgress.
     */
    override fun showWarning(keyword: String) {
        CrmServiceFactory.instance
            .apiService.searchTrackingHistory(LocaleHelper.getLanguage(), SearchTrackingRequest(keyword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer({ trackHistory ->
                view?.showTrackHistory(trackHistory)
            }), Consumer({
                view?.showMessage("")
            }), {})
    }
}
