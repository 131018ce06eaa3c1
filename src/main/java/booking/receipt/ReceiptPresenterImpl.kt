/*
 * Fetches a booking receipt from the GarlaNex service and passes the result to the attached view.
 * requestReceipt shows loading and sends the request on the IO scheduler. Back on the main thread
 * it hides loading and calls showReceipt. Every failure shows an empty URL with isTemp set to
 * false.
 */
package booking.receipt

import android.content.Context

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter

import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.application.MainApplication

import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ReceiptPresenterImpl : BasePresenter<ReceiptView>(), ReceiptPresenter {

  /* +----------------------------------------------+
   | Instance Variable                            |
   +----------------------------------------------+ */
  private val appContext: Context by lazy { MainApplication.getInstance() }

  /* +----------------------------------------------+
   | Interface                                    |
   +----------------------------------------------+ */

  override fun requestReceipt(
    bookingNo: String
  ) {

    // Every view call uses ?., so it is skipped while getView() returns null.
    getView()?.showLoading(true)
    val param = ReceiptBookingGarlaNexRequest(
      bookingNo = bookingNo
    )
    GarlaNexServiceFactory.getService()
      .receiptBookingGarlaNex(param)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          //success
          getView()?.showLoading(false)
          // Only an explicit false counts as success, so an error flag of true or null gives the
          // empty receipt. A missing result gives URL "" and isTemp false.
          if (response.error == false) {
            getView()?.showReceipt(response.result?.receiptUrl ?: "", response.result?.isTemp ?: false)
          } else {
            getView()?.showReceipt("", false)
          }
        },
        { error ->
          //error
          getView()?.showLoading(false)
          // HTTP errors, including 404, and all other errors end in the same empty receipt.
          if (error is HttpException) {
            val responseCode = error.code()
            if (responseCode == 404) {
              getView()?.showReceipt("", false)
            } else {
              getView()?.showReceipt("", false)
            }
          } else {
            getView()?.showReceipt("", false)
          }
        })
  }

}
