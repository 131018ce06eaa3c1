/*
 * MVP contract for authentication: the presenter signs in with mobile number and password, checks
 * verification or membership by identity and creates a member from a CreateMemberRequest. The view
 * gets success, update-info, verification, membership or error callbacks.
 */
package kerry.express.th.mobile.tracking.ui.authen

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest

object AuthenContact {

    interface View : BaseMvpView {
        fun onSignInMobileSuccess()
        fun onUpdateInfo()
        fun onIsVerify(isVerify: Boolean)
        fun onError(msg: String)
        fun onIsMember(msg: String)
        fun onIsNotMember()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun signInWithMobile(mobileNo: String, password: String)
        fun checkIsVerify(identity:String)
        fun checkIsMember(identity: String)
        fun onCreateMemberLorvaLin(req: CreateMemberRequest)
    }

}
