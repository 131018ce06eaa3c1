/*
 * Drives a tracking-history view. Each public method starts one network request through ApiModule
 * on the io scheduler, switches to the main thread and reports the result to the attached view
 * through getView(). Tracking follows a fixed path: trackConsignment checks the local store and
 * cache, then falls back to onCallStatusTrackingNumber. That method hands successful responses to
 * showTrackingResult, which regroups in-transit statuses before the view gets them. Follow-up
 * calls such as getDriverProfile and checkConsignmentRating change the same NewTrackingResponse in
 * place and pass it back with the caller's position. Most failures become placeholder results or
 * CrashReporter logs rather than being thrown.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import android.util.Log
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.ui.tnt.history.type.signed.TrackSignedPresenterContract
import kerry.express.th.mobile.tracking.ui.tnt.history.type.signed.TrackSignedView
import com.google.firebase.messaging.FirebaseMessaging
import app.realm.ShipmentStore
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import app.util3.CrashReporter
import kerry.express.th.mobile.tracking.utils.LocalShareCenter
import co.th.common.utils.language.LanguageUtils
import app.util3.PushManager
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.GetDriverProfileResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

class TrackSignedPresenter : BasePresenter<TrackSignedView>(), TrackSignedPresenterContract {

    /**
     * Only the status request in onCallStatusTrackingNumber is added to this container; the other
     * requests' subscriptions are not kept anywhere in this class.
     */
    private val disposables = CompositeDisposable()

    // Nests repeated in-transit statuses (group "2") into the listInTransit of the status they point to
    private fun showTrackingResult(
        con: String,
        response: NewTrackingResponse,
        che:Int
    ) {

        // Gathers every status in server order; nested ones are dropped from it only after nesting
        // is done.
        val resList = ArrayList<NewTrackingResponse.ShipmentStatus>()

        // Pairs of target indx and in-transit copy, applied only once the whole list has been
        // walked.
        val shipmentInTransits = ArrayList<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()
        val removeList = ArrayList<NewTrackingResponse.ShipmentStatus>()

        // Ignore result when no shipment
        if (response.shipmentStatus.isNullOrEmpty()) {
            // no result
            getView()?.onTrackingResult(
                NewTrackingResponse(
                    shipment = NewTrackingResponse.Shipment(
                        con = con
                    ),
                    isCallStatus = true
                ),
                che
            )
            return
        }

        var transitCounter = 0
        var transitIndex = 0

        // Walks the statuses in list order. transitCounter counts consecutive group "2" statuses,
        // and any other group resets both counters, so each run is handled on its own.
        for (i in response.shipmentStatus!!.indices) {
            val resItem = response.shipmentStatus!![i]

            // sGroup is asserted non-null, so a status without a group throws here.
            when (resItem.sGroup!!) {
                "2" -> {

                    val shipmentInTransit = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(
                        resItem.indx,
                        resItem.loc,
                        resItem.sAction,
                        resItem.sCode,
                        resItem.sDate,
                        resItem.sDatetime,
                        resItem.sDesc,
                        resItem.sGroup,
                        resItem.sTime
                    )

                    resList.add(resItem)

                    // The first status of a run stays at top level; from the second on, each is
                    // queued for nesting and removal.
                    transitCounter += 1

                    if (transitCounter >= 2) {

                        // transitIndex is fixed once per run, from the second status: its indx
                        // plus one. If indx values run downward, say 9, 8, 7 in one run, 9 stays,
                        // transitIndex becomes 8+1=9, and 8 and 7 are nested under 9 and dropped
                        // from the top list.
                        if (transitCounter <= 2) {
                            transitIndex = resItem.indx!! + 1
                        }

                        shipmentInTransits.add(Pair(transitIndex, shipmentInTransit))

                        removeList.add(resItem)

                    }

                }
                else -> {
                    resList.add(resItem)
                    transitIndex = 0
                    transitCounter = 0
                }
            }

        }

        // The lookup is by indx value, not list position, and it runs before removals. If no
        // status has that indx, or its listInTransit is null, the queued entry is silently
        // dropped.
        for (shipmentInTransit in shipmentInTransits) {
            resList.find{ it.indx == shipmentInTransit.first }?.listInTransit?.add(shipmentInTransit.second)
        }

        for (removeItem in removeList) {
            resList.remove(removeItem)
        }

        // The response is changed in place, so the view receives the same object with the
        // regrouped list.
        response.shipmentStatus = resList

        getView()?.onTrackingResult(response, che)

    }

    // retrofit share encrypted
    override fun encryptShareConsignment(shareConsignment: String) {

        // The endpoint takes a list, so the single consignment is wrapped in one.
        val consList = ArrayList<String>()
        consList.add(shareConsignment)



        ApiModule.create().encryptShareConsignment(consList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The raw body bytes are decoded as a string with the platform default charset
                    // and passed on as they are.
                    getView()?.onShareConsignmentEncrypted(String(it.bytes()))

                }, {

                    getView()?.onError(it.message ?: "NULL")

                }, {})
    }

    override fun deleteConsignmentHistory(consignment: String)
    {

        ApiModule.create().deleteConsignmentHistory(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // On success the view gets back the same consignment it asked to delete; the
                // failure callback carries no detail.
                getView()?.onConsignmentHistoryDeleted(consignment)

            }, {

                getView()?.onDeleteConsignmentHistoryFailed()

            }, {})
    }

    // On track consignment => cache else get from API
    override fun trackConsignment(consignment: String, che:Int) {

        // Recording the autocomplete entry and the topic subscription is best effort; any
        // exception is printed and tracking goes on.
        try {
            LocalShareCenter.setTntAutoComplete(consignment)
            FirebaseMessaging.getInstance().subscribeToTopic("KE" + consignment)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // First get status from database then from cache
        if (ShipmentStore.instance.getShipments(consignment).isNotEmpty()) {
            try {

                // getContext()!! throws when no view is attached. Like any other failure while
                // reading the cache, that falls through to the catch and the API call.
                val trackingResult = PushManager.loadCache(consignment, getView()?.getContext()!!)

                val status = trackingResult?.shipmentStatus?.find { it.sCode == "POD" }?.sCode
                if (status == "POD") {
                    // we ignore fetching from API if signed code
                    getView()?.onTrackingResult(trackingResult!!, che)
                    return
                } else {
                    onCallStatusTrackingNumber(consignment, che)
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                onCallStatusTrackingNumber(consignment, che)
            }
        } else {
            onCallStatusTrackingNumber(consignment, che)
        }

    }

    // retrofit edit mobile consignment
    override fun editMobileInfo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>) {

        // initiate service config using retrofit with rx
        ApiModule.create().changeInfo(listEditMobileNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // resultCode is compared as the string "200". Any other code reports
                // resultDescription, or empty text when it is null.
                if (it.resultCode == "200") {
                    getView()?.onEditMobileInfoSuccess()
                } else {
                    getView()?.onEditMobileInfoFailed(it.resultDescription ?: "")
                }

            }, {
                // Request errors are only logged, so the view hears neither success nor failure.
                // The message reads the first list item, so the list must be non-empty here.
                if (it is HttpException) {
                    // The request URL and method come from the raw response when present, else
                    // from fixed fallback text.
                    val url: Any = it.response()?.raw()?.request?.url ?: "v5.6/Tracking/ChangeInfo"
                    val method = it.response()?.raw()?.request?.method ?: "POST"
                    CrashReporter.logMessage(
                            "HttpException\n"
                                    +url
                                    +" Method API : $method"
                                    +"\n Con : ${listEditMobileNo[0].consignmentNo}"
                                    +" (${it.code()}) : ${it.message()}"
                    )
                } else {
                    val exception = Exception(it)
                    exception.printStackTrace()
                    CrashReporter.logMessage(
                            "Exception"
                                    +"\nv5.6/Tracking/ChangeInfo Method API : POST"
                                    +"\n Con :${listEditMobileNo[0].consignmentNo}"
                                    +" (${Unit}) "
                    )
                    CrashReporter.logException(exception)
                }


            }, {})
    }

    // retrofit get driver profile consignment
    override fun getDriverProfile(res: NewTrackingResponse,che: Int,listCon : ArrayList<String>) {
        // initiate service config using retrofit with rx
        ApiModule.create().getDriverProfileInfo(listCon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // The chosen profile is the one whose conNo equals the shipment's con, and
                    // res.shipment must be non-null.
                    if (!it.driverProfile.isNullOrEmpty()) {
                        var driverProfile: GetDriverProfileResponse.DriverProfile? = null
                        it.driverProfile?.let { profiles ->
                            driverProfile = profiles.find { profile ->
                                profile?.conNo == res.shipment!!.con
                            }
                        }
                        // let is called without a safe call, so this block runs even when no
                        // profile matched; the shipment then gets a profile with an empty name and
                        // mobile. The Thai name is used when the app language is "th", the English
                        // name otherwise.
                        driverProfile.let {
                            res.shipment!!.driverProfile = NewTrackingResponse.DriverProfile(

                                            when (LanguageUtils.getLanguage() == "th") {
                                                true -> driverProfile?.nameTh ?: ""
                                                else -> driverProfile?.nameEn ?: ""
                                            },

                                            driverProfile?.mobileNo ?: ""
                                     )
                                getView()?.onTrackingDetailUpdated(res,che)

                        }

                    }

                    // This log is written on every successful response, whether or not profiles
                    // were found.
                    CrashReporter.logMessage(
                            "HttpException v5.6/Tracking/GetDriverProfile Method API : POST"
                                    +"\nCon : ${it.listConError?.joinToString(",")}"
                                    +" (${it.resultCode}) : ${it.resultDescription}"
                    )

                }, {
                    if (it is HttpException) {
                        val url: Any = it.response()?.raw()?.request?.url ?: "v5.6/Tracking/GetDriverProfile"
                        val method = it.response()?.raw()?.request?.method ?: "POST"
                        CrashReporter.logMessage(
                                "HttpException\n"
                                        +url
                                        +" Method API : $method"
                                        +"\n Con : ${res.shipment?.con}"
                                        +" (${it.code()}) : ${it.message()}"
                        )
                    } else {
                        val exception = Exception(it)
                        exception.printStackTrace()
                        CrashReporter.logMessage(
                                "Exception"
                                        +"\nv5.6/Tracking/GetDriverProfile Method API : POST"
                                        +"\n Con :${res.shipment?.con}"
                                        +" (${Unit}) "
                        )
                        CrashReporter.logException(exception)
                    }
                    // On failure the view still gets res unchanged, so the row is refreshed either
                    // way.
                    getView()?.onTrackingDetailUpdated(res,che)


                }, {})
    }

    override fun setSclPincode(consignment: String,pincode : String?) {

        ApiModule.create().sclPincode(consignment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // The body text and the caller's pincode are passed on together; the pincode
                    // is not sent to the server.
                    getView()?.onSclPincode(String(it.bytes()),pincode)
                }, {
                    // An HTTP error gives a fixed Thai message, and any other error, whatever its
                    // cause, is reported as "Timeout".
                    if (it is HttpException) {
                        getView()?.onSclPincodeFailed("ไม่ได้เชื่อมเบอร์")
                    } else {
                        getView()?.onSclPincodeFailed("Timeout")
                    }

                }, {})
    }

    override fun checkConsignmentRating(res: NewTrackingResponse ,position:Int) {

        // Shipment and con are asserted before subscribing, so a missing con throws in the caller
        // rather than reaching onError. On a request error the view still gets res unchanged, and
        // the failure is only logged.
        val con = res.shipment!!.con!!
        ApiModule.create().checkRatingConsignment(con)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {

                res.shipment!!.hasPoint = it.hasPoint
                res.shipment!!.isRated = it.isShowRate
                res.shipment!!.driverInfo  =  NewTrackingResponse.DriverInfo(

                        dc =   it.driverInfo?.dc,

                        driverCardID   =   it.driverInfo?.driverCardID,

                        route = it.driverInfo?.route,

                        statusDateTime  = it.driverInfo?.statusDateTime,

                        vehicleType = it.driverInfo?.vehicleType
                )
                getView()?.onTrackingDetailUpdated(res,position)
                try {
                    // The cache is written after the view is updated, storing the copied hasPoint,
                    // isShowRate as isRated and driver info. A failed save, including a detached
                    // view through getContext()!!, is only printed and does not affect the shown
                    // data.
                    PushManager.saveCache(getView()?.getContext()!!, res, con)
                }catch (ex: Exception){
                    ex.printStackTrace()
                }

            }, onError = {
                getView()?.onTrackingDetailUpdated(res,position)

                Log.e("errorRating",it.message+" Position: "+position+" Con: "+res.shipment!!.con!!)
            })
    }

    /**
     * Every outcome reaches the view. Code "01" goes through showTrackingResult, while any other
     * code or a request error yields the placeholder with only the consignment number and
     * isCallStatus true. The language is asserted non-null.
     */
    private fun onCallStatusTrackingNumber(item: String,position:Int) {


        // initiate service config using retrofit with rx
        disposables.add(
                ApiModule.create().newTracking(item, LanguageUtils.getLanguage()!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            if(it.sta?.code == "01"){

                                showTrackingResult(item, it, position)

                            }else{

                                getView()?.onTrackingResult(NewTrackingResponse(
                                        shipment = NewTrackingResponse.Shipment(
                                                con = item
                                        ),
                                        isCallStatus = true
                                ),position)  // ignore other failed cases

                            }

                        }, {

                            getView()?.onTrackingResult(NewTrackingResponse(
                                    shipment = NewTrackingResponse.Shipment(
                                            con = item
                                    ),
                                    isCallStatus = true
                            ),position) // ignore error
                        }, {})
        )
    }

    override fun trackHistory() {

        // toString() turns a null language into the text "null" rather than throwing, unlike the
        // !! used when tracking.
        ApiModule.create().trackHistoryDone(LanguageUtils.getLanguage().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    getView()?.onTrackHistory(it)

                }, {

                    // Errors reach the view as an empty message, with no cause.
                    getView()?.onError("")

                }, {})
    }

}
