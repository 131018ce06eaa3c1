/*
 * Lists the callbacks the password-check presenter calls on the main thread: one success and one
 * error callback for each request.
 */
package app.checkpassword

import app.coupon.RedeemCouponResponse
import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordResponse

interface CheckPasswordView : MvpView {
    fun showCheckPasswordResult(result: CheckPasswordResponse)
    fun showRedeemSuccess(result: RedeemCouponResponse)
    fun showError(errMsg: String)
    fun showRedeemError(errMsg: String)
}
