/*
 * Defines the view and presenter contract for a coupon status screen. The presenter's
 * getCouponStatus leads to onSetCouponQrCode or onError, and updateCouponStatus leads to
 * updateCouponStatusSuccess or onError.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponstatus

import com.google.zxing.WriterException
import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import app.coupon.CouponStatusRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse
import app.coupon.UpdateCouponStatusRequest

class CouponStatusContact {

    interface View : BaseMvpView {
        /**
         * Any caller must be ready for ZXing's WriterException while the QR code is encoded.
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
