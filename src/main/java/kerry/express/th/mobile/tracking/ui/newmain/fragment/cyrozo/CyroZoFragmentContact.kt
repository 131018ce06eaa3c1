/*
 * Contract between a screen and its presenter: trackingReceipt takes a receipt number, and the
 * view declares callbacks for a consignment list, for a not-found result or for an error.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object CyroZoFragmentContact{
    interface View: BaseMvpView{
        fun onError(error: String)
        fun onNotFoundTrackingReceipt()
        fun onGetTrackingFromReceipt(listConsignment: ArrayList<String>)
    }

    interface Presenter: BaseMvpPresenter<View>{
        fun trackingReceipt(receiptNo: String)
    }
}
