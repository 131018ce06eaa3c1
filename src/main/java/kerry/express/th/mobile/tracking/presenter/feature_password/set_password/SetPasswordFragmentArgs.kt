/*
 * Reads the set-password screen's arguments back out of a Bundle, mirroring how the login-password
 * action writes them under "model". fromBundle requires that key to be present, though its value
 * may be null, and wraps what it finds in SetPasswordFragmentArgs.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.set_password

import android.os.Bundle
import android.os.Parcelable
import co.th.domain.commons.bundle.SetPasswordBundle
import java.io.Serializable
import androidx.navigation.NavArgs

public data class SetPasswordFragmentArgs(
  public val model: SetPasswordBundle?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SetPasswordFragmentArgs {
      // Setting the class loader first lets the bundle unpack the app's own classes when the
      // "model" value is read.
      bundle.setClassLoader(SetPasswordFragmentArgs::class.java.classLoader)
      val __model : SetPasswordBundle?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(SetPasswordBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(SetPasswordBundle::class.java)) {
          __model = bundle.get("model") as SetPasswordBundle?
        } else {
          throw UnsupportedOperationException(SetPasswordBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return SetPasswordFragmentArgs(__model)
    }
  }
}
