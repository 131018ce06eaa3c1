/*
 * Defines the contract for the pickup map screen: the presenter checks pickup conditions for a
 * postal code, and the view receives either the service response or an error message.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.map

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12.ShipFromHomeConditionServiceResponse

object ShipFromHomeMapContact {

    interface Presenter : BaseMvpPresenter<View> {
        fun condition(postalCode: String)
    }

    interface View: BaseMvpView {
        fun onConditionSuccess(res: ShipFromHomeConditionServiceResponse)
        fun onConditionError(msg: String)
    }
}
