package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import android.app.Activity
import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts

/** The billing form's router (BaseContracts.ActivityRouter). */
class FullReceiveRouter(activity: Activity?) : BaseContracts.ActivityRouter(activity), FullReceiveContracts.Router
