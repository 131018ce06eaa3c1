/*
 * Coupon screen view: shows fetched coupons, an update confirmation, or an error message.
 */
package lorvalin.coupon

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

interface CouponStatusView : MvpView {

    fun showCouponUpdated()

    fun showCoupons(couponStatus: List<CouponStatusResponse.Coupon>?)

    fun showError(errorMsg: String)
}
