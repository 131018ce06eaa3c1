/*
 * Runs the two network requests behind the password-check screen and reports each outcome to the
 * attached view. Each method builds an RxJava chain that runs the request on the IO scheduler and
 * delivers results on the Android main thread, so every view callback runs on the main thread.
 * Results reach the view through `view?`, which skips the call when no view is set.
 */
package app.checkpassword

import app.api.CrmServiceFactory
import app.coupon.RedeemCouponRequest
import app.coupon.RedeemCouponResponse
import app.mvp.BasePresenter
import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import loyalty.api.CouponServiceFactory
import retrofit2.HttpException

class CheckPasswordPresenterImpl : BasePresenter<CheckPasswordView>(), CheckPasswordPresenter {

    /**
     * Resolved on first use only, which happens in the redeem error path where a localized string
     * is needed.
     */
    private val context: Context by lazy {
        MainApplication.appContext()
    }

    override fun checkPassword(checkPasswordRequest: CheckPasswordRequest) {
        // A response with error == true goes to showError with its description; any other value of
        // error, including null, counts as success.
        CrmServiceFactory.service().checkPassword(checkPasswordRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: CheckPasswordResponse ->
                    if (result.error == true) view?.showError("${result.description}") else view?.showCheckPasswordResult(result)
                },
                { e: Throwable ->
                    if (e is HttpException) {
                        // Retrofit's HttpException.message() is the HTTP status message of the
                        // response, not the Throwable message.
                        view?.showError(e.message())
                    } else {
                        // Other failures pass their Throwable message through a string template.
                        view?.showError("${e.message}")
                    }
                },
                { })
    }

    override fun redeemCoupon(couponRequest: RedeemCouponRequest) {
        // Success is decided only by resultCode equal to the string "200"; a null result or any
        // other code sends its description to showRedeemError.
        CouponServiceFactory.getService().redeemCoupon(couponRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: RedeemCouponResponse ->
                    if (result.result?.resultCode == "200") view?.showRedeemSuccess(result)
                    else view?.showRedeemError("${result.result?.resultDescription}")
                },
                {
                    // Stream errors of any kind show one localized generic message instead of the
                    // exception text, unlike checkPassword.
                    view?.showRedeemError(context.getString(R.string.something_went_wrong))
                },
                { })
    }
}
