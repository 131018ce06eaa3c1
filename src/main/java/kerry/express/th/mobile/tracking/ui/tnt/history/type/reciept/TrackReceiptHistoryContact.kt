/*
 * Sets the MVP contract for receipt history: the presenter loads the history or looks up
 * consignments for one receipt number, and the View receives the list, the consignments found, a
 * not-found signal or an error message.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse

object TrackReceiptHistoryContact {

    interface View : BaseMvpView {
        fun onTrackRecieptHistorySuccess(res: List<ReceiptHistoryResponse>)
        fun onGetTrackingFromReceipt(listConsignment: ArrayList<String>)
        fun onNotFoundTrackingReceipt()
        fun onError(error: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun trackRecieptHistory()
        fun trackingReceipt(receiptNo: String)
    }
}
