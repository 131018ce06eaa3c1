package keypincodecontract

import app.coupon.RedeemCouponResponse
import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordResponse

/**
 * The K-PIN screen as its presenter reports to it: the PIN (password) check, a redeemed coupon,
 * a wrong PIN, or an error that ends the flow.
 */
interface KeyPincodeView : MvpView {
    fun onCheckPasswordResult(res: CheckPasswordResponse)

    fun onCouponRedeemed(response: RedeemCouponResponse?)

    fun onPinCodeError(msg: String)

    fun showErrorDialog(msg: String)
}
