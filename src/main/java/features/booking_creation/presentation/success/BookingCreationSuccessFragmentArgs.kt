/*
 * Holds the single required bookingNo argument and rebuilds it from a navigation Bundle.
 */
package features.booking_creation.presentation.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingCreationSuccessFragmentArgs(val bookingNo: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCreationSuccessFragmentArgs {
            // The class loader is set before reading. An IllegalArgumentException is thrown when
            // the key is absent or maps to null, so every instance holds a non-null booking
            // number.
            bundle.classLoader = BookingCreationSuccessFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("bookingNo")) {
                throw IllegalArgumentException("Required argument \"bookingNo\" is missing and does not have an android:defaultValue")
            }
            return BookingCreationSuccessFragmentArgs(bundle.getString("bookingNo") ?: throw IllegalArgumentException("Argument \"bookingNo\" is marked as non-null but was passed a null value."))
        }
    }
}
