package keypincodecontract

import app.coupon.RedeemCouponRequest
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordRequest

/**
 * Checks the entered PIN as the member's password, then redeems a coupon when the screen asks.
 */
interface KeyPincodePresenterContract : Presenter<KeyPincodeView> {
    fun checkPassword(checkPasswordRequest: CheckPasswordRequest)

    fun redeemCoupon(couponRequest: RedeemCouponRequest)
}
