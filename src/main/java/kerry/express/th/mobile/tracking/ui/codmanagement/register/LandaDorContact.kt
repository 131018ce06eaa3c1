/*
 * Declares a contract whose presenter exposes a single memberInfo() call and whose view receives
 * either a MemberInfoResponse through onMemberInfoSuccess or an error message through onError.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.register

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.member.memberinfo.MemberInfoResponse

object LandaDorContact {
    interface View : BaseMvpView {
        fun onMemberInfoSuccess(memberInfo: MemberInfoResponse)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun memberInfo()
    }
}
