/*
 * Turns a latitude/longitude pair into text using Android's Geocoder, with the application context
 * and the device's default locale. Both methods ask for at most one result and read only the first
 * Address: address joins all of its address lines, while postalCode returns only its postal code.
 * Any exception inside the try block is swallowed, including the one an empty result list causes,
 * and the method then returns its empty-string default.
 */
package kerry.express.th.mobile.tracking.utils

import co.th.common.utils.language.LanguageUtils
import android.location.Address
import android.location.Geocoder
import android.util.Log
import java.util.Locale
import kerry.express.th.mobile.tracking.application.MainApplication

class LocationCenter {

    companion object{

        /**
         * Obtain formatted address of the given coordinates
         *
         * @return [String] readable address of the given coordinates
         * */
        fun address(lat:Double, long:Double):String{
            // Stays "" unless the lookup and the line joining both succeed.
            var returnAddress = ""
            val geocoder = Geocoder(MainApplication.applicationContext(),Locale.getDefault())
            try{
                // getFromLocation is synchronous and blocks until the geocoder answers, so calling
                // it on the main thread stalls the UI.
                val addressList: List<Address> = geocoder.getFromLocation(lat, long, 1)
                if (addressList != null) {
                    // An empty result list makes this index throw; the catch below then turns that
                    // into an "" result.
                    val fetchedAddress = addressList[0]
                    val strAddress = StringBuilder()
                    // maxAddressLineIndex is -1 when the Address has no lines, which gives an
                    // empty range. Lines are appended with no separator, so lines "A" and "B"
                    // become "AB".
                    for (i in 0..fetchedAddress.maxAddressLineIndex) {
                        strAddress.append(fetchedAddress.getAddressLine(i))
                    }
                    returnAddress = strAddress.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return returnAddress
        }

        /**
         * Obtain postal code of the given coordinates
         *
         * @return [String]
         * */
        fun postalCode(lat:Double, long:Double):String{
            val geocoder = Geocoder(MainApplication.applicationContext(),Locale.getDefault())
            Log.e("Postalcode: ",LanguageUtils.getLanguage().toString())
            Log.e("lat_long ","$lat $long")
            var returnPostalCode = ""
            try{
                // Uses the same single-result lookup as address; the log calls around it only
                // trace the locale, the input and the result.
                val addressList: List<Address> = geocoder.getFromLocation(lat, long, 1)
                Log.e("address_size: ",addressList.size.toString())
                if (addressList != null) {
                    val fetchedAddress = addressList[0]
                    Log.e("returnPostalCode",fetchedAddress.postalCode)
                    returnPostalCode =  fetchedAddress.postalCode
                }else{
                    Log.e("returnPostalCode","")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return returnPostalCode
        }
    }
}
