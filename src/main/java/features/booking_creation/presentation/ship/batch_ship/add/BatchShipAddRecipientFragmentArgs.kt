/*
 * Carries this screen's navigation arguments: one optional bundle read from the "data" key of an
 * Android Bundle.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import android.os.Bundle
import android.os.Parcelable
import app.navigation.navigation_route.bundle.BatchShipAddRecipientBundle
import java.io.Serializable
import androidx.navigation.NavArgs

data class BatchShipAddRecipientFragmentArgs(
    val data: BatchShipAddRecipientBundle? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragmentArgs {
            // Sets the class loader before any read, so the stored bundle object can be rebuilt
            // from the Parcel.
            bundle.classLoader = features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragmentArgs::class.java.classLoader
            val __data : BatchShipAddRecipientBundle?
            if (bundle.containsKey("data")) {
                // The value is cast only when the bundle type is Parcelable or Serializable;
                // otherwise an UnsupportedOperationException is thrown, even though the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(BatchShipAddRecipientBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(BatchShipAddRecipientBundle::class.java)) {
                    __data = bundle.get("data") as BatchShipAddRecipientBundle?
                } else {
                    throw UnsupportedOperationException(
                        BatchShipAddRecipientBundle::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key gives args with null data, not an error.
                __data = null
            }
            return features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragmentArgs(__data)
        }
    }
}
