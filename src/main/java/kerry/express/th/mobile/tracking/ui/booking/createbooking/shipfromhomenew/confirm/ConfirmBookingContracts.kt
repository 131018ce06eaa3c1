/*
 * Defines the interfaces of the ship-from-home booking confirmation screen. The presenter passes
 * the add-order request to the interactor, the interactor reports back through InteractorOutput,
 * and the presenter relays that result to View. Success carries the booking number, the address
 * and a formatted date. Router adds nothing beyond the base contract.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm

import android.os.Bundle
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts
import org.json.JSONException

object ConfirmBookingContracts {
    interface Interactor : BaseContracts.Interactor {
        fun postBookingConfirm(request: ShipFromHomeAddOrderRequest)
    }

    interface InteractorOutput : BaseContracts.InteractorOutput {
        @Throws(JSONException::class)
        fun confirmBookingSuccess(bookingNo: String, address: String, date: String)
        fun confirmBookingFailure(message: String)
    }

    interface Presenter : BaseContracts.Presenter {
        fun postBookingConfirm(request: ShipFromHomeAddOrderRequest)
    }

    interface View : BaseContracts.View {
        @Throws(JSONException::class)
        fun confirmBookingSuccess(bookingNo: String, address: String, date: String)
        fun confirmBookingFailure(message: String)
    }

    interface Router : BaseContracts.Router {}
}
