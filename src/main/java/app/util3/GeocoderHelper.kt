/*
 * Reverse-geocodes a latitude and longitude with a Thai-locale Geocoder on the application
 * context, asking for at most one result. The three methods return, in turn, the joined address
 * lines, the Address object, or the postal code. A null result or a thrown exception gives "" for
 * the string methods and null for getFirstAddress, and exceptions are printed instead of rethrown.
 */
package app.util3

import android.location.Address
import android.location.Geocoder
import android.util.Log
import kerry.express.th.mobile.tracking.application.MainApplication
import java.util.Locale

class GeocoderHelper {

    companion object{

        fun getAddressFromLocation(latitude: Double, longitude: Double): String {
            var strAdd = ""

            val geocoder = Geocoder(MainApplication.appContext, Locale("th", "TH"))
            try {
                // getFromLocation runs synchronously and can throw IOException when the geocoding
                // service is unavailable.
                val addresses: List<Address>? = geocoder.getFromLocation(latitude,longitude, 1)
                if (addresses != null) {
                    // An empty list makes this index throw, and the catch below turns that into
                    // "".
                    val returnedAddress: Address = addresses[0]
                        val strReturnedAddress = StringBuilder("")
                        // The lines are concatenated with no separator. When maxAddressLineIndex
                        // is -1 the loop does not run, and the result is "".
                        for (i in 0..returnedAddress.maxAddressLineIndex) {
                            strReturnedAddress.append(returnedAddress.getAddressLine(i))
                        }
                        strAdd = strReturnedAddress.toString()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return strAdd
        }

        fun getFirstAddress(latitude: Double, longitude: Double): Address? {
            val geocoder = Geocoder(MainApplication.appContext, Locale("th", "TH"))
            var result: Address?

            try {
                val addresses: List<Address>? = geocoder.getFromLocation(latitude,longitude, 1)
                if (addresses != null) {
                    // An empty list throws here, and the catch sets result to null.
                    result = addresses[0]
                } else {
                    result = null
                }
            } catch (e: java.lang.Exception) {
                result = null
                e.printStackTrace()
            }
            return result
        }

        fun getPostalCode2(latitude: Double, longitude: Double): String {
            val geocoder = Geocoder(MainApplication.appContext, Locale("th", "TH"))
            var postalCode = ""
            // These logs only trace the app language, the coordinates and the result count.
            Log.e("Postalcode: ", LocaleHelper.getAppLanguage())
            Log.e("lat_long ", "$latitude $longitude")

            try {
                val addresses: List<Address>? = geocoder.getFromLocation(latitude,longitude, 1)
                Log.e("address_size: ", addresses?.size.toString())
                if (addresses != null) {
                    val returnedAddress: Address = addresses[0]
                    Log.e("returnPostalCode", returnedAddress.postalCode)
                    // Any exception raised while reading or assigning the postal code leaves
                    // postalCode as "".
                    postalCode = returnedAddress.postalCode
                } else {
                    Log.e("returnPostalCode", "")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return postalCode
        }
    }
}
