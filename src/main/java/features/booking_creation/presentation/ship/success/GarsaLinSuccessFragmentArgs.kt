/*
 * Holds the optional success-screen bundle as navigation arguments. It rebuilds that bundle from
 * an Android Bundle stored under the key "data".
 */
package features.booking_creation.presentation.ship.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.navigation.navigation_route.bundle.GarsaLinSuccessBundle
import java.io.Serializable

data class GarsaLinSuccessFragmentArgs(
  val data: GarsaLinSuccessBundle? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GarsaLinSuccessFragmentArgs {
      var garsaLinSuccessBundle: GarsaLinSuccessBundle?
      bundle.setClassLoader(GarsaLinSuccessFragmentArgs::class.java.getClassLoader())
      // A missing key gives null data rather than an error.
      if (bundle.containsKey("data")) {
        // This check depends only on the declared type, not on the bundle's contents, so for a
        // given build it either always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(GarsaLinSuccessBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(GarsaLinSuccessBundle::class.java)) {
          // A null stored under "data" passes through the nullable cast as null.
          garsaLinSuccessBundle = bundle.get("data") as GarsaLinSuccessBundle?
        } else {
          throw UnsupportedOperationException(GarsaLinSuccessBundle::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        garsaLinSuccessBundle = null
      }
      return GarsaLinSuccessFragmentArgs(garsaLinSuccessBundle)
    }
  }
}
