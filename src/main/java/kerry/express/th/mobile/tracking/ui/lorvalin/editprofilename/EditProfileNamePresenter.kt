package kerry.express.th.mobile.tracking.ui.lorvalin.editprofilename

import android.annotation.SuppressLint
import app.api.CrmServiceFactory
import app.profile.ProfilePresenter
import app.profile.ProfileView
import app.profile2.LoginPrefs
import app.mapper.toMemberModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter

class EditProfileNamePresenter : BasePresenter<ProfileView>(), ProfilePresenter {
    private val context by lazy { MainApplication.Companion.getAppContext() }

    @SuppressLint("CheckResult")
    override fun updateProfile(req: UpdateProfileRequest) {
        val request = CrmServiceFactory.getInstance()
            .updateProfile(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        request.subscribe({ response ->
            if (response.code() == 200 || response.code() == 204) {
                view?.showUpdateSuccess()
            } else {
                // Any other status is shown as the code followed by the HTTP message, not as the
                // generic connection message.
                view?.showError("${response.code()} ${response.message()}")
            }
        }, {
            // A failure before any response arrives maps to the generic connection error string.
            view?.showError(context.getString(R.string.txt_connection_error))
        }, {

        })
    }

    override fun fetchProfile() = refreshMember()

    @SuppressLint("CheckResult")
    fun refreshMember() {
        val request = CrmServiceFactory.getInstance().getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        request.subscribe({ response ->
            val memberPref = LoginPrefs(MainApplication.Companion.getAppContext())
            // The !! throws if the body is null, so a response without a member body never reaches
            // setMemberInfo or showProfile.
            memberPref.setMemberInfo(response.body()!!.toMemberModel())
            view?.showProfile()
        }, {
            // Failures are ignored; the stored member is left unchanged.
        })
    }
}
