/*
 * Updates a coupon's status and loads a coupon list through ApiModuleKerryGift, reporting each
 * outcome to the attached view. Both requests run on the io scheduler and observe on the main
 * thread. Each treats success as the body's statusCode string equal to "200", not the HTTP status.
 * Any other code and any stream error show the same connection error text, so the view cannot tell
 * them apart.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift
import app.coupon.CouponStatusRequest
import app.coupon.UpdateCouponStatusRequest
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import couponpresenter.CouponRabbitContract
import couponpresenter.CouponRabbitStatusView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvp.BasePresenter

class CouponRabbitStatusPresenter : BasePresenter<CouponRabbitStatusView>(), CouponRabbitContract {
    private val context by lazy { MainApplication.Companion.getAppContext() }

    override fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest) {
        val request = ApiModuleKerryGift.create()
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
            view?.showError(context.getString(R.string.txt_connection_error))
        }, {

        })
    }

    override fun getCouponStatus(couponRequest: CouponStatusRequest) {
        val request = ApiModuleKerryGift.create()
            .requestMyCouponList(couponRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        request.subscribe({ response ->
            if (response.statusCode == "200") {
                view?.let {
                            // If result or coupons is null, showCoupons receives null instead of
                            // an empty list; otherwise it gets a new mutable copy of the coupons.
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
