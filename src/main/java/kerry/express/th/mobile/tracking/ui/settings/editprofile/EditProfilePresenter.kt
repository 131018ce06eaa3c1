/*
 * Drives the edit profile screen: it sends a member information update and fetches the member
 * record either to display it or to confirm an update. Each request runs on an IO thread, and its
 * callbacks run on the Android main thread. Both fetch paths map the body with toMemberModel and
 * store it in LoginPrefs before telling the view, so the stored prefs are current when the view
 * reacts. The presenter does not chain an update to a refresh itself. The caller picks
 * loadMemberInfo or refreshMemberInfo, which differ only in the view callback they use.
 */
package kerry.express.th.mobile.tracking.ui.settings.editprofile

import app.api.CrmServiceFactory
import app.mapper.toMemberModel
import co.th.data.models.remote.profile.MemberResponse
import io.reactivex.schedulers.Schedulers
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import updateinfo.UpdateInfoContract
import updateinfo.UpdateInfoView
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Response

class EditProfilePresenter : BasePresenter<UpdateInfoView>(), UpdateInfoContract {

    /**
     * Context
     */
    private val context by lazy { MainApplication.appContext() }

    /**
     * Functions:: Update Information
     */
    override fun submitUpdate(req: UpdateInformationRequest) {
        // The result arrives as a Retrofit Response, so a status the service emits as a value
        // lands in onUpdateResponse. An HttpException or a network error lands in onUpdateFailure
        // instead.
        CrmServiceFactory.apiService()
                .updateMemberInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onUpdateResponse(response) },
                        { e -> onUpdateFailure(e) },
                        { onUpdateComplete() }
                )
    }

    private fun onUpdateResponse(response: Response<*>) {
        // Validate status code
        if (response.code() == 200) {
            // Show success view
            getView()?.showUpdateSuccess()
        }
        else {
            // Show error view
            getView()?.showError("อัพเดทข้อมูลไม่สำเร็จ ${response.code()} ${response.message()}")
        }
    }

    private fun onUpdateFailure(e: Throwable) {
        // Update information failed
        if (e is HttpException) {
            // Show error
            getView()?.showError("อัพเดทข้อมูลไม่สำเร็จ ${e.code()}")
        }
        else {
            // Show default error
            val defaultErrorMessage = context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error)
            getView()?.showError(defaultErrorMessage)
        }
    }

    private fun onUpdateComplete() {
    }


    /**
     * Functions:: Get Member Info
     */
    override fun loadMemberInfo() {
        CrmServiceFactory.apiService()
                .fetchMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onMemberInfoResponse(response) },
                        { e -> onMemberInfoFailure(e) },
                        { onMemberInfoComplete() }
                )
    }

    private fun onMemberInfoResponse(response: Response<MemberResponse>) {
        // Save to preference
        val preference = LoginPrefs(MainApplication.appContext())
        // The prefs receive the mapped member model, while the view receives the raw
        // MemberResponse body.
        val profile = response.body()!!.toMemberModel()
        preference.setMemberInfo(profile)

        // Show view
        getView()?.showMemberInfo(response.body()!!)
    }

    private fun onMemberInfoFailure(e: Throwable?) {
        // Show error view
        val defaultErrorMessage = context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error)
        // Any failure, HTTP or not, shows the same generic connection message.
        getView()?.showError(defaultErrorMessage)
    }

    private fun onMemberInfoComplete() {
    }

    /**
     * Functions:: Reload Member Info After Update
     */
    override fun refreshMemberInfo() {
        // Call member info API
        CrmServiceFactory.apiService()
                .fetchMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onMemberInfoAfterUpdateResponse(response) },
                        { e -> onMemberInfoAfterUpdateFailure(e) },
                        { onMemberInfoAfterUpdateComplete() }
                )
    }

    private fun onMemberInfoAfterUpdateResponse(response: Response<MemberResponse>) {
        // Save to preference
        val preference = LoginPrefs(MainApplication.appContext())
        val profile = response.body()!!.toMemberModel()
        preference.setMemberInfo(profile)

        // Callback action
        getView()?.onUpdateCompleted()
    }

    private fun onMemberInfoAfterUpdateFailure(e: Throwable?) {
        // Show error view
        val defaultErrorMessage = context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error)
        getView()?.showError(defaultErrorMessage)
    }

    private fun onMemberInfoAfterUpdateComplete() {
        // Just do nothing
    }
}
