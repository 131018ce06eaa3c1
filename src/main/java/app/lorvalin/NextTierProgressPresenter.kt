/*
 * Presenter contract: fetch the member's LorvaLin record, then its tier list.
 */
package app.lorvalin

import app.mvp.Presenter
import co.th.domain.entities.profile.LorvaLinResponseModel

interface NextTierProgressPresenter : Presenter<NextTierProgressView> {

    fun fetchLorvaLin()

    fun fetchTiers(resInfo:LorvaLinResponseModel)
}
