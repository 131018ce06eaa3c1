/*
 * Presenter for the location detail screen, adding nothing beyond the base presenter's behavior.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.detail

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class MapDetailPresenter : BaseMvpPresenterImpl<MapDetailContact.View>(), MapDetailContact.Presenter{

}
