/*
 * Defines the contract between the rating screen and its presenter. The presenter posts a driver
 * rating, loads member info and checks a consignment by its string. The view gets one success
 * callback per request, loading show and hide toggles, and two error paths: a plain message and a
 * custom dialog.
 */
package kerry.express.th.mobile.tracking.ui.rating

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating.CheckRatingConsignmentResponse
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverRatingRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo

object RatingContact {

    interface View : BaseMvpView {
        fun hideLoading()
        fun showLoading()
        fun postDriverRatingSuccess()
        fun onError(msg: String)
        fun showErrorCustomDialog(message: String)
        fun onGetLorvaLinSuccess(it: LorvaLinInfo)
        fun checkRatingConsignmentSuccess(res: CheckRatingConsignmentResponse)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun postDriverRating(req: DriverRatingRequest)
        fun onGetLorvaLinInfo()
        fun checkRatingConsignment(consignment: String)
    }
}
