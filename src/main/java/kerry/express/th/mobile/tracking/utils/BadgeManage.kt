/*
 * Stores badge state in two preference files. "BADGE" holds one boolean per caller-given type,
 * false when unset. "NotiAnnoucement" holds an announcement counter that reads 0 when absent.
 * addNotifyAnnoucementBadgeNumber reads then writes, so two calls on an empty store leave 2.
 * Clearing removes the key, so the next read is 0 again.
 */
package kerry.express.th.mobile.tracking.utils

import com.iamhabib.easy_preference.EasyPreference

import kerry.express.th.mobile.tracking.application.MainApplication

class BadgeManage {
    companion object {
        fun setNotifyBadge(type:String, bool:Boolean) {
            EasyPreference.with(MainApplication.applicationContext(), "BADGE")
                .addBoolean(type, bool)
                .save()
        }

        fun addNotifyAnnoucementBadgeNumber() {
            val number = getNotifyAnnoucementBadgeNumber() + 1
            EasyPreference.with(MainApplication.applicationContext(), "NotiAnnoucement")
                .addInt("ANNOUCEMENT", number)
                .save()
        }

        fun getNotifyAnnoucementBadgeNumber():Int {
            return EasyPreference.with(MainApplication.applicationContext(), "NotiAnnoucement")
                .getInt("ANNOUCEMENT", 0)
        }

        fun clearBadgeNumberNotiAnnoucement() {
            EasyPreference.with(MainApplication.applicationContext(), "NotiAnnoucement")
                .remove("ANNOUCEMENT")
                .save()
        }

        fun getNotifyBadge(type:String):Boolean {
            return EasyPreference.with(MainApplication.applicationContext(), "BADGE")
                .getBoolean(type, false)
        }
    }
}
