/*
 * Declares the presenter contract for the QR screen, which can request a new QR code.
 */
package app.qr

import app.mvp.Presenter

interface MyQrPresenter : Presenter<MyQrView> {

    fun generateQr()
}
