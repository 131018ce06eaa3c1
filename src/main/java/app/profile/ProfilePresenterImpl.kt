/*
 * Sends profile update and fetch requests through the CRM service on an IO thread and reports the
 * outcome to the attached view on the main thread. A fetched profile is converted to a member
 * model and saved in login preferences before the view is told to show it. Results that arrive
 * after detachView find a null view, and the safe calls drop them.
 */
package app.profile

import android.annotation.SuppressLint
import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mapper.toMemberModel
import app.mvp.BasePresenter
import app.profile2.LoginPrefs

class ProfilePresenterImpl : BasePresenter<ProfileView>(), ProfilePresenter {
    /**
     * Application context resolved on first use; here it only supplies error message strings.
     */
    private val contextLazy by lazy { MainApplication.getAppContext() }

    @SuppressLint("CheckResult")
    override fun updateProfile(requestInfo: UpdateProfileRequest) {
        CrmServiceFactory.instance.getService()
            .updateProfile(requestInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both 200 and 204 count as success; any other code shows the code and the
                    // response message together, e.g. "404 Not Found".
                    if (it.code() == 200 || it.code() == 204)
                        getView()?.showUpdateSuccess()
                    else
                        getView()?.showError("${it.code().toString()} ${it.message()}")
                }, {
                    getView()?.showError(contextLazy.getString(R.string.message_unexpected_error))
                }, {
                }
            )
    }

    @SuppressLint("CheckResult")
    override fun fetchProfile() {
        CrmServiceFactory.instance.getService()
            .getProfile().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val prefs = LoginPrefs(MainApplication.getAppContext())
                // The member info is stored before showProfile is called.
                prefs.setMemberInfo(it.body()!!.toMemberModel())
                getView()?.showProfile()
            }, {
                getView()?.showError(contextLazy.getString(R.string.message_unexpected_error))
            })
    }
}
