package kerry.express.th.mobile.tracking.ui.tnt.receipt

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import app.api.CrmServiceFactory
import retrofit2.HttpException
import app.util3.LocaleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrackReceiptPresenter : BaseMvpPresenterImpl<TrackReceiptContact.View>(),
        TrackReceiptContact.Presenter {

    override fun tracking(receiptNo: String) {

        // A missing app language throws here before any request is made.
        CrmServiceFactory.getApiService().trackReceipt(receiptNo, LocaleHelper.getLanguage()!!)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    mView?.onTrackingSuccess(response)

                }, { error ->
                    if (error is HttpException) {
                        // An HTTP error with no body reaches the view as "SS"; any other
                        // HTTP error gets the generic message below.
                        if (error.response()?.errorBody()?.string() == null) {
                            mView?.onError("SS")
                        } else {
                            mView?.onError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e01\u0e31\u0e1a\u0e23\u0e30\u0e1a\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e01\u0e25\u0e32\u0e07")
                        }
                    } else {
                        // Failures without an HTTP response are reported as a timeout
                        mView?.onError("Timeout")
                    }
                },
                        { onRequestComplete() })

    }

    /**
     * Called when the stream completes without error; it currently does nothing.
     */
    private fun onRequestComplete() {

    }
}
