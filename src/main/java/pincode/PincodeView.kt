/*
 * Screen callbacks for the pincode presenter: one shared error sink, plus a success callback for
 * each of the two requests.
 */
package pincode

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse

interface PincodeView  : MvpView {
    fun showError(message: String)
    fun showSetPincodeSuccess(response: SetNewPincodeResponse)
    fun showCheckPincodeSuccess(response: CheckPincodeResponse)

}
