/*
 * Looks up whether a phone number already belongs to a member and reports the result to the
 * attached view.
 */
package kerry.express.th.mobile.tracking.ui.authenication.register.verifynumber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule

class VerifyMobilePresenter : BaseMvpPresenterImpl<VerifyMobileContact.View>(), VerifyMobileContact.Presenter {

    override fun checkIsMember(identity: String) {
        val apiInterface = ApiModule.create()
        val call = apiInterface.checkIsMember(identity)

        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // the view can update widgets. mView is null-safe in case no view is attached, and every
        // failure goes to onError whatever its cause.
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                this@VerifyMobilePresenter.mView?.onCheckIsMemberSuccess()

            }) {
                this@VerifyMobilePresenter.mView?.onError()
            }
    }
}
