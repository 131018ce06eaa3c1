/*
 * Keeps notification flags in preference files reached through MainApplication.instance; each call
 * edits one key and saves at once, so the calls need no particular order.
 */
package app.util3

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Stores announcement and badge flags in preferences.
 */
class BadgeNotifier {

  companion object {

    /**
     * Clears the stored announcement entry rather than writing a value.
     */
    fun markAnnouncementNotified() {
      EasyPreference
              .with(MainApplication.instance, "NotiAnnoucement")
              .remove("ANNOUCEMENT")
              .save()
    }

    /**
     * A repeated type overwrites the earlier value.
     */
    fun setBadge(type: String, value: Boolean) {
      EasyPreference
              .with(MainApplication.instance, "BADGE")
              .addBoolean(type, value)
              .save()
    }
  }
}
