/*
 * Declares the presenter contract that a password-check screen calls to verify a password and to
 * redeem a coupon.
 */
package app.checkpassword

import app.coupon.RedeemCouponRequest
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordRequest

interface CheckPasswordPresenter : Presenter<CheckPasswordView> {
    fun checkPassword(request: CheckPasswordRequest)
    fun redeemCoupon(request: RedeemCouponRequest)
}
