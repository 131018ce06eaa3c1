/*
 * Fetches receipt data from the CRM service for a ReceiptView. trackReceipt looks up one receipt
 * and passes its consignment numbers to the view. loadReceiptHistory passes the whole history
 * list. Both requests run on the io scheduler and deliver results on the Android main thread. Each
 * result or error reaches the view only if getView() returns one at that moment. HTTP failures are
 * split into not-found and general errors, and any other error is shown as a timeout.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept

import app.api.CrmServiceFactory
import app.receipt.ReceiptPresenter
import app.receipt.ReceiptView
import app.util3.LocaleHelper
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.TrackReceiptResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class TrackReceiptHistoryPresenter : BasePresenter<ReceiptView>(), ReceiptPresenter {

    override fun trackReceipt(receiptNo: String) {
        val trackingService = CrmServiceFactory.getService()
        // The app language must be set before this is called; the non-null assertion throws before any
        // request is made if it is missing.
        val step = LocaleHelper.getLanguage()!!
        trackingService.getTrackReceipt(receiptNo, step)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trackReceiptResponse ->
                    collectConsignments(trackReceiptResponse)
                }, {
                    handleReceiptError(it)
                }, {
                    onReceiptComplete()
                })
    }

    private fun collectConsignments(trackReceiptResponse: TrackReceiptResponse) {
        val consignments = arrayListOf<String>()
        // A null consignment list gives the view an empty list, but a null entry or a null number
        // throws instead of being skipped.
        trackReceiptResponse.consignment?.forEach {
            consignments.add(it?.consignmentNo!!)
        }
        getView()?.showConsignmentNumbers(consignments)
    }

    /**
     * For example, a 404 with a readable body shows the not-found screen, while a 500 shows the
     * fixed Thai message. An HTTP error with no response or body shows the short code instead.
     */
    private fun handleReceiptError(it: Throwable) {
        if (it is HttpException) {
            val response = it.response()
            // No readable error body
            if (response == null || response.errorBody()?.string() == null) {
                getView()?.showReceiptError("SS")
                return
            }

            when (it.code()) {
                404 -> {
                    getView()?.showReceiptNotFound()
                }
                else -> {
                    getView()?.showReceiptError("ไม่สามารถเชื่อมกับระบบส่วนกลาง")
                }
            }
        } else {
            // Handle timeout here
            getView()?.showReceiptError("Timeout")
        }
    }

    /**
     * Left empty because the view was already updated in collectConsignments when the single
     * result arrived.
     */
    private fun onReceiptComplete() {

    }


    override fun loadReceiptHistory() {
        val trackingService = CrmServiceFactory.getService()
        trackingService.getReceiptHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ history ->
                    showHistory(history)
                }, {
                    showHistoryError(it)
                }, {
                    onHistoryComplete()
                })
    }

    private fun showHistory(list: List<ReceiptHistoryResponse>) {
        getView()?.showReceiptHistory(list)
    }

    private fun showHistoryError(it: Throwable?) {
        // The throwable is ignored, so every history failure gives the view the same empty
        // message.
        getView()?.showReceiptError("")
    }

    private fun onHistoryComplete() {
    }

}
