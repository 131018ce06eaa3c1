/*
 * Builds the NavDirections used to go to the billing address form. The companion factory wraps a
 * PickupBillingAddressBookCreateBundle in a private action. That action reports the form's action
 * id and, when its arguments are read, puts the bundle into a Bundle under the key "data". Two
 * such actions compare equal when their data is equal.
 */
package features.booking_creation.presentation.billing

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.th.domain.entities.pickup_request.billing.PickupBillingAddressBookCreateBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R

class BillingAddressNavigation {

    private class ActionToBillingAddressFormFragment(private val data: PickupBillingAddressBookCreateBundle) : NavDirections {
        override val actionId: Int = R.id.actionToBillingAddressForm

        @Suppress("unused")
        @get:SuppressLint("SyntheticAccessor")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at runtime. Parcelable is tried first, so a type that
                // implements both interfaces goes in as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PickupBillingAddressBookCreateBundle::class.java)) {
                    @Suppress("Unchecked")
                    result.putParcelable("data", this.data as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(PickupBillingAddressBookCreateBundle::class.java)) {
                        result.putSerializable("data", this.data as Serializable)
                    } else {
                        // A type that is neither Parcelable nor Serializable fails only when
                        // arguments is read, not when the action is created.
                        throw UnsupportedOperationException(PickupBillingAddressBookCreateBundle::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is ActionToBillingAddressFormFragment) {
                return false
            }

            // Equality rests on data alone, which keeps it consistent with hashCode below.
            if (data != other.data) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String = "ActionBillingAddressListFragmentToBillingAddressFormFragment(data=${data})"
    }

    companion object DirectionsFactory {

        /**
         * This is the only way to get the action from outside, because the action class is
         * private.
         */
        fun actionToBillingAddressForm(data: PickupBillingAddressBookCreateBundle): NavDirections =
            ActionToBillingAddressFormFragment(data)

    }
}
