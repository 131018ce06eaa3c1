/*
 * Loads the user's coupon list for the gift screen. loadCoupons forwards the request to
 * getCouponList, which calls requestMyCouponList on the io scheduler and hands the reply to the
 * view on the main thread. A "200" code shows the coupons, while any other code or a failed call
 * shows the connection error text.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.mygift

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import app.coupon.CouponStatusRequest
import mygiftmvp.MyGiftPresenter
import mygiftmvp.MyGiftView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mvp.BasePresenter

class MyKerryGiftPresenter : BasePresenter<MyGiftView>(), MyGiftPresenter {



    /**
     * Fetched lazily, so the application context is only looked up when an error message is
     * needed.
     */
    private val context by lazy {
        MainApplication.getAppContext()
    }

    override fun loadCoupons(couponRequest: CouponStatusRequest) = getCouponList(couponRequest)

    fun getCouponList(couponRequest: CouponStatusRequest) {
        val apiSingle = ApiModuleKerryGift.create().requestMyCouponList(couponRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        apiSingle.subscribe({ response ->
            when (response.statusCode) {
                "200" -> view?.showCoupons(response.result?.coupons)
                else -> view?.run {
                    // Any status other than "200", including null, lands in this branch.
                    when (response.statusCode) {
                        else -> showError(context.getString(R.string.txt_connection_error))
                    }
                }
            }
        }, {
            view?.showError(context.getString(R.string.txt_connection_error))
        }, {
        })
    }


}
