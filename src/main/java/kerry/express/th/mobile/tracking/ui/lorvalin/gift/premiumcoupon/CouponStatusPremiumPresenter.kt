/*
 * Fetches coupon statuses for the premium coupon screen by calling requestMyCouponList on the io
 * scheduler and observing the reply on the main thread. A "200" reply passes the coupon list,
 * which may be null, to the view. Any other code, or a failed call, opens an error dialog with the
 * connection error text.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumcoupon

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import app.coupon.CouponStatusRequest
import couponstatus.CouponStatusPremiumContract
import couponstatus.CouponStatusPremiumView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvp.BasePresenter

class CouponStatusPremiumPresenter : BasePresenter<CouponStatusPremiumView>(), CouponStatusPremiumContract {
    /**
     * Resolved on first use, which only happens when the error dialog text is built.
     */
    private val context by lazy {
        MainApplication.getAppContext()
    }


    override fun getCouponStatus(couponRequest: CouponStatusRequest) {
        val apiSingle = ApiModuleKerryGift.create().requestMyCouponList(couponRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        apiSingle.subscribe({ response ->
            when (response.statusCode) {
                "200" -> view?.showCoupons(response.result?.coupons)
                else -> view?.run {
                    when (response.statusCode) {
                        else -> showErrorDialog(context.getString(R.string.txt_connection_error))
                    }
                }
            }
        }, {
            // Transport or parsing failures show the same dialog as a non-200 reply.
            view?.showErrorDialog(context.getString(R.string.txt_connection_error))
        }, {
        })
    }
}
