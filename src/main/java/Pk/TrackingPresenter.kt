/*
 * Presenter for a list of tracked consignments that turns view requests into calls on
 * CrmServiceFactory.apiService and passes the results back to the view. Each request runs on the
 * io scheduler and delivers on the Android main thread, and results go through the nullable view,
 * so they are dropped while no view is attached. loadTracking either uses a cached delivered
 * result or fetches fresh data, and processShipmentStatuses regroups the fetched statuses before
 * handleDeliveryRating. checkRating and fetchDriverProfiles change the NewTrackingResponse they
 * receive in place and hand it back through updateTrackingItem.
 */
package Pk

import io.reactivex.schedulers.Schedulers
import app.realm.ShipmentStore
import app.mvp.BasePresenter
import app.util3.CrashReporter
import app.util3.LocaleHelper
import app.util3.PushManager
import app.util3.SearchHistory
import app.api.CrmServiceFactory
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.SearchTrackingRequest
import kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway.TrackOnthewayPresenter

class TrackingPresenter: BasePresenter<TrackOnthewayView>(), TrackOnthewayPresenter {

    /**
     * Collects only the subscriptions made by loadTracking; the other methods do not keep the
     * Disposable their subscribe returns.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun loadTracking(consignment: String, position: Int) {

        // Search history and the push topic are best effort: a failure here is only printed, and
        // the tracking load below still runs. For consignment ABC1 the topic is "KEABC1".
        try {
            SearchHistory.addSearchHistory(consignment)
            FirebaseMessaging.getInstance().subscribeToTopic("KE$consignment")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The cache is consulted only when ShipmentStore holds this consignment; otherwise the
        // code goes straight to the network request at the end.
        if (ShipmentStore.instance.getShipments(consignment).isNotEmpty()) {
            try {
                    // getContext()!! throws when no view is attached. That exception, or any
                    // exception from loadCache, lands in the catch below, which falls back to the
                    // network request.
                    val itemRetrieve = PushManager.loadCache(consignment, view?.getContext()!!)
                    // pod is "POD" only when some cached status has sCode "POD"; with no cache or
                    // no such status it is "" and the server is queried.
                    val pod = itemRetrieve?.shipmentStatus?.find {
                    it.sCode=="POD"
                }?.sCode ?: ""

                // A locally stored delivered (POD) result is shown without asking the server again
                if (pod=="POD"){
                    view?.handleDeliveryRating(itemRetrieve ?: return, position)
                } else{
                   val subscribe = CrmServiceFactory.apiService.fetchTracking(consignment,LocaleHelper.getLanguage()!!)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe({
                           // Only status code "01" has its statuses regrouped and shown; any other
                           // code gets a placeholder response carrying just the consignment and
                           // isCallStatus = true.
                           if (it.sta?.code=="01"){
                               processShipmentStatuses(consignment, it, position)
                           }else{
                               view?.handleDeliveryRating(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment),isCallStatus = true), position)
                           }
                       }, {
                           // A network or parsing failure gets the same placeholder, so the row at
                           // position is always answered.
                           view?.handleDeliveryRating(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment),isCallStatus = true), position)
                       }, {})
                    compositeDisposable.add(subscribe)
                }


            } catch (e: Exception) {
                e.printStackTrace()
                // Same request and handlers as the non-cached branch, used when reading the cache
                // failed.
                val subscribe = CrmServiceFactory.apiService.fetchTracking(consignment,LocaleHelper.getLanguage()!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.sta?.code=="01"){
                            processShipmentStatuses(consignment, it, position)
                        }else{
                            view?.handleDeliveryRating(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment),isCallStatus = true), position)
                        }
                    }, {
                        view?.handleDeliveryRating(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment),isCallStatus = true), position)
                    }, {})
                compositeDisposable.add(subscribe)
            }
        } else {
            // No stored shipment for this consignment, so the server is queried directly.
            val subscribe = CrmServiceFactory.apiService.fetchTracking(consignment, LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.sta?.code=="01"){
                        processShipmentStatuses(consignment, it, position)
                    }else{
                        view?.handleDeliveryRating(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment),isCallStatus = true), position)
                    }
                }, {
                    view?.handleDeliveryRating(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment),isCallStatus = true), position)
                }, {})
            compositeDisposable.add(subscribe)
        }

    }





    /**
     * Fetches pending tracking history for the list. toString() on a null language yields the text
     * "null" instead of throwing.
     */
    override fun loadDriverList() {
        CrmServiceFactory.apiService.getPendingTrackingHistory(LocaleHelper.getLanguage().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showTrackingHistory(it)

            }, {
                // The error's details are not passed to the view.
                view?.showError("")
            }, {})
    }

    override fun searchTracking(keyword: String) {
        // Unlike loadDriverList, the language is passed as returned, without conversion.
        CrmServiceFactory.apiService.searchTrackingHistory(LocaleHelper.getLanguage(), SearchTrackingRequest(keyword = keyword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showTrackingHistory(it)
            }, {
                view?.showError("")
            }, {})
    }



    override fun loadConsignmentDocument(consignment: String, senderZipCode: String?) {
        CrmServiceFactory.apiService.getSclPincode(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Kotlin's String(ByteArray) decodes the raw response body as UTF-8 before it is
                // handed to the dialog together with the sender zip code.
                view?.showPincodeDialog(String(it.bytes()), senderZipCode)
            }, { throwable ->

                when (throwable) {
                    is HttpException -> {
                        // Any HTTP error status gets this fixed message; every other failure, such
                        // as a connection or parse error, is shown as "Timeout".
                        view?.showErrorDialog("ไม่ได้เชื่อมเบอร์")
                    }
                    else -> {
                        view?.showErrorDialog("Timeout")
                    }
                }
            }, {})
    }

    override fun changeMobileNo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {

        CrmServiceFactory.apiService.changeTrackingInfo(listEditMobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Result code "200" only hides the progress indicator; any other code shows the
                // server's description, or an empty message when it is null.
                if (it.resultCode == "200") {
                    view?.hideProgress()
                } else {
                    view?.showMessageDialog(it.resultDescription ?: "")

                }

            },{
                view?.hideProgress()
                view?.showError("")
                if (it is HttpException) {
                    // Fallback endpoint and method for the log, replaced below when the raw
                    // response still carries its request.
                    var url ="v5.6/Tracking/ChangeInfo"
                    var api ="POST"
                    if (it.response()?.raw()?.request?.url != null){
                        url = it.response()?.raw()?.request?.url.toString()
                    }
                    if (it.response()?.raw()?.request?.method != null){
                        api = it.response()?.raw()?.request?.method.toString()
                    }
                    // Reads the first item's consignment number, so the list is expected to hold
                    // at least one entry.
                    CrashReporter.logMessage("HttpException\n$url Method API : $api\n Con : ${listEditMobileNo[0].consignmentNo} (${it.code()}) : ${it.message()}")
                }

                else {
                    // Wrapping the throwable gives a stack trace that is written into the message
                    // and also reported as an exception.
                    val exception=Exception(it)
                    CrashReporter.logMessage("Exception\nv5.6/Tracking/ChangeInfo Method API : POST\n Con :${listEditMobileNo[0].consignmentNo} (${Log.getStackTraceString(exception)}) ")
                    CrashReporter.logException(exception)
                }
            }, {})
    }

    override fun checkRating(res: NewTrackingResponse, position: Int) {
        // Throws before any request is made when the shipment or its consignment number is null.
        val consignment = res.shipment!!.con!!
        // On error the unchanged response is still pushed to the row. On success, hasPoint,
        // isRated and a new DriverInfo are copied into res, the row is updated, and then res is
        // cached. A missing context or a cache failure only skips the cache write, because the
        // view has already been updated.
        CrmServiceFactory.apiService.checkRatingConsignment(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                    view?.updateTrackingItem(res, position)
                    Log.e("errorRating",it.message+" Position: "+position+" Con: "+  res.shipment!!.con!!)
            },
                onNext = {
                    res.shipment!!.hasPoint = it.hasPoint
                    res.shipment!!.isRated = it.isShowRate
                    res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(dc = it.driverInfo?.dc, driverCardID = it.driverInfo?.driverCardID, route = it.driverInfo?.route, statusDateTime = it.driverInfo?.statusDateTime, vehicleType = it.driverInfo?.vehicleType)
                    view?.updateTrackingItem(res, position)
                    try {
                        PushManager.saveCache(view?.getContext()!!, res, consignment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
    }

    override fun fetchDriverProfiles(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>) {
        // All consignments in listCon are sent, but only the profile whose conNo matches res's
        // consignment is applied.
        CrmServiceFactory.apiService.getDriverProfile(listCon)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null or empty profile list leaves res untouched and skips the view update.
                    if (!it.driverProfile.isNullOrEmpty()) {
                        val driverProfile = it.driverProfile?.find { item ->
                            item?.conNo == res.shipment!!.con
                        }
                        val driverProfileData = res.shipment!!
                        // With language "th" the Thai name is used, otherwise the English one.
                        // When no profile matches, both name and mobile number become "".
                        driverProfileData.driverProfile = NewTrackingResponse.DriverProfile(
                            driverName = (if (LocaleHelper.getLanguage()=="th") driverProfile?.nameTh else driverProfile?.nameEn)?:"",
                            driverMobileNo = driverProfile?.mobileNo ?: ""
                        )
                        view?.updateTrackingItem(res, position)
                    }
                    // Logged after every successful reply, not only when errors are listed; a null
                    // listConError appears as "null" in the message.
                    CrashReporter.logMessage("HttpException v5.6/Tracking/GetDriverProfile Method API : POST\nCon : ${it.listConError?.joinToString(",") { it1 -> it1.toString() }} (${it.resultCode}) : ${it.resultDescription}")
                },
                {
                    if (it is HttpException) {
                      // Default endpoint and method for the log, overridden from the raw
                      // response's request when available.
                      var url ="v5.6/Tracking/GetDriverProfile"
                      var api ="POST"
                      if (it.response()?.raw()?.request?.url != null){
                          url = it.response()?.raw()?.request?.url.toString()
                      }
                      if (it.response()?.raw()?.request?.method != null){
                          api = it.response()?.raw()?.request?.method.toString()
                      }
                        CrashReporter.logMessage("HttpException\n"+url+" Method API : "+api+"\n Con : ${res.shipment?.con} (${it.code()}) : ${it.message()}")
                    } else {
                        val exception=Exception(it)
                        CrashReporter.logMessage("Exception\nv5.6/Tracking/GetDriverProfile Method API : POST\n Con :${res.shipment?.con} (${Log.getStackTraceString(exception)}) ")
                        CrashReporter.logException(exception)

                    }
                        // The row is refreshed even on failure, so it is redrawn with whatever res
                        // already holds.
                        view?.updateTrackingItem(res, position)

                }, {})
    }

    override fun checkConsignment(consignment: String) {
        // Calls cancelTracking. Only a successful call removes the row keyed by this consignment;
        // any failure shows the no-result dialog.
        CrmServiceFactory.apiService.cancelTracking(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.removeTrackingItem(consignment)

            }, {
                view?.showNoResultDialog()

            }, {})
    }

    override fun shareTracking(shareConsignment: String) {
        // The service takes a list, so the single consignment is wrapped in a one-item list.
        val listShareConsignment = ArrayList<String>()
        listShareConsignment.add(shareConsignment)

        CrmServiceFactory.apiService.shareEncryptedConsignment(listShareConsignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response body is decoded as UTF-8 text and passed to the view unchanged.
                val base64ImageString: String = String(it.bytes())
                view?.onShareLinkReady(base64ImageString)

            }, {
                // Shows the throwable's message, or "NULL" when it has none.
                view?.showError(it.message?:"NULL")
            }, {})
    }



    // From the second status of a run of in-transit statuses (group "2") on, the statuses are
    // removed from the list and added to the listInTransit of the status whose indx is one above
    // the indx of the run's second status.
    private fun processShipmentStatuses(consignment: String, response: NewTrackingResponse,position:Int) {
        val mainShipmentStatusList = arrayListOf<NewTrackingResponse.ShipmentStatus>()
        val pairs = arrayListOf<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val groupedStatusList = arrayListOf<NewTrackingResponse.ShipmentStatus>()

        // A null or empty status list yields the same placeholder response used for failed
        // requests.
        if (!response.shipmentStatus.isNullOrEmpty()) {
            val size = response.shipmentStatus!!.size
            var count = 0
            var pairIndex = 0

            // Example, indx 5, 4, 3 all in group "2": 5 stays (count 1), 4 sets pairIndex to 5 and
            // both 4 and 3 are paired with 5, so 4 and 3 end up in the listInTransit of indx 5.
            for (index in 0 until size) {
                val shipmentStatus = response.shipmentStatus!![index]

                // sGroup!! throws on a null group. Inside the subscribe callback, RxJava passes
                // that exception to the error handler, which shows the placeholder.
                if (shipmentStatus.sGroup!! == "2") {

                    val inTransit = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(
                        indx = shipmentStatus.indx,
                        loc = shipmentStatus.loc,
                        sAction = shipmentStatus.sAction,
                        sCode = shipmentStatus.sCode,
                        sDate = shipmentStatus.sDate,
                        sDatetime = shipmentStatus.sDatetime,
                        sDesc = shipmentStatus.sDesc,
                        sGroup = shipmentStatus.sGroup,
                        sTime = shipmentStatus.sTime
                    )
                    // Every status goes into the main list first; the grouped ones are taken out
                    // again after their copies are attached.
                    mainShipmentStatusList.add(shipmentStatus)

                    count++

                    if (count >= 2) {
                        // pairIndex is fixed only at the second status of a run, so later statuses
                        // in the same run keep the same target.
                        if (count <= 2) {
                            pairIndex = shipmentStatus.indx!! + 1
                        }
                        pairs.add(Pair(pairIndex, inTransit))
                        groupedStatusList.add(shipmentStatus)
                    }
                } else{

                    mainShipmentStatusList.add(shipmentStatus)
                    // Any status outside group "2" ends the run, so the next in-transit status
                    // starts counting again from one.
                    count = 0
                    pairIndex = 0
                }

            }

            for (pair in pairs){
                // Lookup happens before removal, over all statuses, and takes the first status
                // with the matching indx.
                val shipmentStatus= mainShipmentStatusList.find { shipmentStatus -> shipmentStatus.indx == pair.first }
                // If no status matches, or its listInTransit is null, the in-transit copy is
                // silently dropped.
                shipmentStatus?.listInTransit?.add(pair.second)
            }

            for (status in groupedStatusList) {
                mainShipmentStatusList.remove(status)
            }

            // The response is changed in place, so the object handed to the view carries the
            // regrouped list.
            response.shipmentStatus = mainShipmentStatusList
            view?.handleDeliveryRating(response, position)

        }else{
            view?.handleDeliveryRating(NewTrackingResponse(shipment = NewTrackingResponse.Shipment(con = consignment),isCallStatus = true), position)

        }

    }


}
