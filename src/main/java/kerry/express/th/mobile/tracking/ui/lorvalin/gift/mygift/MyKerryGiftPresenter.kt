package kerry.express.th.mobile.tracking.ui.lorvalin.gift.mygift

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift as ApiProvider
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import app.coupon.CouponStatusRequest as CouponRequest
import ny.MyKerryGiftContract
import ny.MyKerryGiftView
import app.mvp.BasePresenter

/**
 * Presenter for the gift list; without an attached view every outcome is silently dropped.
 */
class MyKerryGiftPresenter : BasePresenter<MyKerryGiftView>(), MyKerryGiftContract {



    private val context by lazy {
        MainApplication.getAppContext()
    }

    override fun getCouponList(couponRequest: CouponRequest) {
        val apiSingle = ApiProvider.getApi().getCoupons(couponRequest)
                .o(hs.a_2.a())
                .f(tr.a_2.a())

        // Any result other than "200" is shown as a connection error, even when the request itself
        // succeeded.
        apiSingle.l({ response ->
            when (response.result) {
                "200" -> mView?.showCouponList(response.result)
                else -> mView?.run {
                    when (response.result) {
                        else -> onError(context.getString(R.string.txt_connection_error))
                    }
                }
            }
        }, {
            // Errors from the request reuse the connection-error string; no error detail is passed
            // on.
            mView?.onError(context.getString(R.string.txt_connection_error))
        }, {
        })
    }


}
