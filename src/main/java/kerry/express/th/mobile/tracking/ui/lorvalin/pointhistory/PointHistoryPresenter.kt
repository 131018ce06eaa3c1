/*
 * Fetches a page of point transactions from the API on an IO thread. It then hands either the
 * result or a connection-error message to the attached view on the main thread.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.pointhistory

import android.content.Context
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.BasePresenter
import pointhistory.PointHistoryPresenter as PointHistoryPresenterContract
import pointhistory.PointHistoryView

class PointHistoryPresenter : BasePresenter<PointHistoryView>(),
    PointHistoryPresenterContract {

    private val context: Context by lazy {
        MainApplication.appContext()
    }

    /**
     * Null type and category become empty strings. They are then passed, in order, as the from and
     * to arguments of fetchTransactions.
     */
    override fun loadTransactions(page: Int, limit: Int, type: String?, category: String?) = fetchTransactions(page, limit, type.orEmpty(), category.orEmpty())

    fun fetchTransactions(page: Int, size: Int, from: String, to: String) {
        ApiModule.create()
            .getPointTransaction(page, size, from, to)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The view is read when the result arrives; if it is null at that point, the
                // result is dropped.
                view?.showTransactions(it)
            }, {
                // Every failure shows the same localized message, and the throwable itself is not
                // inspected.
                view?.showError(context.getString(R.string.txt_connection_error))
            }, { onComplete() })
    }

    private fun onComplete() {

    }
}
