package couponpresenter

import app.coupon.CouponStatusRequest
import app.coupon.UpdateCouponStatusRequest
import app.mvp.Presenter

/** What the Rabbit coupon screen asks of its presenter: the coupon's status, and marking it used. */
interface CouponRabbitContract : Presenter<CouponRabbitStatusView> {
    fun getCouponStatus(couponRequest: CouponStatusRequest)
    fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest)
}
