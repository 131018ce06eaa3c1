/*
 * Asks the server for a gift page URL for the member's phone and referral code, then passes it to
 * the attached view. The request runs on the io scheduler and reports on the main thread, so view
 * callbacks happen on the UI thread. Both an absent data field and a stream error hide loading and
 * call the same onError.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.ApiModule
import gift.KerryGiftContract
import gift.KerryGiftView
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.gift.GetBuzzebeesRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter

class KerryGiftPresenter: BasePresenter<KerryGiftView>(), KerryGiftContract {
    private val context by lazy { MainApplication.Companion.getAppContext() }

    override fun getUrlBuzzeBees(phone: String, refCodeDrp: String?) {
        view?.showLoading(true)

        val buzzussBeesRequest = GetBuzzebeesRequest(phone, LanguageUtils.memberId(), refCodeDrp)
        val request = ApiModule.getInstance()
                .getBuzzebees(buzzussBeesRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        request.subscribe({ response ->
            if (response.data != null) {
                view?.showBuzzeBeesUrl(response.data)
            } else {
                view?.showLoading(false)
                view?.onError("")
            }
        }, {
            view?.showLoading(false)
            view?.onError("")
        })

    }
}
