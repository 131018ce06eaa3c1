package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumcoupon

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift as ApiProvider
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import app.coupon.CouponStatusRequest as CouponRequest
import oy.CouponStatusPremiumContract
import oy.CouponStatusPremiumView
import app.mvp.BasePresenter

/**
 * Premium variant of the coupon status presenter, reporting to CouponStatusPremiumView.
 */
class CouponStatusPremiumPresenter : BasePresenter<CouponStatusPremiumView>(), CouponStatusPremiumContract {
    private val context by lazy {
        MainApplication.getAppContext()
    }


    override fun getCouponStatus(couponRequest: CouponRequest) {
        val apiSingle = ApiProvider.getApi().getCoupons(couponRequest)
                .o(hs.a_2.a())
                .f(tr.a_2.a())

        // Only "200" calls showCouponStatus; every other result or a failure ends in onError with
        // the connection-error text.
        apiSingle.l({ response ->
            when (response.result) {
                "200" -> mView?.showCouponStatus(response.result)
                else -> mView?.run {
                    when (response.result) {
                        else -> onError(context.getString(R.string.txt_connection_error))
                    }
                }
            }
        }, {
            mView?.onError(context.getString(R.string.txt_connection_error))
        }, {
        })
    }
}
