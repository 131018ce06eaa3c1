/*
 * Turns a latitude and longitude into address text with the platform Geocoder, using the
 * application context and the default locale. It takes only the first match and joins its lines,
 * each followed by a newline, and any exception gives an empty string.
 */
package kerry.express.th.mobile.tracking.extension

import android.location.Address
import android.location.Geocoder
import kerry.express.th.mobile.tracking.application.MainApplication
import java.util.Locale

fun String.completeAddress(lat: Double, lng: Double): String{
    val geocoder = Geocoder(MainApplication.applicationContext(), Locale.getDefault())
    val addresses: MutableList<Address>?
    return try {
        addresses = geocoder.getFromLocation(lat, lng,1)
        if(addresses!=null) {
            // An empty result list throws here and lands in the catch, which returns an empty
            // string.
            val returnedAddress = addresses[0]
            val strReturnedAddress = StringBuilder()
            for (i in 0..returnedAddress.maxAddressLineIndex) {
                strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
            }
            strReturnedAddress.toString()
        } else {
            ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
