/*
 * Defines the QR screen contract. The presenter's single request answers the view in one of
 * several ways: a countdown text with an expiry warning flag, an error or retry dialog, or drawing
 * a QR code from the returned info.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.myqrcode

import com.google.zxing.WriterException
import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr.GenerateQrInfo

object MyQrContact {
    interface View : BaseMvpView {
        fun onViewTimer(timeRemaining: String, isWarningExpire: Boolean)
        fun showMessageErrorDialog(msg: String)
        fun showMessageRetryDialog()
        @Throws(WriterException::class)
        fun generateQR(qrInfo: GenerateQrInfo)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun onGetTransactionGenerateQR()
    }
}
