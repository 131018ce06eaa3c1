package pi

import app.mvp.MvpView
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.PelleTraListResponse

/**
 * What the bank list presenter reports back to PelleTraSelectActivity.
 */
interface PelleTraSelectView : MvpView {
    fun showBankList(res: PelleTraListResponse)
    fun showError(msg: String)
}

/**
 * Loads the banks that a COD account can be opened with.
 */
interface PelleTraPresenter : Presenter<PelleTraSelectView> {
    fun loadBankList()
}
