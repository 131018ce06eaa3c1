/*
 * Declares a contract whose view can show and hide loading and report an error message, while the
 * presenter adds nothing beyond BaseMvpPresenter.
 */
package kerry.express.th.mobile.tracking.ui.conpreference.customerpreference

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object ConPreferenceContact {
    interface View : BaseMvpView {
        fun showLoading()
        fun hideLoading()
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View>
}
