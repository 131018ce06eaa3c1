/*
 * Rebuilds the notification detail screen's navigation arguments from an Android Bundle, which
 * must hold a non-null NotificationDetailBundle under the key "bundle".
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kerry.express.th.mobile.tracking.commons.bundle.NotificationDetailBundle
import java.io.Serializable

data class NotificationDetailActivityArgs(
    val bundle: NotificationDetailBundle
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailActivityArgs {
            // The class loader is set before any value is read so that the custom
            // NotificationDetailBundle type can be restored from the Bundle.
            bundle.classLoader = NotificationDetailActivityArgs::class.java.classLoader
            val bundleValue: NotificationDetailBundle?
            if (!bundle.containsKey("bundle")) {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            } else {
                // The check looks at the declared type, not the stored value, so it gives the same
                // outcome on every call.
                if (!Parcelable::class.java.isAssignableFrom(NotificationDetailBundle::class.java) && !Serializable::class.java.isAssignableFrom(
                        NotificationDetailBundle::class.java
                    )
                ) {
                    throw UnsupportedOperationException(NotificationDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    bundleValue = bundle.get("bundle") as NotificationDetailBundle?
                    if (bundleValue == null) {
                        // A key that is present but holds null is rejected as well.
                        throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
                    } else {
                        return NotificationDetailActivityArgs(bundleValue)
                    }
                }
            }
        }
    }
}
