/*
 * Declares the view and presenter contract for a screen. The presenter takes the user's actions:
 * accepting terms, creating a member, setting a new PIN code and loading member info. The view
 * receives success callbacks or an error message string.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.tutorial

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse

class TutorialContact {
    interface View : BaseMvpView {
        fun onAcceptTermSuccess()

        fun onError(msgError: String)

        fun onSetNewPinCodeSuccess(msg: SetNewPincodeResponse)

        fun onRefreshMemberSuccess()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun onAcceptTerm()
        fun onCreateMemberLorvaLin(req: CreateMemberRequest)
        fun setNewPincode(pincode: String)
        fun memberInfo()
    }
}
