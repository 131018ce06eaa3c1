package app.rating.mvp

import app.mvp.MvpView
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.api.pojo.driverrating.checkrating.CheckRatingConsignmentResponse

/**
 * The driver rating screen as its presenter sees it: the member's club info, the consignment's
 * rating check, the success dialog and the error messages.
 */
interface RatingView : MvpView {
    fun showAlert(msg: String)
    fun showErrorDialog(message: String)
    fun showRatingDialog()
    fun onShowClubInfo(info: LorvaLinResponseModel)
    fun onCheckRatingRequestSuccess(res: CheckRatingConsignmentResponse)
}
