/*
 * Contract for loading coupon statuses and updating one coupon's status, with results going to
 * CouponView.
 */
package app.lorvalin.coupon

import app.coupon.CouponStatusRequest
import app.coupon.UpdateCouponStatusRequest
import app.mvp.Presenter

interface CouponPresenter : Presenter<CouponView> {
    fun requestCoupons(couponRequest: CouponStatusRequest)
    fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest)
}
