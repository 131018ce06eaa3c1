/*
 * Declares the roles of the nearest-service-location screen. The View receives either a
 * LocationResponse or an error message, the Presenter takes a coordinate pair, and the Interactor
 * reports back through a callback that carries a success flag and a nullable response.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui

import com.google.android.gms.maps.model.LatLng

import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse

object ServiceLocationNewContracts {
  interface View: BaseContracts.View {
    fun onLocationSuccess(res: LocationResponse)
    fun onError(msg: String)
  }

  interface Connect {
    fun updateLocation(location: LatLng)
  }

  interface Presenter: BaseContracts.Presenter {
    fun getNearestLocation(lat: Double, lng: Double)
  }

  interface Interactor: BaseContracts.Interactor {
    /**
     * In ServiceLocationNewInteractor, the response is non-null when success is true and null when
     * it is false. ServiceLocationNewPresenter relies on this when it unwraps the response with
     * !!.
     */
    fun getNearestLocation(lat: Double, lng: Double, output: (success: Boolean, response: LocationResponse?) -> Unit)
  }


  interface InteractorOutput: BaseContracts.InteractorOutput {

  }

  interface Router: BaseContracts.Router {

  }
}
