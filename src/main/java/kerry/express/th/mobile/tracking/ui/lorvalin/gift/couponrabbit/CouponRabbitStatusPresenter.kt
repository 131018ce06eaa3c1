package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift as ApiProvider
import app.coupon.CouponStatusRequest as CouponRequest
import app.coupon.UpdateCouponStatusRequest
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import couponpresenter.CouponRabbitContract
import couponpresenter.CouponRabbitStatusView as CouponRabbitView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvp.BasePresenter

class CouponRabbitStatusPresenter : BasePresenter<CouponRabbitView>(), CouponRabbitContract {
    private val context by lazy { MainApplication.Companion.getAppContext() }

    override fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest) {
        val request = ApiProvider.create()
            .requestUpdateCouponStatus(updateCouponStatusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        request.subscribe({ response ->
            if (response.statusCode == "200") {
                view?.showUsed()
            } else {
                view?.let {
                            it.showError(context.getString(R.string.txt_connection_error))
                }
            }
        }, {
            // Both the error path and a completed response end in the same connection error
            // string.
            view?.showError(context.getString(R.string.txt_connection_error))
        }, {

        })
    }

    override fun getCouponStatus(couponRequest: CouponRequest) {
        val request = ApiProvider.create()
            .requestMyCouponList(couponRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        request.subscribe({ response ->
            if (response.statusCode == "200") {
                view?.let {
                            it.showCoupons(response.result?.coupons?.toMutableList())
                }
            } else {
                view?.let {
                            it.showError(context.getString(R.string.txt_connection_error))
                }
            }
        }, {
            view?.showError(context.getString(R.string.txt_connection_error))
        }, {

        })
    }
}
