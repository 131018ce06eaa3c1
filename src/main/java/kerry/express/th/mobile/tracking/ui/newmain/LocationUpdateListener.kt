/*
 * Each location fix from the smartlocation library is turned into a postal code by LocationCenter
 * and sent to OneSignal under the "postalCode" tag.
 */
package kerry.express.th.mobile.tracking.ui.newmain

import android.location.Location
import com.onesignal.OneSignal
import io.nlopez.smartlocation.OnLocationUpdatedListener
import kerry.express.th.mobile.tracking.utils.LocationCenter

object LocationUpdateListener : OnLocationUpdatedListener {
    override fun onLocationUpdated(location: Location) {
        OneSignal.sendTag(
            "postalCode",
            LocationCenter.postalCode(location.latitude, location.longitude)
        )
    }
}
