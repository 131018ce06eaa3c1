/*
 * Handles the PIN code screen: it checks a password against the CRM service and redeems a coupon
 * through a separate gift service. Both requests run on an IO thread and deliver their results on
 * the main thread. Each path ends in either a success callback on the view or an error callback.
 * PIN errors go to onPinCodeError and coupon errors go to showErrorDialog.
 */
package kerry.express.th.mobile.tracking.ui.settings.keypincode

import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.coupon.RedeemCouponRequest
import app.coupon.RedeemCouponResponse
import app.mvp.BasePresenter
import retrofit2.HttpException
import keypincodecontract.KeyPincodePresenterContract
import keypincodecontract.KeyPincodeView
import io.reactivex.android.schedulers.AndroidSchedulers

class KeyPincodePresenter : BasePresenter<KeyPincodeView>(), KeyPincodePresenterContract {

    /**
     * Context
     */
    private val context by lazy { MainApplication.appContext() }

    /**
     * Functions:: Post Check Password
     */
    override fun checkPassword(checkPasswordRequest: CheckPasswordRequest) {
        CrmServiceFactory.apiService()
                .checkPassword(checkPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onCheckPasswordResponse(response) },
                        { e -> onCheckPasswordFailure(e) },
                        { onCheckPasswordComplete() }
                )
    }

    private fun onCheckPasswordResponse(response: CheckPasswordResponse) {
        // Validate status
        if (response.error == true) {
            // Show error view
            getView()?.onPinCodeError("${response.description}")
        }
        else {
            // Show view
            getView()?.onCheckPasswordResult(response)
        }

    }

    private fun onCheckPasswordFailure(e: Throwable) {
        // Show error view
        if (e is HttpException) {
            val httpException = e
            // For HTTP failures, the status reason text from the exception is shown. Other errors
            // show their own message, which the template turns into the text null when it is
            // absent.
            getView()?.onPinCodeError("${httpException.message()}")
        }
        else {
            getView()?.onPinCodeError("${e.message}")
        }
    }

    private fun onCheckPasswordComplete() {

    }

    /**
     * Functions:: Post Redeem Coupon
     */
    override fun redeemCoupon(couponRequest: RedeemCouponRequest) {
        // Coupons go through ApiModuleKerryGift, a different service from the password check.
        ApiModuleKerryGift.create()
                .requestCouponQrCode(couponRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onRedeemCouponResponse(response) },
                        { e -> onRedeemCouponFailure(e) },
                        { onRedeemCouponComplete() }
                )
    }

    private fun onRedeemCouponResponse(response: RedeemCouponResponse) {
        // Check error from response body
        if (response.result?.resultCode == "200") {
            // Success
            getView()?.onCouponRedeemed(response)
        }
        else {
            // Error
            getView()?.showErrorDialog(response.result?.resultDescription?.toString()
                    ?: context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error))
        }
    }

    private fun onRedeemCouponFailure(e: Throwable?) {
        // Show default error
        val defaultErrorMessage = context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error)
        // Transport and HTTP failures alike show the generic connection message as a dialog.
        getView()?.showErrorDialog(defaultErrorMessage)
    }

    private fun onRedeemCouponComplete() {

    }
}
