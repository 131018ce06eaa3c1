/*
 * Defines the contract for a gift-list screen, where getCouponList takes a non-null request and
 * the result comes back through onGetCouponSuccess or onError.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.mygift

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import app.coupon.CouponStatusRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse

class MyKerryGiftContact {

    interface View : BaseMvpView {
        fun onError(msg: String)
        /**
         * Both the list and the error message are non-null here.
         */
        fun onGetCouponSuccess(listCoupon: List<CouponStatusResponse.Coupon>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getCouponList(couponRequest: CouponStatusRequest)
    }
}
