/*
 * Defines the MVP contract for receipt tracking: the presenter's tracking takes a receipt number,
 * and the view exposes onTrackingSuccess for a TrackReceiptResponse and onError for a message.
 */
package kerry.express.th.mobile.tracking.ui.tnt.receipt

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.TrackReceiptResponse

object TrackReceiptContact {
    interface View : BaseMvpView {
        fun onError(msg: String)
        fun onTrackingSuccess(res: TrackReceiptResponse)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun tracking(receiptNo: String)
    }
}
