/*
 * Defines a read-only coupon contract. The result of getCouponStatus reaches the view through
 * onSetCouponQrCode or onError, and there is no update step.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumcoupon

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import app.coupon.CouponStatusRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

class CouponStatusPremiumContact {

    interface View : BaseMvpView {
        /**
         * This callback declares no WriterException, unlike the other coupon status views.
         */
        fun onSetCouponQrCode(couponResult: List<CouponStatusResponse.Coupon>?)
        fun onError(msg: String?)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getCouponStatus(couponRequest: CouponStatusRequest?)
    }
}
