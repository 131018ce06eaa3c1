package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm

import android.app.Activity
import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts

/** The booking confirmation's router (BaseContracts.ActivityRouter). */
class ConfirmBookingRouter(activity: Activity?) : BaseContracts.ActivityRouter(activity), ConfirmBookingContracts.Router
