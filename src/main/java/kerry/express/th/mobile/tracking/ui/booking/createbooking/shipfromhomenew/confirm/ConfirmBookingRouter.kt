package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm

import android.app.Activity

/**
 * The screen's router: holds its activity, which the screens it opens start from, until unregister.
 */
class ConfirmBookingRouter(activity: Activity) : ConfirmBookingContracts.Router {

    var activity: Activity? = activity
        private set

    override fun unregister() {
        activity = null
    }
}
