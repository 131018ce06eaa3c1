package couponstatus

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

/** The premium coupon screen as its presenter reports to it: the held coupons, or an error to show in a dialog. */
interface CouponStatusPremiumView : MvpView {
    fun showCoupons(coupons: List<CouponStatusResponse.Coupon>?)
    fun showErrorDialog(msg: String)
}
