/*
 * Callbacks the member presenter invokes on the main thread to show results or an error message.
 */
package member

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse

interface MemberView : MvpView {
    fun showError(message: String)
    fun showMessages()
    fun showProfile()
    fun showPincodeSet(response: SetNewPincodeResponse)
}
