/*
 * Sends a member-information update on an IO thread and delivers the result on the main thread;
 * after a 200 response it tells the view and then fetches the member info again, storing it in
 * MemberCenter.
 */
package kerry.express.th.mobile.tracking.ui.authen.updatememberinfo

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.utils.MemberCenter

import retrofit2.HttpException

class UpdateInformationPresenter : BaseMvpPresenterImpl<UpdateInformationContact.View>(),
    UpdateInformationContact.Presenter {
    /**
     * Application context, used only to read the connection error string.
     */
    private val context: Context by lazy { MainApplication.applicationContext() }

    override fun updateMemberInfo(updateInformationRequest: UpdateInformationRequest) {
        ApiModule.create().updateMemberInfo(body = updateInformationRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { t ->
                    if (t.code() == 200) {
                        // Only status 200 counts as success; any other code that reaches this
                        // callback, such as 204, goes to onError with that code appended.
                        mView?.onUpdateMemberInfoSuccess()
                        // The view is notified before the refresh starts, so it does not wait for
                        // the fresh member info.
                        memberInfo()
                    } else {
                        mView?.onError("อัพเดทข้อมูลไม่สำเร็จ ${t.code()}")
                    }
                },
                { err ->
                    if (err is HttpException) {
                        // An HttpException reports its status code in the same way as a non-200
                        // response; any other error, such as no network, shows the generic
                        // connection message.
                        mView?.onError("อัพเดทข้อมูลไม่สำเร็จ ${err.code()}")
                    } else {
                        mView?.onError(context.getString(R.string.txt_connection_error))
                    }

                }
            )
    }


    private fun memberInfo() {
        ApiModule.create().getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    MemberCenter.setMemberInfo(t.body()!!)
                },
                { e ->
                }
            )
    }
}
