/*
 * Reads the activity's one required argument out of a Bundle into a NavArgs data class. It throws
 * instead of returning a partial result.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kerry.express.th.mobile.tracking.commons.bundle.NotificationDetailBundle

data class ETaxDeliverySuccessActivityArgs(
    val bundle: NotificationDetailBundle
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ETaxDeliverySuccessActivityArgs {
            // The class loader is set first so the bundle can unparcel the custom
            // NotificationDetailBundle type.
            bundle.classLoader = ETaxDeliverySuccessActivityArgs::class.java.classLoader
            val __bundle : NotificationDetailBundle?
            if (bundle.containsKey("bundle")) {
                // This check looks only at the declared class, so it gives the same outcome on
                // every call. The cast then takes whatever Parcelable or Serializable value is
                // stored under the key.
                if (Parcelable::class.java.isAssignableFrom(NotificationDetailBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)) {
                    __bundle = bundle.get("bundle") as NotificationDetailBundle?
                } else {
                    throw UnsupportedOperationException(NotificationDetailBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicit null under the key gets a different message from a missing key,
                // which separates the two cases.
                if (__bundle == null) {
                    throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            }
            // __bundle is non-null here because every null or missing path has already thrown.
            return ETaxDeliverySuccessActivityArgs(__bundle)
        }
    }
}
