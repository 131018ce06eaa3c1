/*
 * Runs the update-info screen's member calls on the IO scheduler and hands results to the attached
 * view on the main thread, doing nothing with the view when none is attached. Loading and
 * refreshing make the same fetch, and both save the member to LoginPrefs. Loading then shows the
 * member, while refreshing only reports completion. Submitting sends the update request and shows
 * success only for HTTP 200, and otherwise shows an error text with the status code.
 */
package updateinfo

import android.content.Context
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import co.th.data.models.remote.profile.MemberResponse
import retrofit2.Response
import app.mapper.toMemberModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import retrofit2.HttpException
import java.net.HttpURLConnection

class UpdateInfoPresenter : BasePresenter<UpdateInfoView>(), UpdateInfoContract {

    /**
     * Taken from the application lazily, on the first error message that needs a string resource.
     */
    private val context: Context by lazy { provideContext() }

    private fun provideContext(): Context {
        return MainApplication.getContext()
    }

    override fun submitUpdate(request: UpdateInformationRequest) {
        // Each emitted Response goes to onSubmitSuccess, which checks the status itself; errors
        // raised by the stream go to onSubmitFailure.
        CrmServiceFactory.service()
            .updateMemberInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onSubmitSuccess(response) },
                { error -> onSubmitFailure(error) },
                { onSubmitComplete() }
            )
    }

    override fun loadMemberInfo() {
        CrmServiceFactory.service()
            .fetchMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { info -> onLoadSuccess(info) },
                { error -> onLoadFailure(error) },
                { onLoadComplete() }
            )
    }

    override fun refreshMemberInfo() {
        // Same fetch as loadMemberInfo; success calls onUpdateCompleted instead of showing the
        // member.
        CrmServiceFactory.service()
            .fetchMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { info -> onUpdateSuccess(info) },
                { error -> onUpdateFailure(error) },
                { onUpdateComplete() }
            )
    }

    private fun onLoadSuccess(response: Response<MemberResponse>) {
        val body = response.body()!!
        // The member is saved before the view check, so it is stored even when no view is
        // attached.
        LoginPrefs(MainApplication.getContext()).setMemberInfo(
            body.toMemberModel()
        )
        val v = view
        if (v != null) {
            v.showMemberInfo(body)
        }
    }

    private fun onLoadFailure(e: Throwable) {
        val v = view
        if (v != null) {
            v.showError(context.getString(R.string.something_went_wrong))
        }
    }

    private fun onLoadComplete() {
    }

    private fun onUpdateSuccess(response: Response<MemberResponse>) {
        val body = response.body()!!
        LoginPrefs(MainApplication.getContext()).setMemberInfo(
            body.toMemberModel()
        )
        val v = view
        if (v != null) {
            v.onUpdateCompleted()
        }
    }

    private fun onUpdateFailure(e: Throwable) {
        val v = view
        if (v != null) {
            v.showError(context.getString(R.string.something_went_wrong))
        }
    }

    private fun onUpdateComplete() {
    }

    private fun onSubmitSuccess(response: Response<*>) {
        val v = view ?: return
        // Only exactly 200 counts as success; a 201 or 204, for example, shows the failure text
        // with that code and the HTTP message.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            v.showUpdateSuccess()
        } else {
            v.showError("อัพเดทข้อมูลไม่สำเร็จ ${response.code()} ${response.message()}")
        }
    }

    private fun onSubmitFailure(e: Throwable) {
        // HTTP errors show the failure text with e.code(); every other error shows the generic
        // message.
        if (e is HttpException) {
            val v = view
            if (v != null) {
                v.showError("อัพเดทข้อมูลไม่สำเร็จ ${e.code()}")
            }
        } else {
            val v = view
            if (v != null) {
                v.showError(context.getString(R.string.something_went_wrong))
            }
        }
    }

    private fun onSubmitComplete() {
    }
}
