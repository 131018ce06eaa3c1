/*
 * Reads device identifiers through the application context. Each method returns "" instead of
 * throwing when the read fails.
 */
package kerry.express.th.mobile.tracking.utils

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import kerry.express.th.mobile.tracking.application.MainApplication

class PhoneUtils {
    companion object{
        fun getImei():String{
            var imei = ""
            try {
                val telephonyManager = MainApplication.applicationContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // deviceId throws SecurityException when the app lacks the phone-state permission
                // it needs; the empty catch turns that into "".
                imei = telephonyManager.deviceId
            }catch (e:Exception){}

            return imei
        }

        fun getSecureDeviceID():String{
            var imei = ""
            try {
                // Reads the ANDROID_ID value from the secure settings table through the app's
                // content resolver.
                imei = Settings.Secure.getString(MainApplication.applicationContext().contentResolver, Settings.Secure.ANDROID_ID)
            }catch (e:Exception){}

            return imei
        }

    }
}
