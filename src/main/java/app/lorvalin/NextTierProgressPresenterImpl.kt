/*
 * Fetches the member's LorvaLin record from the CRM API and saves it in login preferences. It then
 * chains a second call for the tier list, so the view receives the record and its tiers together.
 * Each call runs on an IO thread and delivers on the main thread. A failure at either step reaches
 * the view as a single message string: the server's localized text, the exception message, or a
 * fixed fallback.
 */
package app.lorvalin

import app.api.CrmServiceFactory
import app.mapper.toLorvaLinResponseModel
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util3.LocaleHelper
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.application.MainApplication
import retrofit2.HttpException

class NextTierProgressPresenterImpl : BasePresenter<NextTierProgressView>(), NextTierProgressPresenter {

    override fun fetchLorvaLin() {
        CrmServiceFactory.crmApi().getLorvaLin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null response or null data is treated as a failure. The server's error text is
                // chosen in Thai or English by the app language, with fixed fallback text when
                // that text is missing.
                if (it?.data != null) {
                    val domain = it.toLorvaLinResponseModel()
                    val model = domain?.data

                    if (model != null) {
                        // The model is saved to preferences before the tier request starts, so it
                        // stays stored even if that request fails.
                        LoginPrefs(MainApplication.getInstance()).lorvaLinInfo = model
                        fetchTiers(model)
                    } else if (LocaleHelper.getLanguage().equals("th", ignoreCase = true))
                        view?.showError(it.error?.th ?: "มีบางอย่างผิดพลาด")
                    else view?.showError(it.error?.en ?: "something wrong")

                } else {
                    if (LocaleHelper.getLanguage().equals("th", ignoreCase = true))
                        view?.showError(it.error?.th ?: "มีบางอย่างผิดพลาด")
                    else view?.showError(it.error?.en ?: "something wrong")
                }
            }, {
                it.printStackTrace()
                // Both branches show the throwable message; a null message shows "something wrong".
                if (it is HttpException) {
                    view?.showError(it.message ?: "something wrong")
                }else view?.showError(it.message ?: "something wrong")
            })

    }

    /**
     * resInfo is passed straight through, so showTiers receives the LorvaLin record alongside the
     * tier list.
     */
    override fun fetchTiers(resInfo: LorvaLinResponseModel) {
        CrmServiceFactory.crmApi().getLorvaLinTiers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.result.let {
                    if (it != null)
                        view?.showTiers(resInfo, it)
                    else {
                        if (LocaleHelper.getLanguage().equals("th", ignoreCase = true))
                            view?.showError(response.message?.th ?: "มีบางอย่างผิดพลาด")
                        else view?.showError(response.message?.en ?: "something wrong")
                    }

                }
            }, {
                it.printStackTrace()
                if (it is HttpException) {
                    view?.showError(it.message ?: "something wrong")
                }else{
                    view?.showError(it.message ?: "something wrong")
                }
            })
    }
}
