/*
 * Binds the base presenter implementation to the search screen's view contract and adds no
 * behaviour of its own.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newsearchtrackingno

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class NewSearchTrackingNoPresenter : BaseMvpPresenterImpl<NewSearchTrackingNoContact.View>(), NewSearchTrackingNoContact.Presenter {


}
