/*
 * Declares the contract between the new ship-from-home booking screen and its presenter. Each
 * Presenter call starts one request, and the presenter reports back through the matching View
 * callbacks: condition pairs with onConditionSuccess or onConditionError, and addOrder pairs with
 * onAddOrderSuccess or onAddOrderError.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12.ShipFromHomeConditionServiceResponse
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import org.json.JSONException

object ShipFromHomeNewContact {

    interface View : BaseMvpView {

        fun onConditionSuccess(res: ShipFromHomeConditionServiceResponse)

        fun onConditionError(msg: String)

        fun onPkgSizeSuccess(res: ArrayList<PackageResponse>)

        fun onError(msg: String)

        @Throws(JSONException::class)
        fun onAddOrderSuccess(bookingNo: String, address: String, date: String)

        fun getBillingSuccess(arrayBillingAddress: List<Billing>)

        fun onAddOrderError(msg: String?)

    }

    interface Presenter : BaseMvpPresenter<View> {

        fun condition(postalCode: String)

        fun getPkgSize()

        fun addOrder(req: ShipFromHomeAddOrderRequest)

        fun getBillingAddress()

    }
}
