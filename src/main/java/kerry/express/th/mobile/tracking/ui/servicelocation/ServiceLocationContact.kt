/*
 * Defines the contract for finding service locations near a coordinate: the presenter takes a
 * latitude and longitude, and the view has two onLocationSuccess overloads, one for each response
 * type, plus onError with a message.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.location.LocationRes
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse

object ServiceLocationContact {
    interface View : BaseMvpView {

        fun onLocationSuccess(res : LocationRes)
        fun onLocationSuccess(res : LocationResponse)

        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getNearestLocation(
            lat: Double,
            lng: Double
        )
    }
}
