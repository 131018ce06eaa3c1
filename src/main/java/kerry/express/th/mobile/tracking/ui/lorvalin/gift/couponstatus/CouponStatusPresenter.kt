/*
 * Shows coupon data on a coupon status screen. It sends either a coupon-list request or a
 * status-update request through ApiModuleKerryGift on the io scheduler, then delivers the outcome
 * to the attached view on the main thread. A "200" status code leads to a success call on the
 * view. Any other code, or a failed call, shows the connection error text.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponstatus

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.ApiModuleKerryGift
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import app.coupon.CouponStatusRequest
import app.coupon.UpdateCouponStatusRequest
import lorvalin.coupon.CouponStatusPresenter as CouponStatusContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lorvalin.coupon.CouponStatusView
import app.mvp.BasePresenter

class CouponStatusPresenter : BasePresenter<CouponStatusView>(), CouponStatusContract {

    /**
     * Resolved on first access, which in this class only happens when an error message is built.
     */
    private val context by lazy {
        MainApplication.getAppContext()
    }
    /**
     * Each call creates a fresh API module and subscribes at once, so the request runs off the
     * main thread as soon as it is made.
     */
    override fun updateCouponStatus(updateCouponStatusRequest: UpdateCouponStatusRequest) {
        val apiSingle = ApiModuleKerryGift.create().requestUpdateCouponStatus(updateCouponStatusRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        apiSingle.subscribe({ response ->
            when (response.statusCode) {
                "200" -> view?.showCouponUpdated()
                else -> view?.run {
                    // Every code other than "200", such as "500" or null, takes this single branch
                    // and shows the same connection error.
                    when (response.statusCode) {
                        else -> showError(context.getString(R.string.txt_connection_error))
                    }
                }
            }
        }, {
            // A failure of the call itself, such as a network or parsing error, shows the same
            // message as a non-200 reply.
            view?.showError(context.getString(R.string.txt_connection_error))
        }, {
        })
    }

    /**
     * Delegates to getCouponStatus, so the list fetch can also be called directly on this class.
     */
    override fun requestCoupon(couponRequest: CouponStatusRequest) = getCouponStatus(couponRequest)

    fun getCouponStatus(couponRequest: CouponStatusRequest) {
        val apiSingle = ApiModuleKerryGift.create().requestMyCouponList(couponRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // On "200", the coupons can still be null when result is null, and the view receives that
        // null as it is.
        apiSingle.subscribe({ response ->
            when (response.statusCode) {
                "200" -> view?.showCoupons(response.result?.coupons)
                else -> view?.run {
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
