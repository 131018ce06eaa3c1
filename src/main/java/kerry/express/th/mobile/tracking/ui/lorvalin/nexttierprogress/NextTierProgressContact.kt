/*
 * Defines a two-step fetch. The presenter loads member info, then hands that info to the tiers
 * request. The view gets the info and the tier list together on success, or a message when either
 * call fails.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.nexttierprogress

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.membertier.LorvaLinTiersResult

object NextTierProgressContact {
    interface View : BaseMvpView {
        /**
         * Info and tiers arrive in one callback, so the view is never handed the info step's
         * result on its own.
         */
        fun onGetLorvaLinTiersSuccess(
            resInfo: LorvaLinInfo,
            resTiers: List<LorvaLinTiersResult>
        )

        /**
         * A message-only callback shared by both steps, so the view cannot tell which call failed.
         */
        fun onCallAPIFailed(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getLorvaLinInfo()
        /**
         * Takes the info from getLorvaLinInfo, so that call has to finish first.
         */
        fun getLorvaLinTiers(resInfo: LorvaLinInfo)
    }
}
