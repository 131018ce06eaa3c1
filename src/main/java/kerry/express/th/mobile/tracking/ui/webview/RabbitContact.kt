/*
 * Defines an MVP contract whose view gets onError or onRefreshTokenSuccess and whose presenter
 * declares nothing beyond BaseMvpPresenter.
 */
package kerry.express.th.mobile.tracking.ui.webview

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object RabbitContact {
    interface View : BaseMvpView {
        fun onError(msg: String)
        fun onRefreshTokenSuccess()
    }

    interface Presenter : BaseMvpPresenter<View>
}
