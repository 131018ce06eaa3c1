/*
 * Contract for a pin code entry screen that also redeems coupons: the presenter checks a pin code
 * and requests a coupon redemption, and the view has two separate error callbacks, onError and
 * onErrorCoupon, beside the two success results.
 */
package kerry.express.th.mobile.tracking.ui.settings.keypincode

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import app.coupon.RedeemCouponRequest
import app.coupon.RedeemCouponResponse

object KeyPincodeContact {

    interface View: BaseMvpView {
        fun onCheckPinCodeSuccess(msg: CheckPincodeResponse)
        fun onSetCouponQrCode(couponResult: RedeemCouponResponse)
        fun onError(msg: String)
        fun onErrorCoupon(msg: String)
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun checkPincode(pincode: String)
        fun getRedeemCoupon(couponRequest: RedeemCouponRequest)
    }
}
