/*
 * Contract for changing a pin code: the presenter checks a pin code, sets a new one and refreshes
 * a token, and the view hears back through a success callback carrying each server response or
 * through onError with a message string; refreshToken has no matching view callback.
 */
package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepincode

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse

object ChangePincodeContact {

    interface View: BaseMvpView {
        fun onCheckPinCodeSuccess(msg: CheckPincodeResponse)
        fun onSetNewPinCodeSuccess(msg: SetNewPincodeResponse)
        fun onError(msg: String)
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun checkPincode(pincode: String)
        fun setNewPincode(pincode: String)
        fun refreshToken()
    }
}
