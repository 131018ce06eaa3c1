/*
 * Loads the FAQ list from the CRM service on an IO thread and hands it to the view on the main
 * thread, or reports any failure to the view with an empty error message.
 */
package kerry.express.th.mobile.tracking.ui.settings.faq

import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse
import app.mvp.BasePresenter
import features.faq.FaqPresenter as FaqPresenterContract
import features.faq.FaqView
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class FaqPresenter : BasePresenter<FaqView>(), FaqPresenterContract {

    /**
     * The service is created on the first loadFaqs call and reused by later ones.
     */
    private val apiManager by lazy { CrmServiceFactory.apiService() }

    override fun loadFaqs() {
        apiManager.getFaqs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onFaqLoaded(response) },
                        { e -> onFaqFailure(e) },
                        { onFaqComplete() }
                )
    }

    private fun onFaqLoaded(list: List<FaqResponse>) {
        // The list is passed straight through, so an empty list still goes to showFaqs rather than
        // to showError.
        getView()?.showFaqs(list)
    }

    private fun onFaqFailure(e: Throwable) {
        // For HTTP errors the error body is closed to free the connection, and the view is
        // told with an empty message.
        if (e is HttpException) {
            e.response()?.errorBody()?.close()
            getView()?.showError("")
        }
        else {
            getView()?.showError("")
        }
    }

    private fun onFaqComplete() {

    }
}
