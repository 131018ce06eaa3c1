/*
 * Builds this activity's typed arguments from a launch Bundle, following the Navigation NavArgs
 * pattern. fromBundle checks three things and throws on any failure: that the "bundle" key exists,
 * that NotificationDetailBundle can be stored in a Bundle, and that the stored value is non-null.
 * If all checks pass, it wraps the value. Callers must therefore put a non-null
 * NotificationDetailBundle under "bundle" before launching.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kerry.express.th.mobile.tracking.commons.bundle.NotificationDetailBundle

data class ETaxInvoiceActivityArgs(val bundle: NotificationDetailBundle) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ETaxInvoiceActivityArgs {
            // The class loader is set before reading so that the stored object can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(ETaxInvoiceActivityArgs::class.java.classLoader)
            if (!bundle.containsKey("bundle")) {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            }
            // This check tests the declared class, not the stored value, so it gives the same
            // outcome on every call.
            if (!Parcelable::class.java.isAssignableFrom(NotificationDetailBundle::class.java) &&
                !Serializable::class.java.isAssignableFrom(NotificationDetailBundle::class.java)
            ) {
                throw UnsupportedOperationException(
                    NotificationDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val args = bundle.get("bundle") as NotificationDetailBundle?
                ?: throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
            return ETaxInvoiceActivityArgs(args)
        }
    }
}
