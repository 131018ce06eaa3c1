/*
 * Presenter contract for coupons: one call updates a coupon's status, the other fetches coupon
 * statuses.
 */
package lorvalin.coupon

import app.coupon.CouponStatusRequest
import app.coupon.UpdateCouponStatusRequest
import app.mvp.Presenter

interface CouponStatusPresenter : Presenter<CouponStatusView> {

    fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest)

    fun requestCoupon(couponRequest: CouponStatusRequest)


}
