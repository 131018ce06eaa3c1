/*
 * Screen contract that receives the LorvaLin record with its tier list, or an error message ready
 * to show.
 */
package app.lorvalin

import app.mvp.MvpView
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier.LorvaLinTiersResult

interface NextTierProgressView : MvpView {

    fun showTiers(resInfo: LorvaLinResponseModel, items: List<LorvaLinTiersResult>)

    fun showError(message: String)

}
