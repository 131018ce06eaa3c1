/*
 * Defines the contract for the booking-details step. The view triggers condition() once, and the
 * presenter returns the list of booking conditions or an error message.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome.booking

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition.res.ShipFromHomeConditionResponse

object ShipFromHomeBookingContact {

    interface View : BaseMvpView {

        fun onError(msg: String)

        fun onConditionSuccess(res: List<ShipFromHomeConditionResponse>)
    }

    interface Presenter : BaseMvpPresenter<View> {

        fun condition()
    }
}
