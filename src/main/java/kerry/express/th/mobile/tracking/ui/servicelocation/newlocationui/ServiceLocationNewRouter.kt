package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui

import android.app.Activity
import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts

/** The service location screen's router (BaseContracts.ActivityRouter); the screen opens nothing through it yet. */
class ServiceLocationNewRouter(activity: Activity?) : BaseContracts.ActivityRouter(activity), ServiceLocationNewContracts.Router
