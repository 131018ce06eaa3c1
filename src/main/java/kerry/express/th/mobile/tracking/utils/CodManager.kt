/*
 * Keeps two values in the "COD" preference file: an email string, empty until setCodEmail stores
 * one, and the BRIDANOR flag. setBridaNor can only turn that flag on, since no method here writes
 * false.
 */
package kerry.express.th.mobile.tracking.utils

import com.iamhabib.easy_preference.EasyPreference

import kerry.express.th.mobile.tracking.application.MainApplication

class CodManager {
    companion object {
        fun codEmail():String {
            return EasyPreference.with(MainApplication.applicationContext(), "COD")
                .getString("EMAIL","")
        }

        /**
         * Overwrites any earlier email, and an empty string reads back the same as never set.
         */
        fun setCodEmail(email:String) {
            EasyPreference.with(MainApplication.applicationContext(), "COD")
                .addString("EMAIL", email).save()
        }

        fun setBridaNor() {
            EasyPreference.with(MainApplication.applicationContext(), "COD")
                .addBoolean("BRIDANOR", true)
                .save()
        }

        /**
         * Reads false until setBridaNor has been called on this install.
         */
        fun hasBridaNor():Boolean {
            return EasyPreference.with(MainApplication.applicationContext(), "COD")
                .getBoolean("BRIDANOR", false)
        }
    }
}
