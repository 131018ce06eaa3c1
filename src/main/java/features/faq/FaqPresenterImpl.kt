/*
 * Fetches the FAQ list from the CRM service on the io scheduler and passes the list, or a failure,
 * to the view on the main thread.
 */
package features.faq

import app.api.ApiService
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class FaqPresenterImpl : BasePresenter<FaqView>(), FaqPresenter{

    /**
     * Built on first use, then reused for every later loadFaqs call on this presenter.
     */
    private val apiService: ApiService by lazy { CrmServiceFactory.createService() }


    override fun loadFaqs() {
          apiService.getFaqs()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
            { it -> this.onFaqsLoaded(it) },
            { e : Throwable -> this.onFaqsError(e) },
            {}
        )
    }

    private fun onFaqsLoaded(faqs: List<FaqResponse>?) {
        // A null list throws here, and RxJava passes that exception to the error handler, so the
        // view gets showError instead.
        view?.showFaqs(response = faqs!!)
    }

    private fun onFaqsError(e: Throwable) {
        // HTTP failures and other errors both call showError.
        if (e is HttpException) {
            e.response()?.errorBody()?.string()
            view?.showError("")
        } else {
            view?.showError("")
        }


    }

}
