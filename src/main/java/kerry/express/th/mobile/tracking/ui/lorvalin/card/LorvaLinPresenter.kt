/*
 * Loads the loyalty club profile and a short transaction history from the CRM API, running each
 * request on the IO scheduler and passing results to the attached view on the main thread. The
 * profile response is mapped first, and its data is saved to LoginPrefs before the view sees it.
 * The error path runs when there is no data or no view.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.card

import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.application.MainApplication
import app.points.PointsPresenter
import app.points.PointsView
import app.mapper.toLorvaLinResponseModel
import app.api.CrmServiceFactory
import app.profile2.LoginPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LorvaLinPresenter : BasePresenter<PointsView>(), PointsPresenter {
    private val context by lazy { MainApplication.Companion.appContext() }

    override fun loadClubProfile() = onGetLorvaLinInfo()

    override fun loadTransactionHistory() = onGetTransaction()

    fun onGetLorvaLinInfo() {
        CrmServiceFactory.api().getLorvaLinInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val baseResponse = response.toLorvaLinResponseModel()
                    var isHandled = false
                    baseResponse.data?.let { data ->
                        LoginPrefs(MainApplication.getInstance()).lorvaLinInfo = data
                        // The safe call returns null when no view is attached, so isHandled stays
                        // false and the error branch runs, even though the data was already saved
                        // to prefs.
                        isHandled = view?.showClubInfo(data) != null
                    }

                    // Reached when the mapped data is null or no view took it; the message comes
                    // from the raw response, with an empty string when absent.
                    if (!isHandled) {
                        view?.showError(response.error?.message ?: "")
                    }
                },
                { error ->
                    view?.showError(error.message ?: "")
                }
            )
    }

    fun onGetTransaction() {
        // The arguments are fixed, so every call asks for the same query.
        CrmServiceFactory.api().getTransactionHistory(1, 5, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showTransactions(response)
                },
                { error ->
                    view?.showError(error.message ?: "")
                }
            )
    }

}
