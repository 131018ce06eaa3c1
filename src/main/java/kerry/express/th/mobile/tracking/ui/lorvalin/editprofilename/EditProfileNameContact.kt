/*
 * Defines the contract for editing the profile name. The presenter sends an UpdateProfileRequest
 * and can refresh member data, and the view hears back through onUpdateProfileSuccess,
 * onRefreshMemberSuccess or onError.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.editprofilename

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest

object EditProfileNameContact {
    interface View : BaseMvpView {
        fun onUpdateProfileSuccess()

        fun onRefreshMemberSuccess()

        fun onError(msg: String)

    }

    interface Presenter : BaseMvpPresenter<View> {
        fun updateProfile(req: UpdateProfileRequest)

        fun refreshMember()
    }
}
