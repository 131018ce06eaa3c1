/*
 * Callbacks a coupon screen implements for the loaded list, a finished update, and errors.
 */
package app.lorvalin.coupon

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

interface CouponView : MvpView {
    fun showCoupons(coupons: List<CouponStatusResponse.Coupon>?)
    fun showUpdateSuccess()
    fun showError(errorMessage: String)

}
