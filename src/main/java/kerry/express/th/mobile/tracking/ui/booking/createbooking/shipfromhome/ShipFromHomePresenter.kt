/*
 * Runs the two ship-from-home network calls and reports their results to the attached view. Each
 * call builds a fresh API service, runs on the io scheduler and delivers on the Android main
 * thread. HTTP failures and other failures are split into separate callbacks. Add-order failures
 * all go to onError. Service-check HTTP failures are parsed with the shared Moshi instance into a
 * message for onCheckServiceError.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome

import com.squareup.moshi.Moshi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.APIService
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.avaliableservice.AvaliableServiceResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import co.th.common.utils.language.LanguageUtils

import retrofit2.HttpException

class ShipFromHomePresenter : BaseMvpPresenterImpl<ShipFromHomeContact.View>(),
    ShipFromHomeContact.Presenter {

    companion object {
        /**
         * One Moshi instance is shared by every presenter instance, and is used only to parse
         * service-check error bodies.
         */
        var moshi: Moshi = Moshi.Builder().build()
    }

    override fun addOrder(req: ShipFromHomeAddOrderRequest) {
        // The request is fired at once with no disposable kept, so a result can arrive after the
        // view detaches; the callbacks check mView for that case.
        ApiModule.create().shipFromHomeAddOrder(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response ->
                    if (mView != null) {
                        // The timestamp is turned to text and parsed as a Long; a missing or
                        // non-numeric timestamp falls back to the current time.
                        mView!!.onAddOrderSuccess(
                            response.bookingNo ?: "",
                            req.address ?: "",
                            DatetimeUtils.getDate(response.timestamp.toString().toLongOrNull() ?: System.currentTimeMillis())
                        )
                    }
                }, Consumer { e ->
                    if (e is HttpException) {
                        val res = e.response()
                        // Calling string() on the error body reads and consumes it, so the body
                        // cannot be read again later; when there is no response or no body, the
                        // view gets the fixed text "SS".
                        if (res == null || res.errorBody() == null || res.errorBody()?.string() == null) {
                            mView?.onError("SS")
                        } else {
                            // Runs only when the branch above did not, so the view gets one error
                            // callback for one failure.
                            mView?.onError("${e.code()} ${e.message()}")
                        }
                    } else {
                        // For non-HTTP failures the throwable's message is passed as is; a null
                        // message becomes the text "null" through the string template.
                        mView?.onError("${e.message}")
                    }
                }, AddOrderEmptyAction
        )
    }

    override fun checkAvaliableService(postalCode: String) {
        // The language code is sent with the postal code, so the server can reply in the user's
        // language.
        val service: APIService = ApiModule.create()
        val latUtils = LanguageUtils.getLanguage()!!
        service.checkAvaliableService(postalCode, latUtils)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response: AvaliableServiceResponse ->
                    mView?.onCheckServiceSuccess(response)
                },
                Consumer { e: Throwable ->
                    if (e is HttpException) {
                        try {
                            // A missing body becomes an empty string. Moshi cannot parse an empty
                            // string, so that case lands in the catch below.
                            val json: String = e.response()?.errorBody()?.string() ?: ""
                            val errorResponse: AvaliableServiceResponse = moshi.adapter(
                                AvaliableServiceResponse::class.java
                            ).fromJson(json)!!
                            // If the parsed body is null or has no message, the !! throws and the
                            // catch sends an empty message instead.
                            mView?.onCheckServiceError(errorResponse.message!!)
                        } catch (e: Exception) {
                            // Every parse failure gets the same empty-message callback, so the
                            // view cannot tell a bad body from a missing one.
                            mView?.onCheckServiceError("")
                            e.printStackTrace()
                        }
                    } else {
                        // Non-HTTP failures such as network errors go to the generic onError, not
                        // onCheckServiceError.
                        mView?.onError("${e.message}")
                    }
                },
                CheckServiceEmptyAction
            )
    }
}
