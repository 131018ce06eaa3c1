/*
 * Fetches a page of point transactions from the CRM API on the io scheduler. It hands the
 * response, or a fixed error message, to the attached view on the main thread.
 */
package pointhistory

import android.content.Context
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse
import kerry.express.th.mobile.tracking.application.MainApplication

class PointHistoryPresenterImpl : BasePresenter<PointHistoryView>(), PointHistoryPresenter {
    /**
     * Lazy, so the application context is read only when the first error message is built.
     */
    private val context: Context by lazy { MainApplication.applicationContext() }

    override fun loadTransactions(page: Int, limit: Int, type: String?, category: String?) {
        // Results are observed on the main thread because they update the view. Every error shows
        // the same string resource whatever its cause, and a null view drops the outcome.
        CrmServiceFactory.getApi()
            .getTransactions(page, limit, type, category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: TransactionResponse? ->
                    view?.showTransactions(
                        response!!
                    )
                },
                { _: Throwable? -> view?.showError(context.getString(R.string.something_went_wrong)) },
                {

                })
    }
}
