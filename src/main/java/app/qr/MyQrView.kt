/*
 * Declares the callbacks the QR presenter drives: QR info, errors, the per-second countdown text
 * and expiry.
 */
package app.qr

import kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr.GenerateQrInfo
import app.mvp.MvpView

interface MyQrView : MvpView {

    fun showError(message: String)

    fun showQrInfo(info: GenerateQrInfo)

    fun showCountdown(time: String, isAlmostExpired: Boolean)

    fun showExpired()
}
