/*
 * Sends the add-order request over the network on the IO scheduler and handles the result on the
 * main thread. On success it logs an analytics event and reports the booking number, address and
 * formatted date to output. On error it reports a text message instead. Once unregister has
 * cleared output, results that arrive later are ignored.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.res.ShipFromHomeAddOrderResponse
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import retrofit2.HttpException

class ConfirmBookingInteractor(
    var output: ConfirmBookingContracts.InteractorOutput?
) : ConfirmBookingContracts.Interactor {
    /**
     * The request is not cancelled here; any later callback reaches output only through a safe
     * call, so it does nothing once output is null.
     */
    override fun unregister() {
        output = null
    }

    override fun postBookingConfirm(request: ShipFromHomeAddOrderRequest) {
        ApiModule.create()
            .postShipFromHomeBooking(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ShipFromHomeAddOrderResponse> {
                override fun accept(resp: ShipFromHomeAddOrderResponse) {
                    // isSameDay is nullable, so both null and false log the plain
                    // "booking_created" event.
                    if (request.isSameDay == true) {
                        FirebaseAnalyticsManager.analytics("booking_created_sd")
                    } else {
                        FirebaseAnalyticsManager.analytics("booking_created")
                    }
                    // Missing bookingNo or address become empty strings. resp.timestamp is turned
                    // into a string and then into a Long; a null or non-numeric value falls back
                    // to the current time.
                    output?.confirmBookingSuccess(resp.bookingNo.orEmpty(), request.address.orEmpty(), DatetimeUtils.getDate(resp.timestamp.toString().toLongOrNull() ?: System.currentTimeMillis()))
                }
            }, object : Consumer<Throwable> {
                override fun accept(thr: Throwable) {
                    // For HTTP errors the message joins the status code and the reason phrase, for
                    // example "404 Not Found".
                    if (thr is HttpException) {
                        output?.confirmBookingFailure("${thr.code()} ${thr.message()}")
                    } else {
                        // A Throwable with no message produces the literal text "null".
                        output?.confirmBookingFailure(thr.message.toString())
                    }
                }
            }, object : Action {
                override fun run() {
                    // Nothing to do on completion
                }
            })
    }
}
