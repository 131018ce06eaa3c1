/*
 * Connects the fragment's view contract to the interactor. It forwards each coordinate pair to the
 * interactor and turns the callback into either onLocationSuccess or onError with a localized
 * message. The router is created only when the view supplies an Activity context, and onDestroy
 * releases the view, interactor and router in that order.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui

import android.app.Activity
import android.os.Bundle

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication

class ServiceLocationNewPresenter(
  var view: ServiceLocationNewContracts.View?
): ServiceLocationNewContracts.Presenter, ServiceLocationNewContracts.InteractorOutput {

  var interactor: ServiceLocationNewContracts.Interactor? = ServiceLocationNewInteractor(this)
  var router: ServiceLocationNewContracts.Router? = null
  /**
   * The application context is looked up on first use, which happens only when an error message is
   * needed.
   */
  private val context by lazy { MainApplication.applicationContext() }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // If the view's context isn't an Activity, router stays null and router?.unregister() in
    // onDestroy does nothing.
    val activity = view?.activityContext as? Activity
    if(activity != null) {
      router = ServiceLocationNewRouter(activity)
    }
  }

  override fun onDestroy() {
    // The view is cleared first, so any callback that still arrives finds view null and is
    // dropped.
    view = null
    interactor?.unregister()
    interactor = null
    router?.unregister()
    router = null
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun getNearestLocation(lat: Double, lng: Double) {
    interactor?.getNearestLocation(lat, lng) { success, response ->
      if(success) {
        view?.onLocationSuccess(response!!)
      }else if(!success) {
        // On failure the view gets the connection-error string from resources, whatever the cause
        // of the error.
        view?.onError(context.getString(R.string.txt_connection_error))
      }
    }
  }

}
