package yy

import app.mvp.Presenter

/**
 * Looks up the consignments of a receipt number.
 */
interface CyroZoFragmentPresenterContract : Presenter<CyroZoFragmentView> {
    fun trackReceipt(receiptNo: String)
}
