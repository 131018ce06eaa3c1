/*
 * Pairs an empty View and Presenter contract for this detail screen on the base MVP types.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.detail

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object MapDetailContact {

    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
