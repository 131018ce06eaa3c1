/*
 * Persists beta feature switches as booleans keyed by type in one preference file, so the value
 * passed to setEnabled is what isEnabled later returns.
 */
package app.util3

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Reads and stores beta feature flags.
 */
class BetaFeatures {

  companion object {
    /**
     * A type that was never set reads as false.
     */
    fun isEnabled(type: String): Boolean {
      return EasyPreference
              .with(MainApplication.instance, "BETA_NEW_FEATURE")
              .getBoolean(type, false)
    }

    fun setEnabled(type: String, value: Boolean) {
      EasyPreference
              .with(MainApplication.instance, "BETA_NEW_FEATURE")
              .addBoolean(type, value)
              .save()
    }
  }
}
