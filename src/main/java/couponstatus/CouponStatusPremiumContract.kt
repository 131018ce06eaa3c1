package couponstatus

import app.coupon.CouponStatusRequest
import app.mvp.Presenter

/** What the premium coupon screen asks of its presenter: the status of its coupon. */
interface CouponStatusPremiumContract : Presenter<CouponStatusPremiumView> {
    fun getCouponStatus(couponRequest: CouponStatusRequest)
}
