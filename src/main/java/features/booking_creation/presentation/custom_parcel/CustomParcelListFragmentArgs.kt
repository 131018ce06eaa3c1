/*
 * Carries the optional parcel-type model given to the list screen and rebuilds it from a Bundle in
 * the shape navArgs expects. fromBundle sets the class loader before reading so the model class
 * can be restored, and it gives null data when the "data" key is absent.
 */
package features.booking_creation.presentation.custom_parcel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.booking_creation.recipient.CustomParcelTypeModel
import java.io.Serializable

data class CustomParcelListFragmentArgs(
    val data: CustomParcelTypeModel? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomParcelListFragmentArgs {
            bundle.classLoader = CustomParcelListFragmentArgs::class.java.classLoader
            val model: CustomParcelTypeModel? = if (bundle.containsKey("data")) {
                // The check is made on the class, not the stored value. A key that is present but
                // holds null still yields null, while a model type that is neither Parcelable nor
                // Serializable throws.
                if (Parcelable::class.java.isAssignableFrom(CustomParcelTypeModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomParcelTypeModel::class.java)) {
                    bundle.get("data") as CustomParcelTypeModel?
                } else {
                    throw UnsupportedOperationException(CustomParcelTypeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return CustomParcelListFragmentArgs(model)
        }
    }
}
