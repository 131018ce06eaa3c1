/*
 * Keeps announcement state in the "Announce" preference file. It holds an ID string, which reads
 * empty when unset or after removeAnnounceId, and an isShow flag that reads true until
 * setNotShowAnnounceAgain stores false. Only setNotShowAnnounceAgain writes isShow, and removing
 * the ID leaves that flag untouched.
 */
package kerry.express.th.mobile.tracking.utils

import com.iamhabib.easy_preference.EasyPreference

import kerry.express.th.mobile.tracking.application.MainApplication

class AnnouncePageCenter {
    companion object {
        fun setAnnounceId(id:String) {
            EasyPreference.with(MainApplication.applicationContext(), "Announce")
                .addString("ID", id)
                .save()
        }

        fun currentId():String {
            return EasyPreference.with(MainApplication.applicationContext(), "Announce")
                .getString("ID","")
        }

        fun setNotShowAnnounceAgain() {
            EasyPreference.with(MainApplication.applicationContext(), "Announce")
                .addBoolean("isShow", false)
                .save()
        }

        fun isShowAnnounceAgain(): Boolean {
            return EasyPreference.with(MainApplication.applicationContext(), "Announce")
                .getBoolean("isShow", true)
        }

        fun removeAnnounceId() {
            EasyPreference.with(MainApplication.applicationContext(), "Announce")
                .remove("ID")
                .save()
        }
    }
}
