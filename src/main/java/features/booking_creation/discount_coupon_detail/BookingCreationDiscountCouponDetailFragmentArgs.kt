/*
 * Rebuilds this fragment's single integer argument from a navigation Bundle, using 0 when the
 * "data" key is absent.
 */
package features.booking_creation.discount_coupon_detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingCreationDiscountCouponDetailFragmentArgs(
    val data: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCreationDiscountCouponDetailFragmentArgs {
            // Sets the class loader before any read so the Bundle can unpack its contents with
            // this app's classes.
            bundle.classLoader = BookingCreationDiscountCouponDetailFragmentArgs::class.java.classLoader
            return BookingCreationDiscountCouponDetailFragmentArgs(
                if (bundle.containsKey("data")) {
                    bundle.getInt("data")
                } else {0}
            )
        }
    }
}
