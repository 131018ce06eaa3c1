/*
 * Handles three CRM API calls for driver rating: loading loyalty info, checking whether a
 * consignment may be rated, and submitting a rating. Each call runs on the io scheduler and
 * reports to the attached view on the main thread. When a check says the rating should not be
 * shown, or a submit succeeds, the presenter updates the cached tracking record for that
 * consignment with driver info, the point flag and isRated=false. If no cached record exists, or
 * updating it throws, it fetches fresh tracking, folds runs of in-transit rows together and caches
 * the result. If that fetch fails or does not return "01", it caches a minimal record built only
 * from the rating data.
 */
package app.rating.mvp

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import app.util3.CrashReporter
import app.util3.LocaleHelper
import app.util3.PushManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating.CheckRatingConsignmentResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverRatingRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import retrofit2.HttpException
import app.mapper.toLorvaLinResponseModel

class DriverRatingPresenter : BasePresenter<RatingView>(),RatingPresenter{


    private val helper = CompositeDisposable()

    /**
     * The response is mapped with toLorvaLinResponseModel; if the mapped model or its data is
     * null, nothing happens on success. The data is stored in LoginPrefs before the view gets it,
     * so the saved copy always matches what was last shown.
     */
    override fun loadClubInfo() {
        CrmServiceFactory.instance.getApiService()
            .getLoyaltyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    it.toLorvaLinResponseModel().apply {
                        this?.data?.let {
                            LoginPrefs(MainApplication.getInstance()).lorvaLinInfo = it
                            view?.onShowClubInfo(it)
                        }
                    }
            },
                {
                    view?.hideLoading()
                    // A throwable with no message is shown as an empty string.
                    view?.showAlert(it.message?:"")
                }
            )
    }

    /**
     * Only the error branches below call hideLoading; the success path leaves the loading state to
     * the view's callback.
     */
    override fun checkRating(consignment: String) {
        view?.showLoading()
        CrmServiceFactory.instance.getApiService()
            .checkRatingConsignment(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null flag throws here inside the success consumer, which RxJava 2 routes to
                // the error consumer below, so it ends up in the non-HTTP "Timeout" branch.
                val isShowRate = it.isShowRate!!
                // The cache update starts before the view callback, but it may finish later
                // because it can fall through to an asynchronous tracking fetch.
                if (!isShowRate) {
                    showCachedRatingFromCheck(it)
                }
                view?.onCheckRatingRequestSuccess(it)
            },
                {

                    // Typed Any so it can be replaced by the OkHttp request URL object; the
                    // literal is used only when no request info is available.
                    var apiName: Any = "v5.6/driverrating/"

                    if(it is HttpException){
                        apiName = it.response()?.raw()?.request?.url?: apiName
                        val apiMethod = it.response()?.raw()?.request?.method?: "GET"
                        CrashReporter.logMessage("HttpException\n$apiName Method API : $apiMethod\n Con : $consignment (${it.code()}) : ${it.message()}")
                        view?.showErrorDialog("(${it.code()}) : ${it.message()}")
                        view?.hideLoading()
                    }else{
                        // Every non-HTTP failure is wrapped so CrashReporter receives an
                        // Exception, and the user always sees "Timeout" whatever the actual cause.
                        val exception = Exception(it)
                        exception.printStackTrace()
                        val apiMethod = "GET"
                        CrashReporter.logMessage("Exception\n$apiName Method API : $apiMethod\n Con : $consignment (${Unit}) ")
                        CrashReporter.logException(exception)
                        view?.showErrorDialog("Timeout")
                        view?.hideLoading()
                    }
                }
            )
    }

    /**
     * Loading is not shown here, but both outcomes hide it. A response can arrive over HTTP yet
     * still count as a failure when its body statusCode is not 200.
     */
    override fun submitRating(req: DriverRatingRequest) {

        CrmServiceFactory.instance.getApiService()
            .submitDriverRating(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.hideLoading()
                    if (it.statusCode != 200) {
                        CrashReporter.logMessage("v5.6/driverrating Method API : POST\n Con : $req (${it.statusCode}) : ${it.statusDesc}")
                        view?.showAlert("(${it.statusCode}) : ${it.statusDesc}")

                    } else {
                        // The cache is updated before the dialog; it may trigger a tracking fetch
                        // that completes after the dialog is already showing.
                        showCachedRating(req)

                        view?.showRatingDialog()
                    }
                },
                {
                    view?.hideLoading()
                    var apiName: Any = "v5.6/driverrating"
                    // Defaults used in the log when the exception carries no raw request; an
                    // HttpException overwrites them with the real URL and method.
                    var apiMethod = "POST"
                    if(it is HttpException){
                        view?.showAlert("(${it.code()}) : ${it.message()}")
                        apiName = it.response()?.raw()?.request?.url?: apiName
                        apiMethod = it.response()?.raw()?.request?.method?: apiMethod
                        // May be null; it is only interpolated into the log text.
                        val con = req.consigneeInfo?.consignmentNo
                        CrashReporter.logMessage("HttpException $apiName Method API : $apiMethod\n Con : $con (${it.code()}) : ${it.message()}")
                    }else{
                        view?.showAlert("Timeout")
                        val exception = Exception(it)
                        val con = req.consigneeInfo?.consignmentNo
                        exception.printStackTrace()
                        apiMethod = "POST"
                        CrashReporter.logMessage("Exception\n$apiName Method API : $apiMethod\n Con : $con (${Unit}) ")
                        CrashReporter.logException(exception)
                    }
                }
            )
    }

    /**
     * The consignment number must be non-null: it is unwrapped outside any try, so a null value
     * throws to the caller.
     */
    private fun loadTrackingForRating(request: DriverRatingRequest) {

        val con = request.consigneeInfo?.consignmentNo!!

        CrmServiceFactory.instance.getApiService()
            .getTrackingNew(con, LocaleHelper.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if(response.sta?.code == "01"){
                    // Only status code "01" counts as usable tracking; any other code, or a failed
                    // call, falls back to the minimal record.
                    applyRequestToTracking(con, response, request)
                }else{
                    showRatingFromRequest(request)
                }

            }, {
                showRatingFromRequest(request)
            })
    }

    /**
     * Same flow as loadTrackingForRating, but the consignment number and driver data come from the
     * check response.
     */
    private fun loadTrackingForCheckRating(response: CheckRatingConsignmentResponse) {
        val con = response.consignmentNo!!
        CrmServiceFactory.instance.getApiService()
            .getTrackingNew(con, LocaleHelper.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newResponse ->
                if(newResponse.sta?.code == "01"){
                    applyCheckRatingToTracking(con, newResponse, response)
                }else{
                    showRatingFromCheckResponse(response)
                }
            }, {
                showRatingFromCheckResponse(response)
            })
    }

    /**
     * Walks the statuses in order, counting consecutive group "2" rows. From the second row of a
     * run onward, each row is paired with the first row's indx + 1, i.e. the indx of the row
     * before it, and queued for removal. Example: groups [1,2,2,2,3] with indx [4,3,2,1,0]. The
     * row with indx 2 sets the id to 3. The rows with indx 2 and 1 are both paired with 3 and
     * attached to the row with indx 3, then removed. The folding only targets that row when indx
     * drops by one per row.
     */
    private fun applyRequestToTracking(con: String, response: NewTrackingResponse, request: DriverRatingRequest) {

        val mInTransitFilterList = ArrayList<NewTrackingResponse.ShipmentStatus>()
        val mInTransitFilterItem = ArrayList<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()

        val mTempInTransit = ArrayList<NewTrackingResponse.ShipmentStatus>()
        var mInTransitPosition: Int = 0
        var mInTransitID: Int = 0
        val mShipmentStatus = response.shipmentStatus
        if (mShipmentStatus != null && mShipmentStatus.isNotEmpty()) {
            for (groupId in mShipmentStatus.indices) {
                val item = mShipmentStatus[groupId]

                // A null group throws here; inside the subscriber this reaches the error consumer,
                // which caches the minimal record instead.
                when (item.sGroup!!) {
                    "2" -> {
                        val mInTransit = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(item.indx, item.loc, item.sAction, item.sCode, item.sDate, item.sDatetime, item.sDesc, item.sGroup, item.sTime)
                        mInTransitFilterList.add(item)
                        mInTransitPosition += 1
                        if (mInTransitPosition >= 2) {
                            if (mInTransitPosition <= 2) {
                                mInTransitID = item.indx!!
                                mInTransitID += 1
                            }
                            mInTransitFilterItem.add(Pair(mInTransitID, mInTransit))
                            mTempInTransit.add(item)
                        }
                    }
                    else -> {
                        mInTransitFilterList.add(item)
                        mInTransitPosition = 0
                        mInTransitID = 0
                    }
                }
            }

            mInTransitFilterItem.forEach { intTransitItem ->
                // attach the in-transit item to the status whose indx matches
                val data: NewTrackingResponse.ShipmentStatus? = mInTransitFilterList.find {
                    // If no row has that indx, or its listInTransit is null, the paired row is
                    // still removed below without being attached anywhere.
                    intTransitItem.first == it.indx
                }
                data?.listInTransit?.add(intTransitItem.second)
            }

            for (item in mTempInTransit) {
                mInTransitFilterList.remove(item)
            }

            // Nothing below runs when the status list is null or empty, so such a response is
            // never cached.
            response.shipmentStatus = mInTransitFilterList
            response.isCallStatus = true
            response.shipment?.isRated = false
            // Only a kerryPoint of exactly 1 gives true; null or any other value gives false.
            response.shipment?.hasPoint = request.consigneeInfo?.kerryPoint != null && request.consigneeInfo?.kerryPoint == 1
            // Throws if the response has no shipment, which again sends control to the
            // minimal-record fallback.
            response.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(request.driverInfo?.dc, request.driverInfo?.driverCardID,request.driverInfo?.route, request.driverInfo?.statusDateTime, request.driverInfo?.vehicleType)

            try{
                // A detached view or a failing save is only printed, and nothing is cached.
                PushManager.saveCache(view?.getContext()!!, response, con)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Does the same grouping as applyRequestToTracking, but takes the point flag and driver info
     * from the check response.
     */
    private fun applyCheckRatingToTracking(con: String, response: NewTrackingResponse, checkResponse: CheckRatingConsignmentResponse) {

        val mInTransitFilterList = ArrayList<NewTrackingResponse.ShipmentStatus>()
        val mInTransitFilterItem = ArrayList<Pair<Int, NewTrackingResponse.ShipmentStatus.ShipmentInTransit>>()

        val mTempInTransit = ArrayList<NewTrackingResponse.ShipmentStatus>()
        var mInTransitPosition: Int = 0
        var mInTransitID: Int = 0
        val mShipmentStatus = response.shipmentStatus
        if (mShipmentStatus != null && mShipmentStatus.isNotEmpty()) {
            for (groupId in mShipmentStatus.indices) {
                val item = mShipmentStatus[groupId]

                when (item.sGroup!!) {
                    "2" -> {
                        val mInTransit = NewTrackingResponse.ShipmentStatus.ShipmentInTransit(item.indx, item.loc, item.sAction, item.sCode, item.sDate, item.sDatetime, item.sDesc, item.sGroup, item.sTime)
                        mInTransitFilterList.add(item)
                        mInTransitPosition += 1
                        if (mInTransitPosition >= 2) {
                            if (mInTransitPosition <= 2) {
                                mInTransitID = item.indx!!
                                mInTransitID += 1
                            }
                            mInTransitFilterItem.add(Pair(mInTransitID, mInTransit))
                            mTempInTransit.add(item)
                        }
                    }
                    else -> {
                        mInTransitFilterList.add(item)
                        mInTransitPosition = 0
                        mInTransitID = 0
                    }
                }
            }

            mInTransitFilterItem.forEach { intTransitItem ->
                // attach the in-transit item to the status whose indx matches
                val data: NewTrackingResponse.ShipmentStatus? = mInTransitFilterList.find {
                    intTransitItem.first == it.indx
                }
                data?.listInTransit?.add(intTransitItem.second)
            }

            for (item in mTempInTransit) {
                mInTransitFilterList.remove(item)
            }

            response.shipmentStatus = mInTransitFilterList
            response.isCallStatus = true
            response.shipment?.isRated = false
            // Copied as is, so it can stay null here, unlike the request path, which always yields
            // true or false.
            response.shipment?.hasPoint = checkResponse?.hasPoint
            response.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(checkResponse?.driverInfo?.dc, checkResponse?.driverInfo?.driverCardID, checkResponse?.driverInfo?.route, checkResponse?.driverInfo?.statusDateTime, checkResponse?.driverInfo?.vehicleType)

            try{
                PushManager.saveCache(view?.getContext()!!, response, con)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Despite its name it shows nothing: it only saves a tracking record holding just the shipment
     * (consignment, driver info, point flag, isRated=false) and no status list. A null consignment
     * or a detached view is caught, so nothing gets saved.
     */
    private fun showRatingFromRequest(request: DriverRatingRequest) {

        try{
            val con=request.consigneeInfo?.consignmentNo
            PushManager.saveCache(view?.getContext()!!, NewTrackingResponse(
                shipment = NewTrackingResponse.Shipment(con = con, driverInfo = NewTrackingResponse.DriverInfo(request.driverInfo?.dc, request.driverInfo?.driverCardID,request.driverInfo?.route, request.driverInfo?.statusDateTime, request.driverInfo?.vehicleType), hasPoint = request.consigneeInfo?.kerryPoint == 1, isRated = false)
            ), con!!)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Same minimal record as showRatingFromRequest, with every field taken from the check response
     * and hasPoint possibly null.
     */
    private fun showRatingFromCheckResponse(response: CheckRatingConsignmentResponse) {

        try{
            val con=response.consignmentNo
            PushManager.saveCache(view?.getContext()!!, NewTrackingResponse(
                shipment = NewTrackingResponse.Shipment(con = con, driverInfo = NewTrackingResponse.DriverInfo(response?.driverInfo?.dc, response?.driverInfo?.driverCardID,response?.driverInfo?.route, response?.driverInfo?.statusDateTime, response?.driverInfo?.vehicleType), hasPoint = response?.hasPoint, isRated = false)
            ), response.consignmentNo!!)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Updates the cached tracking in place when one exists. Any exception on the way (null
     * consignment, detached view, cached record without a shipment) falls back to fetching
     * tracking from the API.
     */
    private fun showCachedRating(request: DriverRatingRequest) {
        try{
            val con = request.consigneeInfo?.consignmentNo!!
            val cachedTracking = (PushManager.loadCache(con, view?.getContext()!!)) ?: kotlin.run {
                loadTrackingForRating(request)
                // run is inline, so this return leaves showCachedRating itself and skips the cache
                // update.
                return
            }

            cachedTracking.shipment?.isRated = false
            cachedTracking.shipment?.hasPoint = request.consigneeInfo?.kerryPoint != null && request.consigneeInfo?.kerryPoint == 1
            cachedTracking.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(request.driverInfo?.dc, request.driverInfo?.driverCardID,request.driverInfo?.route, request.driverInfo?.statusDateTime, request.driverInfo?.vehicleType)

            // The key comes from the cached shipment's own con, not the request; if it is null,
            // the throw leads to the fetch fallback.
            PushManager.saveCache(view?.getContext()!!, cachedTracking, cachedTracking.shipment?.con!!)
        }catch (e: Exception){
            e.printStackTrace()
            loadTrackingForRating(request)
        }
    }

    /**
     * Mirrors showCachedRating for the check response; its fallback is loadTrackingForCheckRating.
     */
    private fun showCachedRatingFromCheck(response: CheckRatingConsignmentResponse) {

        try{
            val con = response.consignmentNo!!
            val cachedTracking = (PushManager.loadCache(con, view?.getContext()!!)) ?: kotlin.run {
                loadTrackingForCheckRating(response)
                return
            }

            cachedTracking.shipment?.isRated = false
            // Copies the possibly null flag from the check response rather than deriving true or
            // false.
            cachedTracking.shipment?.hasPoint = response?.hasPoint
            cachedTracking.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(response.driverInfo?.dc, response.driverInfo?.driverCardID,response.driverInfo?.route, response.driverInfo?.statusDateTime, response.driverInfo?.vehicleType)

            PushManager.saveCache(view?.getContext()!!, cachedTracking, cachedTracking.shipment?.con!!)
        }catch (e: Exception){
            e.printStackTrace()
                loadTrackingForCheckRating(response)
        }
    }

}
