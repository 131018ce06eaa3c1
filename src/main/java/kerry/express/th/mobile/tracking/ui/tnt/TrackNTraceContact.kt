/*
 * Defines the contract between the track-and-trace screen and its presenter. The presenter takes a
 * consignment number, makes a request, and answers through the view callbacks below.
 */
package kerry.express.th.mobile.tracking.ui.tnt

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.Info
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.TrackingResponse

object TrackNTraceContact {
    interface View : BaseMvpView {
        fun onTrackingSuccess(res: TrackingResponse)
        fun setHeader(header: Info?)
        /**
         * Gets the decoded response body as the pincode, along with the consignee passed into
         * sclPincode.
         */
        fun onSclPincodeSuccess(pincode: String, consignee: String)
        /**
         * Gets true when the pincode lookup succeeded and false on any failure.
         */
        fun onCheckSclSuccess(isRCV: Boolean)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun tracking(consignment: String)
        /**
         * The consignee is not sent anywhere; it is handed back in onSclPincodeSuccess.
         */
        fun sclPincode(consignment: String,consignee: String)
        fun checkscl(consignment: String)
    }
}
