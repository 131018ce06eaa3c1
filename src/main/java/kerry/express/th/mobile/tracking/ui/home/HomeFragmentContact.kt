/*
 * Declares an empty home view contract and a presenter contract bound to that view type.
 */
package kerry.express.th.mobile.tracking.ui.home

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object HomeFragmentContact {
    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<HomeFragmentContact.View> {

    }
}
