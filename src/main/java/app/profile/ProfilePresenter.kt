/*
 * Presenter contract for the profile screen: sending profile updates and loading the member's
 * current profile.
 */
package app.profile

import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest
import app.mvp.Presenter

interface ProfilePresenter : Presenter<ProfileView> {
    fun updateProfile(requestInfo: UpdateProfileRequest)
    fun fetchProfile()
}
