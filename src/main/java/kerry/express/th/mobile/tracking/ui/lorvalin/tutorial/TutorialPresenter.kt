package kerry.express.th.mobile.tracking.ui.lorvalin.tutorial

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request.SetNewPincodeRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import mapper.MemberMapper
import preference.MemberPreference
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.BasePresenter
import retrofit2.HttpException
import tutorialcontract.TutorialPresenterContract
import tutorialcontract.TutorialView

class TutorialPresenter : BasePresenter<TutorialView>(),
    TutorialPresenterContract {

    /**
     * A successful create does not notify the view itself. It chains into loadMemberInfo, so the
     * view only hears of success once the member data is stored.
     */
    override fun createMember(req: CreateMemberRequest) {
        ApiClient.instance.api().createMember(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadMemberInfo()
            }, {
                handleError(it)
            })
    }

    override fun acceptTerm() {
        ApiClient.instance.api().acceptTerm()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.onAcceptTermSuccess()
            }, {
                handleError(it)
            })
    }

    override fun loadMemberInfo() {
        ApiClient.instance.api().getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The member is saved before the view is told, so the view can read the stored
                // member.
                val preference = MemberPreference(MainApplication.appContext())
                preference.save(MemberMapper.map(it.body()!!))
                view?.onMemberInfoSuccess()
            }, {
                handleError(it)
            })
    }

    private fun handleError(e: Throwable) {
        // For HTTP failures this shows the status message from the response. Any other throwable
        // shows its message, and one without a message becomes the text "null".
        view?.onError(if (e is HttpException) e.message() else e.message.toString())
    }

    override fun setPincode(pincode: String) {
        val req = SetNewPincodeRequest(pincode)
        ApiClient.instance.api().setNewPincode(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.onSetPincodeSuccess(it)
            }, {
                handleError(it)
            })
    }
}
