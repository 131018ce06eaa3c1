/*
 * Carries the single required model argument for the update-information screen and converts it to
 * and from an Android Bundle under the key "model". toBundle and fromBundle pick how the model is
 * stored at runtime, based on whether UpdateInformationBundle is Parcelable or Serializable. Both
 * sides must use the same key, and a missing or null model is rejected when read.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kerry.express.th.mobile.tracking.commons.bundle.UpdateInformationBundle
import androidx.navigation.NavArgs

data class NewUpdateInformationFragmentArgs(val model: UpdateInformationBundle) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UpdateInformationBundle::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateInformationBundle::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(UpdateInformationBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewUpdateInformationFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own model class when it is
            // unparcelled.
            bundle.setClassLoader(NewUpdateInformationFragmentArgs::class.java.getClassLoader())
            val model: UpdateInformationBundle
            if (bundle.containsKey("model")) {
                if (!Parcelable::class.java.isAssignableFrom(UpdateInformationBundle::class.java) && !Serializable::class.java.isAssignableFrom(UpdateInformationBundle::class.java)) {
                    throw UnsupportedOperationException(UpdateInformationBundle::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null throws instead of producing an args object
                // with a null model.
                model = bundle.get("model") as UpdateInformationBundle? ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }

            return NewUpdateInformationFragmentArgs(model)
        }
    }
}
