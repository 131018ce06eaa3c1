/*
 * Callbacks the update-info presenter uses to show errors, results and member info.
 */
package updateinfo

import app.mvp.MvpView
import co.th.data.models.remote.profile.MemberResponse

interface UpdateInfoView : MvpView {
    fun showError(message: String)
    fun showUpdateSuccess()
    fun onUpdateCompleted()
    fun showMemberInfo(member: MemberResponse)
}
