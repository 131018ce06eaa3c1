/*
 * Drives a tracking screen: each method starts one request through CrmServiceFactory.apiService()
 * on the io scheduler and hands the result to the view on the main thread, usually through
 * onItemUpdated with the list position the caller passed in. loadTracking chooses between a cached
 * result and a network fetch, and a fetched response has its in-transit statuses regrouped before
 * display. loadTrackingUpdate and checkRatingPeriod take an already loaded response, fill in
 * driver or rating fields in place and send it back; checkRatingPeriod also saves it through
 * PushManager, which loadTracking reads from. Failures become CrashReporter logs, placeholder
 * items or error messages, and every view call is skipped while view is null.
 */
package app.tracking.presenter3

import android.util.Log
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.realm.ShipmentStore
import app.util3.CrashReporter
import app.util3.LocaleHelper
import app.util3.PushManager
import app.util3.SearchHistory
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxkotlin.subscribeBy
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest.ChangeInfoRequestItem
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoResponse
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.GetDriverProfileResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse.ShipmentStatus
import okhttp3.ResponseBody
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

class TrackingPresenter : BasePresenter<TrackingViewContract>(), TrackingPresenterContract {
	/**
	 * Holds subscriptions for tracking fetches; fetchTracking is the only method here that adds to
	 * it.
	 */
	private var disposables = CompositeDisposable()

