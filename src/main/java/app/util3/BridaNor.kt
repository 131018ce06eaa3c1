/*
 * Keeps a COD e-mail and a created flag in the "COD" preference file; getEmail reads back what
 * setEmail last saved.
 */
package app.util3

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Stores the COD account flag and e-mail.
 */
class BridaNor {

  companion object {

    /**
     * Returns the default until setEmail has run.
     */
    fun getEmail(): String {
      return EasyPreference
              .with(MainApplication.instance, "COD")
              .getString("EMAIL", "")
    }

    /**
     * Only ever writes true; nothing here sets the flag back.
     */
    fun markBridaNorCreated() {
      EasyPreference
              .with(MainApplication.instance, "COD")
              .addBoolean("BRIDANOR", true)
              .save()
    }

    fun setEmail(email: String) {
      EasyPreference
              .with(MainApplication.instance, "COD")
              .addString("EMAIL", email)
              .save()
    }
  }
}
