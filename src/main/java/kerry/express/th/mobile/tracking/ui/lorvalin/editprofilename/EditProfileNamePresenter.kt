package kerry.express.th.mobile.tracking.ui.lorvalin.editprofilename

import android.annotation.SuppressLint
import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import editprofile.EditProfileNameContract
import editprofile.EditProfileNameView
import preference.MemberPreference
import mapper.MemberMapper
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter

class EditProfileNamePresenter : BasePresenter<EditProfileNameView>(), EditProfileNameContract {
    private val context by lazy { MainApplication.Companion.getAppContext() }

    @SuppressLint("CheckResult")
    override fun updateProfile(req: UpdateProfileRequest) {
        val request = ApiClient2.getInstance()
            .updateProfile(req)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
        request.l({ response ->
            if (response.b() == 200 || response.b() == 204) {
                view?.showSuccess()
            } else {
                // Any other status is shown as the code followed by the value of f(), not as the
                // generic connection message.
                view?.onError("${response.b()} ${response.f()}")
            }
        }, {
            // A failure before any response arrives maps to the generic connection error string.
            view?.onError(context.getString(R.string.txt_connection_error))
        }, {

        })
    }

    @SuppressLint("CheckResult")
    override fun refreshMember() {
        val request = ApiClient2.getInstance().getMember()
            .o(hs.a_2.a())
            .f(tr.a_2.a())
        request.k({ response ->
            val memberPref = MemberPreference(MainApplication.Companion.getAppContext())
            // The !! throws if a() is null, so a response without a member body never reaches
            // saveMember or showMember.
            memberPref.saveMember(MemberMapper.map(response.a()!!))
            view?.showMember()
        }, {
            // Failures are ignored; the stored member is left unchanged.
        })
    }
}
