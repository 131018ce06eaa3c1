/*
 * Keeps a first-launch flag in the "APP" preference store, and one boolean per topic name in the
 * "FCM" store. is1stOpen reports true until set1stOpen has been called once. isSubScribe reports
 * false for any topic that was never set or has since been removed.
 */
package kerry.express.th.mobile.tracking.utils

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.application.MainApplication

class NotificationCenter {

    companion object{
        fun set1stOpen(){
            EasyPreference.with(MainApplication.applicationContext(), "APP")
                .addBoolean("1st",false).save()
        }

        fun is1stOpen():Boolean{
            return EasyPreference.with(MainApplication.applicationContext(), "APP").getBoolean("1st",true)
        }

        fun setTopic(topic : String){
            EasyPreference.with(MainApplication.applicationContext(), "FCM")
                .addBoolean(topic,true).save()
        }

        fun isSubScribe(topic : String):Boolean{
            return EasyPreference.with(MainApplication.applicationContext(), "FCM").getBoolean(topic,false)
        }

        fun removeTopic(topic : String){
            EasyPreference.with(MainApplication.applicationContext(), "FCM").remove(topic).save()
        }
    }

}
