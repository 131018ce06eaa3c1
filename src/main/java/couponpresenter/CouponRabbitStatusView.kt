package couponpresenter

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

/** The Rabbit coupon screen as its presenter reports to it: the coupon, that it is now used, or an error. */
interface CouponRabbitStatusView : MvpView {
    fun showCoupons(couponList: MutableList<CouponStatusResponse.Coupon>?)
    fun showUsed()
    fun showError(msg: String)
}
