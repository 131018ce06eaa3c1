/*
 * Runs the nearest-location network request for the presenter. The request runs on the IO
 * scheduler, its result is delivered on the Android main thread, and it reports back through the
 * callback passed to getNearestLocation. Each subscription is kept in one CompositeDisposable so
 * unregister can cancel requests still in flight.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.ApiLocationModule
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse

class ServiceLocationNewInteractor(
  var output: ServiceLocationNewContracts.InteractorOutput?
): ServiceLocationNewContracts.Interactor {

  private val disposables = CompositeDisposable()

  override fun unregister() {
    // Clearing the disposables disposes pending subscriptions, so their callbacks don't fire after
    // the presenter is destroyed.
    disposables.clear()
    output = null
  }

  override fun getNearestLocation(
    lat: Double,
    lng: Double,
    output: (success: Boolean, response: LocationResponse?) -> Unit
  ) {
    // Inside this method, output refers to the callback parameter, not the output field. Success
    // passes (true, response), any error passes (false, null), and completion does nothing.
    disposables.add(ApiLocationModule.create().getLocationService(lat, lng)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer {
        output(true, it)
      }, Consumer {
        output(false, null)
      }, Action {

      }))
  }
}
