package kerry.express.th.mobile.tracking.ui.lorvalin.card

import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.application.MainApplication
import kerryclubcard.LorvaLinPresenterContract
import kerryclubcard.LorvaLinView
import mapper.ResponseMapper
import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import preference.MemberPreference

class LorvaLinPresenter : BasePresenter<LorvaLinView>(), LorvaLinPresenterContract {
    private val context by lazy { MainApplication.Companion.appContext() }

    override fun onGetLorvaLinInfo() {
        ApiClient2.api().getLorvaLinInfo()
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .k(
                { response ->
                    val baseResponse = ResponseMapper.toLorvaLinModel(response)
                    // isHandled stays false when the mapper or body yields null or no view is
                    // attached, so each of these cases falls through to the error path.
                    var isHandled = false
                    baseResponse?.body()?.let { data ->
                        MemberPreference(MainApplication.Companion.appContext()).saveLorvaLin(data)
                        // This is true only when a view was attached to receive the data, while
                        // the preference is saved either way.
                        isHandled = viewOf()?.showLorvaLinInfo(data) != null
                    }

                    if (!isHandled) {
                        // With no error message the view gets an empty string.
                        viewOf()?.onError(response.error()?.message() ?: "")
                    }
                },
                { error ->
                    viewOf()?.onError(error.message ?: "")
                }
            )
    }

    override fun onGetTransaction() {
        // Requests only the first page of five entries, with both filters left null.
        ApiClient2.api().getTransactionHistory(1, 5, null, null)
            .o(hs.a_2.a())
            .f(tr.a_2.a())
            .k(
                { response ->
                    viewOf()?.showTransaction(response)
                },
                { error ->
                    viewOf()?.onError(error.message ?: "")
                }
            )
    }

}
