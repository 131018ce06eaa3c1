/*
 * Declares the member operations a presenter runs for a MemberView: pincode, member creation,
 * profile and messages.
 */
package member

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest

interface MemberPresenter : Presenter<MemberView> {
    fun setPincode(pincode: String)
    fun createMember(req: CreateMemberRequest)
    fun loadProfile()
    fun loadMessages()
}
