package features.booking_creation.presentation.billing.creation

import android.os.Bundle
import androidx.navigation.NavArgs
import co.th.domain.entities.pickup_request.billing.PickupBillingAddressBookCreateBundle

/**
 * The form's arguments: the bundle that the billing list's navigation puts under "data".
 */
data class BillingAddressFormArgs(
    val bundle: PickupBillingAddressBookCreateBundle,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingAddressFormArgs {
            bundle.classLoader = BillingAddressFormArgs::class.java.classLoader
            // The argument is required, as the list always passes it.
            val data = bundle.getParcelable<PickupBillingAddressBookCreateBundle>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is missing and does not have an android:nullable=\"true\" attribute.")
            return BillingAddressFormArgs(data)
        }
    }
}
