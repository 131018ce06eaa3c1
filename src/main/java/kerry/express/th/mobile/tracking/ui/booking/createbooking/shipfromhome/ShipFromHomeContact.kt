/*
 * Defines the contract between the ship-from-home screen and its presenter. The view asks for a
 * postal-code service check or submits an order. The presenter answers through the success or
 * error callbacks declared here.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.avaliableservice.AvaliableServiceResponse

object ShipFromHomeContact {

    interface View : BaseMvpView {

        fun onError(msg: String)

        fun onCheckServiceSuccess(res: AvaliableServiceResponse)

        fun onCheckServiceError(msg: String)

        /**
         * The presenter fills bookingNo and address with empty text when they are null, and passes
         * date as already formatted text.
         */
        fun onAddOrderSuccess(bookingNo: String, address: String, date: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun checkAvaliableService(postalCode: String)

        fun addOrder(req: ShipFromHomeAddOrderRequest)

    }
}
