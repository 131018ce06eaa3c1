package mygiftmvp

import app.coupon.CouponStatusRequest
import app.mvp.Presenter

/** What the my-gifts screen asks of its presenter: the member's coupons. */
interface MyGiftPresenter : Presenter<MyGiftView> {
    fun loadCoupons(couponRequest: CouponStatusRequest)
}
