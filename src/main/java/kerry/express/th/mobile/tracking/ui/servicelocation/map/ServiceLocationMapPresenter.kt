/*
 * Presenter for the map screen; it adds nothing to BaseMvpPresenterImpl.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.map

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl

class ServiceLocationMapPresenter : BaseMvpPresenterImpl<ServiceLocationMapContact.View>(),
        ServiceLocationMapContact.Presenter {

}
