/*
 * Runs member onboarding calls against the CRM service, each on an IO thread, and reports back to
 * the view on the main thread. Creating a member chains into fetching the member, which is stored
 * in login preferences before the view is told to show the profile. Failures from every call go
 * through one handler that turns them into a message for the view.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.tutorial

import app.api.CrmServiceFactory
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request.SetNewPincodeRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mapper.toMemberModel
import app.profile2.LoginPrefs
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.BasePresenter
import retrofit2.HttpException
import member.MemberPresenter
import member.MemberView

class TutorialPresenter : BasePresenter<MemberView>(),
    MemberPresenter {

    override fun createMember(req: CreateMemberRequest) {
        CrmServiceFactory.instance.service().createMember(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The view sees the profile only after the new member has been fetched and saved
                // locally.
                loadMemberInfo()
            }, {
                handleError(it)
            })
    }

    /**
     * Delegates to acceptTerm, which fetches messages but passes none of their contents to the
     * view.
     */
    override fun loadMessages() = acceptTerm()

    override fun loadProfile() = loadMemberInfo()

    fun acceptTerm() {
        CrmServiceFactory.instance.service().messages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showMessages()
            }, {
                handleError(it)
            })
    }

    fun loadMemberInfo() {
        CrmServiceFactory.instance.service().getMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val preference = LoginPrefs(MainApplication.getInstance())
                // The member is saved before showProfile runs, so it is already in preferences
                // when the view is notified.
                preference.setMemberInfo(it.data!!.toMemberModel())
                view?.showProfile()
            }, {
                handleError(it)
            })
    }

    private fun handleError(e: Throwable) {
        // An HttpException gives its status message. Any other throwable's message is converted
        // with toString, so a null message becomes the text "null".
        view?.showError(if (e is HttpException) e.message() else e.message.toString())
    }

    override fun setPincode(pincode: String) {
        val req = SetNewPincodeRequest(pincode)
        CrmServiceFactory.instance.service().setNewPincode(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The set-pincode response is passed to the view unchanged.
                view?.showPincodeSet(it)
            }, {
                handleError(it)
            })
    }
}
