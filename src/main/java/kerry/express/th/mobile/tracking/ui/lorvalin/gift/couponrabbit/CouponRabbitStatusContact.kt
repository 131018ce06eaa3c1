/*
 * Defines the view and presenter contract for one coupon screen. The presenter either fetches
 * coupon status or updates it, and answers through the view's QR-code, error or update-success
 * callbacks.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit

import com.google.zxing.WriterException
import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import app.coupon.CouponStatusRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse
import app.coupon.UpdateCouponStatusRequest

class CouponRabbitStatusContact {

    interface View : BaseMvpView {
        /**
         * Declared to throw ZXing's WriterException, so callers must handle a failure while
         * encoding the QR code; the list may be null.
         */
        @Throws(WriterException::class)
        fun onSetCouponQrCode(couponResult: List<CouponStatusResponse.Coupon>?)
        fun onError(msg: String?)
        fun updateCouponStatusSuccess()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getCouponStatus(couponRequest: CouponStatusRequest?)
        fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest?)
    }
}
