/*
 * Presenter actions for the update-info screen: submit an update, and load or refresh member info.
 */
package updateinfo

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest

interface UpdateInfoContract : Presenter<UpdateInfoView> {
    fun submitUpdate(request: UpdateInformationRequest)
    fun loadMemberInfo()
    fun refreshMemberInfo()
}
