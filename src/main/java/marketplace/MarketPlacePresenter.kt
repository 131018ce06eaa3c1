/*
 * Fetches the loyalty marketplace URL for the current language and tells the view either to open
 * it or to fall back. The loading indicator goes on first. An empty result or a failed request
 * turns it off and sets an empty URL. A valid URL goes to openUrl, and the loading indicator is
 * not turned off on that path.
 */
package marketplace

import io.reactivex.schedulers.Schedulers
import android.content.Context
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.functions.Consumer
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.market_place.LoyaltyMarketPlaceResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.android.schedulers.AndroidSchedulers

class MarketPlacePresenter : BasePresenter<MarketPlaceView>(), MarketPlaceContract {

    private val contextLazy = lazy(::getAppContext)

    private fun getAppContext(): Context = MainApplication.appContext

    override fun loadMarketPlaceUrl() {
        view?.showLoading(true)

        // The language is read when the request is built, so the result follows the language in
        // effect at that moment.
        val locale = LanguageUtils.detector.getLanguage()
        CrmServiceFactory.getApiService()
            .getLoyaltyMarketplace(locale)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { handleMarketPlaceResponse(it) },
                Consumer { handleMarketPlaceError(it) }
            )
    }

    private fun handleMarketPlaceResponse(response: LoyaltyMarketPlaceResponse) {
        // A null result, a null URL and an empty URL all take this branch.
        if (response.result?.url.isNullOrEmpty()) {
            view?.showLoading(false)
            view?.setUrl("")
        } else {
            view?.openUrl(response.result?.url)
        }
    }

    /**
     * Any error from the request ends up in the same fallback as an empty URL.
     */
    private fun handleMarketPlaceError(throwable: Throwable) {
        view?.showLoading(false)
        view?.setUrl("")
    }
}
