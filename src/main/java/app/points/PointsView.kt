/*
 * Callbacks the points presenter drives for club info, transaction history and error text, which
 * may be an empty string.
 */
package app.points

import app.mvp.MvpView
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse

interface PointsView : MvpView{

    fun showError(message: String)

    fun showTransactions(response: TransactionResponse)

    fun showClubInfo(info: LorvaLinResponseModel)

}