	override fun loadTracking(consignment: String, position: Int) {
		try {
			// Recording history and subscribing to the push topic built from the consignment are
			// best effort: any exception is printed and loading continues.
			SearchHistory.addSearchHistory(consignment)
			FirebaseMessaging.getInstance().subscribeToTopic("KE$consignment")
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// A stored shipment only gates the cache lookup; the response itself comes from
		// PushManager.loadCache, and a null result, a null view (the !! throws) or any other
		// exception falls back to fetchTracking.
		val cached = ShipmentStore.instance.getShipments(consignment)
		if (cached.size > 0) {
			try {
				val response = PushManager.loadCache(consignment, view?.getContext()!!)
				if (response != null) {
					// A cached result that is already delivered is shown without asking the server
					if (response.shipmentStatus?.firstOrNull { it.sCode == "POD" }?.sCode == "POD") {
						view?.onItemUpdated(response, position)
					} else {
						fetchTracking(consignment, position)
					}
				} else {
					fetchTracking(consignment, position)
				}
			} catch (e: Exception) {
				e.printStackTrace()
				fetchTracking(consignment, position)
			}
		} else {
			fetchTracking(consignment, position)
		}
	}

	private fun fetchTracking(consignment: String, position: Int) {
		// The !! makes a null language throw here, before any request is made, whereas
		// loadTrackHistory turns it into text.
		val language = LocaleHelper.currentLanguage()!!
		CrmServiceFactory.apiService()
			.getNewTracking(consignment, language)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response -> onTrackingFetched(consignment, position, response)
			}, { error -> onTrackingFetchError(consignment, position, error)
			}, { onTrackingFetchComplete() })
			.let { disposables.add(it) }
	}

	private fun onTrackingFetched(consignment: String, position: Int, response: NewTrackingResponse) {
		// Only result code "01" leads to grouping; any other code, or a missing sta, gives the
		// same placeholder as a failed request: just the consignment number with isCallStatus set.
		if (response.sta?.code == "01") {
			groupInTransitStatuses(consignment, response, position)
		} else {
			view?.onItemUpdated(NewTrackingResponse(
				shipment = NewTrackingResponse.Shipment(con = consignment),
				isCallStatus = true
			), position)
		}
	}

	/**
	 * Completion needs no handling, since every outcome arrives through onTrackingFetched or
	 * onTrackingFetchError.
	 */
	private fun onTrackingFetchComplete() {
	}

	/**
	 * Errors are not logged here; the view just gets the placeholder built from the consignment.
	 */
	private fun onTrackingFetchError(consignment: String, position: Int, it: Throwable) {
		view?.onItemUpdated(NewTrackingResponse(
			shipment = NewTrackingResponse.Shipment(con = consignment),
			isCallStatus = true
		), position)
	}

	// Folds each run of consecutive in-transit statuses (group "2") after the first one into the
	// in-transit list of the status that follows the run's first entry
	private fun groupInTransitStatuses(consignmentNumber: String, response: NewTrackingResponse, position: Int) {
		val statuses = response.shipmentStatus

		if (statuses?.isNotEmpty() == true) {
			val list = ArrayList<ShipmentStatus>()

			// Pairs of target indx and a copy of a run entry, collected during the scan and
			// applied only after it ends.
			val listToRemove = ArrayList<Pair<Int, ShipmentStatus.ShipmentInTransit>>()
			// indx counts the length of the current group "2" run; addIndx is the target indx, set
			// at the run's second entry and reset by any other group.
			var indx = 0
			var addIndx = 0
			val statusToRemove = ArrayList<ShipmentStatus>()

			// sGroup!! throws if a status has no group; RxJava passes an exception thrown in
			// onNext on to the error callback, so this ends in onTrackingFetchError.
			statuses.forEach { status ->
				if (status.sGroup!! == "2") {
					val item = ShipmentStatus.ShipmentInTransit(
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
					list.add(status)
					indx++
					if (indx >= 2) {
						if (indx <= 2) {
							// Set only at the second entry, so later entries of the same run share
							// its target; that entry's indx must not be null.
							addIndx = status.indx!! + 1
						}
						listToRemove.add(Pair(addIndx, item))
						statusToRemove.add(status)
					}
				} else {
					list.add(status)
					indx = 0
					addIndx = 0
				}
			}

			listToRemove.forEach { (index, item) ->
				val indx = list.firstOrNull { it.indx == index }
				// The first status with that indx is used; if none matches, or its listInTransit
				// is null, the copy is dropped.
				indx?.listInTransit?.add(item)
			}
			// Removal runs after attaching, so every target lookup still sees the full list.
			statusToRemove.forEach { list.remove(it) }

			// The fetched response is changed in place and is itself the item sent to the view.
			response.shipmentStatus = list
			view?.onItemUpdated(response, position)
		} else {
			view?.onItemUpdated(NewTrackingResponse(
				shipment = NewTrackingResponse.Shipment(con = consignmentNumber),
				isCallStatus = true
			), position)
		}
	}

	/**
	 * res and index pass through to the callbacks unchanged; the driver is later matched against
	 * res's own consignment, not against listCon.
	 */
	override fun loadTrackingUpdate(res: NewTrackingResponse, index: Int, listCon: ArrayList<String>) {
		CrmServiceFactory.apiService()
			.getDriverProfile(listCon)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ onDriverProfileLoaded(res, index, it) },
				{ onDriverProfileError(res, index, it) },
				{ onDriverProfileComplete() }
			)
	}

	private fun onDriverProfileComplete() {
	}

	/**
	 * url starts as the fixed endpoint path and is replaced by the real request URL when the HTTP
	 * response carries one; non-HTTP errors are wrapped so their stack trace goes into the message
	 * and the exception is reported too.
	 */
	private fun onDriverProfileError(response: NewTrackingResponse, index: Int, it: Throwable) {
		var url: Any = "v5.6/Tracking/GetDriverProfile"
		var methodApi = "POST"
		if (it is HttpException) {
			val request = it.response()?.raw()?.request
			if (request?.url != null) {
				url = request.url
			}
			if (request?.method != null) {
				methodApi = request.method
			}
			val data: String = "\n Con : " + response.shipment?.con + " (${it.code()}) : ${it.message()}"

			// Log error Exception
			val message = "HttpException\n$url Method API : $methodApi$data"
			CrashReporter.logMessage(message)
		} else {
			val exception = Exception(it)
			val data: String = "\n Con :" + response.shipment?.con + " (${Log.getStackTraceString(exception)}) "
			// Log error Exception
			val message = "Exception\n$url Method API : $methodApi$data"
			CrashReporter.logMessage(message)
			CrashReporter.logException(exception)
		}
		// The view still receives the response, with no driver details added.
		view?.onItemUpdated(response, index)
	}

	private fun onDriverProfileLoaded(response: NewTrackingResponse, index: Int, it: GetDriverProfileResponse) {
		// An empty or missing driverProfile list leaves the response untouched and skips the view
		// update.
		if (it.driverProfile?.isNotEmpty() == true) {
			// The driver is the first entry whose conNo equals this shipment's con; with no match,
			// name and phone become empty strings. The name is Thai when the language is "th",
			// English otherwise.
			response.shipment!!.driverProfile = (it.driverProfile?.firstOrNull { temp -> temp?.conNo == response.shipment!!.con }).let { driver ->
				val name = if (LocaleHelper.currentLanguage() == "th") driver?.nameTh ?: "" else driver?.nameEn ?: ""
				val phone = driver?.mobileNo ?: ""
				NewTrackingResponse.DriverProfile(driverName = name, driverMobileNo = phone)
			}
			view?.onItemUpdated(response, index)
		}


		// This log runs only when the response lists consignments with errors.
		if (it.listConError.isNullOrEmpty()) return
		// Rejected consignments are joined with commas and logged with the server's result code
		// and description, even when a driver was applied above.
		val strCon = it.listConError?.joinToString(",") { con -> con.toString() }
		val method = "v5.6/Tracking/GetDriverProfile"
		val methodApi = "POST"
		val con = strCon
		val resultCode = it.resultCode
		val resultDesc = it.resultDescription
		val message = "HttpException $method Method API : $methodApi\nCon : $con ($resultCode) : $resultDesc"
		CrashReporter.logMessage(message)
	}

	/**
	 * On failure the view still gets res, with no rating fields filled, and the error goes only to
	 * the log with its position and consignment.
	 */
	override fun checkRatingPeriod(res: NewTrackingResponse, index: Int) {
		// Both !! run before subscribing, so a response without a shipment or con throws to the
		// caller.
		val con = res.shipment!!.con!!
		CrmServiceFactory.apiService()
			.checkRatingConsignment(con)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onNext = { checkResponse ->
					res.shipment!!.hasPoint = checkResponse.hasPoint
					res.shipment!!.isRated = checkResponse.isShowRate
					res.shipment!!.driverInfo = NewTrackingResponse.DriverInfo(
						dc = checkResponse.driverInfo?.dc,
						driverCardID = checkResponse.driverInfo?.driverCardID,
						route = checkResponse.driverInfo?.route,
						statusDateTime = checkResponse.driverInfo?.statusDateTime,
						vehicleType = checkResponse.driverInfo?.vehicleType
					)
					view?.onRatingResult(res, index)
					// Check Notification in new Response
					try {
						// Saving happens after the view callback, keyed by the same consignment; a
						// null view or a failed save is only printed.
						PushManager.saveCache(view?.getContext()!!, res, con)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				},
				onError = {
					view?.onRatingResult(res, index)
					Log.e("errorRating", "${it.message} Position: $index Con: ${res.shipment!!.con!!}")
				}
			)
	}

	override fun encryptShareConsignment(shareConsignment: String) {
		// The endpoint takes a list; here it always holds just the one consignment.
		val consignments = ArrayList<String>()
		consignments.add(shareConsignment)
		CrmServiceFactory.apiService()
			.shareEncryptedConsignment(consignments)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ onShareLinkLoaded(it) },
				{ onShareError(it) },
				{ onShareComplete() }
			)
	}

	private fun onShareLinkLoaded(body: ResponseBody) {
		// The whole body is read and decoded as UTF-8 text, which the view gets as the share
		// result.
		view?.onShareReady(String(body.bytes()))
	}

	private fun onShareError(it: Throwable) {
		// A null message is shown as the literal text NULL.
		this.view?.onErrorMessage(it.message ?: "NULL")
	}

	private fun onShareComplete() {
	}

	/**
	 * conMessage is not sent to the server; onImageLoaded hands it back to the view with the
	 * loaded body.
	 */
	override fun requestPincode(consignment: String, conMessage: String?) {
		CrmServiceFactory.apiService()
			.getSclPincode(consignment)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ onImageLoaded(conMessage, it) },
				{ onImageError(it) },
				{ onImageComplete() }
			)
	}

	override fun loadTrackHistory() {
		// toString() turns a null language into the text "null" instead of throwing.
		CrmServiceFactory.apiService()
			.getDoneTrackingHistory(LocaleHelper.currentLanguage().toString())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ onItemsLoaded(it) },
				{ onItemsError(it) },
				{ onItemsComplete() }
			)
	}

	override fun removeTracking(consignment: String) {
		CrmServiceFactory.apiService()
			.cancelTracking(consignment)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ onConsignmentRemoved(consignment, it) },
				{ onRemoveError(it) },
				{ onRemoveComplete() }
			)
	}

	override fun changeMobileNo(listEditMobileNo: ArrayList<ChangeInfoRequestItem>) {
		CrmServiceFactory.apiService()
			.changeTrackingInfo(listEditMobileNo)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ onMobileChanged(it) },
				{ onChangeInfoError(listEditMobileNo, it) },
				{ onChangeInfoComplete() }
			)
	}

	private fun onChangeInfoComplete() {
	}

	/**
	 * Only the first item's consignment is logged, so an empty list makes [0] throw inside this
	 * handler.
	 */
	private fun onChangeInfoError(listEditMobileNo: ArrayList<ChangeInfoRequestItem>, it: Throwable) {
		var url: Any = "v5.6/Tracking/ChangeInfo"
		var methodApi = "POST"
		if (it is HttpException) {
			val request = it.response()?.raw()?.request
			if (request?.url != null) {
				url = request.url
			}
			if (request?.method != null) {
				methodApi = request.method
			}
			val data: String = "\n Con : " + listEditMobileNo[0].consignmentNo + " (${it.code()}) : ${it.message()}"

			// Log error Exception
			val message = "HttpException\n$url Method API : $methodApi$data"
			CrashReporter.logMessage(message)
		} else {
			val exception = Exception(it)
			val data: String = "\n Con :" + listEditMobileNo[0].consignmentNo + " (${Log.getStackTraceString(exception)}) "
			// Log error Exception
			val message = "Exception\n$url Method API : $methodApi$data"
			CrashReporter.logMessage(message)
			CrashReporter.logException(exception)
		}
		// The view gets the throwable's message, or an empty string when it has none.
		view?.onErrorMessage(it.message ?: "")
	}

	private fun onMobileChanged(it: ChangeInfoResponse) {
		// Success is the string code "200" in the body; any other code shows the server's
		// description, or an empty string.
		if (it.resultCode == "200") {
			view?.onLoadComplete()
		} else {
			view?.onErrorMessage(it.resultDescription ?: "")
		}
	}

	/**
	 * The body is ignored; success is reported with the consignment that was requested.
	 */
	private fun onConsignmentRemoved(s: String, it: ResponseBody) {
		view?.onConsignmentRemoved(s)
	}

	private fun onRemoveError(it: Throwable) {
		view?.onRemoveError()
	}

	private fun onRemoveComplete() {
	}

	private fun onImageLoaded(conMessage: String?, body: ResponseBody) {
		view?.onPincodeShown(String(body.bytes()), conMessage)
	}

	private fun onImageError(it: Throwable) {
		// An HTTP error shows a fixed message; every other failure shows "Timeout", whatever its
		// cause.
		val error = if (it is HttpException) "ไม่ได้เชื่อมเบอร์" else "Timeout"
		view?.onErrorDialog(error)
	}

	private fun onImageComplete() {
	}

	private fun onItemsLoaded(it: List<TrackHistoryResponse>?) {
		// A null list throws here.
		view?.onTrackHistoryLoaded(it!!)
	}

	private fun onItemsError(it: Throwable) {
		// The view gets an empty message, so no error detail reaches it.
		view?.onLoadError("")
	}

	private fun onItemsComplete() {
	}

}
