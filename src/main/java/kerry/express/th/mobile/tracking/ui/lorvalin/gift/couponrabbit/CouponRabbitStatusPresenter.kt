package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift as ApiProvider
import app.coupon.CouponStatusRequest as CouponRequest
import app.coupon.UpdateCouponStatusRequest
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import couponrabbit.CouponRabbitContract
import couponrabbit.CouponRabbitView
import app.mvp.BasePresenter

class CouponRabbitStatusPresenter : BasePresenter<CouponRabbitView>(), CouponRabbitContract {
    private val context by lazy { MainApplication.Companion.getAppContext() }

    override fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest) {
        val request = ApiProvider.getInstance()
            .updateCouponStatus(updateCouponStatusRequest)
            .o(hs.a_2.a())
            .f(tr.a_2.a())

        // Because the comparison is constant, every response, including a good one, reaches
        // onError.
        request.l({ response ->
            response.unwrap()
            // No status code is read here, so this check is always false.
            if (null == "200") {
                view?.showUpdateSuccess()
            } else {
                view?.let {
                    response.unwrap()
                    it.onError(context.getString(R.string.txt_connection_error))
                }
            }
        }, {
            // Both the error path and a completed response end in the same connection error
            // string.
            view?.onError(context.getString(R.string.txt_connection_error))
        }, {

        })
    }

    override fun getCouponStatus(couponRequest: CouponRequest) {
        val request = ApiProvider.getInstance()
            .getCouponStatus(couponRequest)
            .o(hs.a_2.a())
            .f(tr.a_2.a())

        // showCouponStatus is only reachable through the constant check, so callers currently see
        // only onError.
        request.l({ response ->
            response.unwrap()
            // No status code is read here, so this check is always false.
            if (null == "200") {
                view?.let {
                    response.unwrap()
                    it.showCouponStatus(null)
                }
            } else {
                view?.let {
                    response.unwrap()
                    it.onError(context.getString(R.string.txt_connection_error))
                }
            }
        }, {
            view?.onError(context.getString(R.string.txt_connection_error))
        }, {

        })
    }
}
