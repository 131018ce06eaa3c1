package mygiftmvp

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

/** The my-gifts list as its presenter reports to it: the member's coupons, or an error. */
interface MyGiftView : MvpView {
    fun showCoupons(coupons: List<CouponStatusResponse.Coupon>?)
    fun showError(msg: String)
}
