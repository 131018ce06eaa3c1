package kerry.express.th.mobile.tracking.ui.settings.editprofile

import mapper.MemberMapper
import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import co.th.data.models.remote.profile.MemberResponse
import http.UpdateProfileResponse
import io.reactivex.schedulers.Schedulers as IoScheduler
import preference.MemberPreference
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import editprofilecontract.EditProfilePresenterContract
import editprofilecontract.EditProfileView
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import rest.Response

/**
 * Presenter for editing the profile; every API call runs on the IO scheduler and its callbacks run
 * on the main scheduler, so view calls here happen on the main thread.
 */
class EditProfilePresenter : BasePresenter<EditProfileView>(), EditProfilePresenterContract {

    /**
     * Context
     */
    private val context by lazy { MainApplication.appContext() }

    /**
     * Functions:: Update Information
     */
    override fun updateProfile(req: UpdateInformationRequest) {
        // The subscription result is not kept, so leaving the screen does not cancel this call;
        // callbacks use view?. in case the view is gone by then.
        ApiClient2.apiService()
                .updateInformation(req)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                        { response -> onUpdateResponse(response) },
                        { e -> onUpdateFailure(e) },
                        { onUpdateComplete() }
                )
    }

    /**
     * Only a 200 code counts as success here; any other code the stream delivers is shown with its
     * code and message.
     */
    private fun onUpdateResponse(response: Response<UpdateProfileResponse>) {
        // Validate status code
        if (response.code() == 200) {
            // Show success view
            getView()?.showUpdateSuccess()
        }
        else {
            // Show error view
            getView()?.onError("อัพเดทข้อมูลไม่สำเร็จ ${response.code()} ${response.message()}")
        }
    }

    /**
     * An HttpException shows its status code; any other failure, such as no network, shows the
     * shared connection error text.
     */
    private fun onUpdateFailure(e: Throwable) {
        // Update information failed
        if (e is HttpException) {
            // Show error
            getView()?.onError("อัพเดทข้อมูลไม่สำเร็จ ${e.code()}")
        }
        else {
            // Show default error
            val defaultErrorMessage = context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error)
            getView()?.onError(defaultErrorMessage)
        }
    }

    private fun onUpdateComplete() {
    }


    /**
     * Functions:: Get Member Info
     */
    override fun loadMemberInfo() {
        ApiClient2.apiService()
                .getMemberInfo()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                        { response -> onMemberInfoResponse(response) },
                        { e -> onMemberInfoFailure(e) },
                        { onMemberInfoComplete() }
                )
    }

    private fun onMemberInfoResponse(response: Response<MemberResponse>) {
        // Save to preference
        val preference = MemberPreference(MainApplication.appContext())
        // The body is assumed non-null; a null body throws here before the preference is saved or
        // the view is told.
        val profile = MemberMapper.map(response.body()!!)
        // The profile is saved before the view is updated, so screens reading the preference see
        // the new data.
        preference.save(profile)

        // Show view
        getView()?.showMemberInfo(response.body()!!)
    }

    private fun onMemberInfoFailure(e: Throwable?) {
        // Show error view
        val defaultErrorMessage = context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error)
        getView()?.onError(defaultErrorMessage)
    }

    private fun onMemberInfoComplete() {
    }

    /**
     * Functions:: Reload Member Info After Update
     */
    override fun reloadMemberInfoAfterUpdate() {
        // Call member info API
        ApiClient2.apiService()
                .getMemberInfo()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                        { response -> onMemberInfoAfterUpdateResponse(response) },
                        { e -> onMemberInfoAfterUpdateFailure(e) },
                        { onMemberInfoAfterUpdateComplete() }
                )
    }

    /**
     * Same save as onMemberInfoResponse, but only tells the view the reload finished instead of
     * passing the body.
     */
    private fun onMemberInfoAfterUpdateResponse(response: Response<MemberResponse>) {
        // Save to preference
        val preference = MemberPreference(MainApplication.appContext())
        val profile = MemberMapper.map(response.body()!!)
        preference.save(profile)

        // Callback action
        getView()?.onMemberInfoUpdated()
    }

    private fun onMemberInfoAfterUpdateFailure(e: Throwable?) {
        // Show error view
        val defaultErrorMessage = context.getString(kerry.express.th.mobile.tracking.R.string.txt_connection_error)
        getView()?.onError(defaultErrorMessage)
    }

    private fun onMemberInfoAfterUpdateComplete() {
        // Just do nothing
    }
}
