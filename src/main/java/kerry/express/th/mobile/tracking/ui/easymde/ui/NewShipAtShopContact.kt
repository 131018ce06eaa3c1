/*
 * Declares the MVP contract for the ship-at-shop screen: the presenter loads COD accounts, posts
 * MDE shipments and deletes consignments, and the view reports shipment failures and other
 * failures through separate error callbacks.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentResponse

object NewShipAtShopContact{
    interface View :BaseMvpView {
        /**
         * The flag passed to bridaNor is echoed here, so the view knows whether this reload
         * follows a created shipment.
         */
        fun onBridaNorSuccess(res: List<AccountItem>, isCreateShipmentSuccess: Boolean)
        /**
         * Passes back the request along with the response, so the view has both at hand.
         */
        fun onMdeShipmentSuccess(res: MdeShipmentResponse,request: MdeShipmentRequest)
        fun onErrorMdeShipment(msg: String)
        fun onError(msg: String)
    }
    interface Presenter :BaseMvpPresenter<View> {
        fun bridaNor(isCreateShipmentSuccess: Boolean)
        fun postMdeShipment(res: MdeShipmentRequest)
        /**
         * No callback in View is specific to deletion.
         */
        fun deleteConsignment(consignmentNo: String)
    }
}
