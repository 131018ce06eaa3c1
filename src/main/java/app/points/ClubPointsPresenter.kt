/*
 * Fetches the club profile and the transaction history through the CRM service and forwards the
 * results to an attached PointsView. Each load method subscribes on the IO scheduler and observes
 * on the Android main thread, so both the success and the failure handlers run on the UI thread
 * and may touch the view. Every handler reaches the view through a null-safe call, so a result
 * that arrives while view is null is dropped. Club info is also written to LoginPrefs before it is
 * shown, while transactions go straight to the view.
 */
package app.points

import android.content.Context
import co.th.common.base_response.ApiResponse
import app.api.CrmServiceFactory
import app.mapper.toLorvaLinResponseModel
import app.mvp.BasePresenter
import app.profile2.LoginPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import co.th.data.models.remote.profile.LorvaLinResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse
import kerry.express.th.mobile.tracking.application.MainApplication

class ClubPointsPresenter : BasePresenter<PointsView>(), PointsPresenter {

    private val context: Context by lazy {
        provideContext()
    }

    private fun provideContext(): Context {
        return MainApplication.getInstance()
    }

    private fun onClubLoaded(response: ApiResponse<LorvaLinResponse>){
        val model = response.toLorvaLinResponseModel()?.data
        // The model is null when mapping yields nothing or the mapped response has no data; in
        // that case the response's error message is shown, or an empty string if there is none.
        if (model != null) {
            // Store the club info locally before handing it to the view
            LoginPrefs(MainApplication.getInstance()).lorvaLinInfo = model
            view?.showClubInfo(model)
        } else {
            view?.showError(response.error?.message ?: "")
        }
    }

    private fun onClubLoadFailed(e: Throwable){
        // A throwable with no message produces an empty error string rather than null.
        view?.showError(e.message ?: "")
    }

    private fun onTransactionsLoaded(response: TransactionResponse){
        view?.showTransactions(response)
    }

    private fun onTransactionsFailed(e: Throwable){
        view?.showError(e.message ?: "")
    }

    override fun loadClubProfile() {
        CrmServiceFactory.getService().getLorvaLin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClubLoaded, this::onClubLoadFailed)
    }

    override fun loadTransactionHistory() {
        CrmServiceFactory.getService().getTransactionHistory(1, 5, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTransactionsLoaded, this::onTransactionsFailed)
    }

}
