/*
 * Runs each member operation as a remote call on the CRM service, subscribed on the IO scheduler
 * and observed on the Android main thread, then passes the result to a private success or failure
 * handler. Handlers reach the view only through a null-safe reference, so a result that arrives
 * after the view is detached is dropped. Creating a member chains into loadProfile, and a fetched
 * profile is mapped and stored in LoginPrefs before the view is told to show it. All four failure
 * handlers build the error text with the same rule.
 */
package member

import co.th.common.base_response.ApiResponse
import app.mapper.toMemberModel
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import co.th.data.models.remote.profile.MemberResponse
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request.SetNewPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class MemberPresenterImpl : BasePresenter<MemberView>(), MemberPresenter {

    override fun setPincode(pincode: String) {
        val request = SetNewPincodeRequest(pincode)
        CrmServiceFactory.instance.service()
            .setNewPincode(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPincodeSet(it) },
                { onPincodeFailed(it) }
            )
    }

    override fun createMember(req: CreateMemberRequest) {
        CrmServiceFactory.instance.service()
            .createMember(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onCreateMemberDone(it) },
                { onCreateMemberFailed(it) }
            )
    }

    override fun loadProfile() {
        CrmServiceFactory.instance.service()
            .getMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onProfileFetched(it) },
                { onProfileFailed(it) }
            )
    }

    override fun loadMessages() {
        CrmServiceFactory.instance.service()
            .messages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onMessagesLoaded(it) },
                { onMessagesFailed(it) }
            )
    }

    private fun onPincodeSet(response: SetNewPincodeResponse) {
        view?.showPincodeSet(response)
    }

    private fun onPincodeFailed(t: Throwable) {
        // An HttpException shows its HTTP status message; any other error shows the throwable's
        // message, which becomes the text "null" when the message is absent.
        if (t is HttpException) view?.showError(t.message())
        else view?.showError(t.message.toString())
    }

    // A new member's profile is fetched right after creation
    private fun onCreateMemberDone(response: ResponseBody) {
        // The response body is not read; success alone triggers loadProfile, and that call's own
        // handlers then update the view.
        loadProfile()
    }

    private fun onCreateMemberFailed(t: Throwable) {
        if (t is HttpException) view?.showError(t.message())
        else view?.showError(t.message.toString())
    }

    private fun onMessagesLoaded(message: Message) {
        view?.showMessages()
    }

    private fun onMessagesFailed(t: Throwable) {
        if (t is HttpException) view?.showError(t.message())
        else view?.showError(t.message.toString())
    }

    private fun onProfileFetched(response: ApiResponse<*>) {
        val loginPrefs = LoginPrefs(MainApplication.getInstance())
        // Expects data to be a MemberResponse. It is converted to the member model and stored
        // before showProfile is called, so the view can read the saved info.
        loginPrefs.setMemberInfo(
            (response.data as MemberResponse).toMemberModel()
        )
        view?.showProfile()
    }

    private fun onProfileFailed(t: Throwable) {
        if (t is HttpException) view?.showError(t.message())
        else view?.showError(t.message.toString())
    }
}
