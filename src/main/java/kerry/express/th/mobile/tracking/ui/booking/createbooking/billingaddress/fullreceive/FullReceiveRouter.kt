package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import android.app.Activity

/**
 * The screen's router: holds its activity, which the screens it opens start from, until unregister.
 */
class FullReceiveRouter(activity: Activity) : FullReceiveContracts.Router {

    var activity: Activity? = activity
        private set

    override fun unregister() {
        activity = null
    }
}
