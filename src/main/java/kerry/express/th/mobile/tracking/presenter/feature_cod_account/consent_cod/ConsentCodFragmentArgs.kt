/*
 * Moves the consent screen's CodConsentBundle argument between a navigation Bundle and a typed
 * object under the key "model". toBundle stores it as Parcelable or Serializable, depending on
 * which interface CodConsentBundle implements. fromBundle reads it back and throws
 * IllegalArgumentException if the key is missing or the stored value is null.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kerry.express.th.mobile.tracking.commons.bundle.CodConsentBundle
import androidx.navigation.NavArgs

data class ConsentCodFragmentArgs(
  val model: CodConsentBundle,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the instance. Parcelable is tested first, so a
    // class that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CodConsentBundle::class.java)) {
      result.putParcelable("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodConsentBundle::class.java)) {
      result.putSerializable("model", this.model as Serializable)
    } else {
      throw UnsupportedOperationException(CodConsentBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConsentCodFragmentArgs {
      // The class loader is set before the read so the stored model's class can be resolved when
      // the bundle is unparcelled.
      bundle.setClassLoader(ConsentCodFragmentArgs::class.java.classLoader)
      val __model : CodConsentBundle?
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(CodConsentBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(CodConsentBundle::class.java)) {
          // bundle.get returns the value whichever way it was stored, so one cast covers both the
          // Parcelable and the Serializable case.
          __model = bundle.get("model") as CodConsentBundle?
        } else {
          throw UnsupportedOperationException(CodConsentBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two failures give different messages.
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return ConsentCodFragmentArgs(__model)
    }
  }
}
