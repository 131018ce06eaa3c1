/*
 * Stores one boolean per caller-given type in the "BETA_NEW_FEATURE" preference file. A type never
 * set reads as false, and setting it again overwrites the previous value.
 */
package kerry.express.th.mobile.tracking.utils

import com.iamhabib.easy_preference.EasyPreference

import kerry.express.th.mobile.tracking.application.MainApplication

class BetaFeatureManage {
    companion object {
        fun setBetaNewFeature(type:String, bool:Boolean) {
            EasyPreference.with(MainApplication.applicationContext(), "BETA_NEW_FEATURE")
                .addBoolean(type, bool)
                .save()
        }

        fun getBetaNewFeature(type:String):Boolean{
            return EasyPreference.with(MainApplication.applicationContext(), "BETA_NEW_FEATURE")
                .getBoolean(type, false)
        }
    }
}
