package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui

import android.app.Activity

/**
 * The service location screen's router: it holds the screen's activity until the presenter lets
 * go of it. The screen opens nothing through it yet.
 */
class ServiceLocationNewRouter(
  var activity: Activity?
): ServiceLocationNewContracts.Router {

  override fun unregister() {
    activity = null
  }
}
