/*
 * Defines the gift screen's contract. The presenter fetches coupons for a GetCouponRequest, and
 * the view receives either the list of CouponTemplate entries or an error message.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse

class KerryGiftContact {
    interface View : BaseMvpView {
        fun onError(msg : String)
        fun onGetCouponSuccess(listCoupon : List<GetCouponResponse.CouponTemplate>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getCouponList(couponRequest : GetCouponRequest)
    }
}
