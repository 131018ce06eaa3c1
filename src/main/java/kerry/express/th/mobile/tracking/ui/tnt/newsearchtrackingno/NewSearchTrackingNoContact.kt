/*
 * Pairs the view and presenter interfaces for the tracking-number search screen; neither adds
 * members of its own.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newsearchtrackingno

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object NewSearchTrackingNoContact {

    interface View : BaseMvpView {

    }

    interface Presenter : BaseMvpPresenter<View> {

    }
}
