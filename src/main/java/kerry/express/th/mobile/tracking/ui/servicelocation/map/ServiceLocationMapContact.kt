/*
 * Contract for the service-location map: view and presenter types with no members of their own,
 * plus Connect, which receives a tapped map point.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.map

import com.google.android.gms.maps.model.LatLng

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView

object ServiceLocationMapContact {
    interface View : BaseMvpView

    interface Presenter : BaseMvpPresenter<View>

    interface Connect {
        fun updateLocation(location: LatLng)
    }
}
