/*
 * Rebuilds this screen's navigation arguments from a Bundle, where both keys are optional and fall
 * back to null when absent. fromBundle first sets the bundle's class loader, then checks that the
 * package model type is Parcelable or Serializable before reading "data", and reads
 * "isItemTypeClicked" as a plain string.
 */
package features.booking_creation.presentation.parcel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import java.io.Serializable

data class ParcelListFragmentArgs(
    val data: KerryPackageModel? = null,
    val isItemTypeClicked: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParcelListFragmentArgs {
            // Lets the Bundle find and instantiate the app's own classes when it unparcels the
            // stored model.
            bundle.classLoader = ParcelListFragmentArgs::class.java.getClassLoader()

            return ParcelListFragmentArgs(
                data = if (bundle.containsKey("data")) {
                    // If neither interface is implemented, reading fails with
                    // UnsupportedOperationException, but only when the "data" key is present.
                    if (!Parcelable::class.java.isAssignableFrom(KerryPackageModel::class.java) &&
                        !Serializable::class.java.isAssignableFrom(KerryPackageModel::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${KerryPackageModel::class.java.getName()} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // If the key is present but holds null, the result is null, the same as a
                    // missing key.
                    bundle.get("data") as KerryPackageModel?
                } else {
                    null
                },
                isItemTypeClicked = if (bundle.containsKey("isItemTypeClicked")) {
                    bundle.getString("isItemTypeClicked")
                } else {
                    null
                }
            )
        }
    }
}
