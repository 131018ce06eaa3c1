/*
 * Contract for editing a profile: the presenter loads member info, loads it again after an update,
 * and sends an update request; the view gets the loaded MemberInfoResponse, data-free success
 * callbacks for update and refresh, or an error message.
 */
package kerry.express.th.mobile.tracking.ui.settings.editprofile

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.member.memberinfo.MemberInfoResponse
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest

object EditProfileContact {

    interface View: BaseMvpView {
        fun onMemberInfoSuccess(memberInfo: MemberInfoResponse)
        fun onUpdateProfileSuccess()
        fun onRefreshMemberSuccess()
        fun onError(msg: String)
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun memberInfo()
        fun memberInfoAfterUpdate()
        fun updateProfile(req: UpdateInformationRequest)
    }
}
