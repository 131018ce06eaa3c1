package changepincode

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse

/**
 * The change-PIN screen as its presenter reports to it: the check and set replies, or an error text.
 */
interface ChangePincodeView : MvpView {
    fun showSetPincodeResult(response: SetNewPincodeResponse)

    fun showCheckPincodeResult(response: CheckPincodeResponse)

    fun onError(msg: String)
}
