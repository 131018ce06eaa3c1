/*
 * Declares the splash screen's MVP pair: an empty view contract and a presenter bound to it.
 */
package kerry.express.th.mobile.tracking.ui.splash

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object SplashContact {
    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
