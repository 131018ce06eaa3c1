/*
 * Builds the navigation actions this screen can take: to the address list, to the sender location
 * form, and back. Each action pairs a fixed action id with a Bundle that holds its optional
 * argument under "data". Callers get the actions only through the factory functions in the
 * companion object.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import kerry.express.th.mobile.tracking.R
import features.booking_creation.presentation.ship.NavShipShipmentDirections
import android.os.Bundle
import android.os.Parcelable
import app.navigation.navigation_route.bundle.AddressListBundle
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import java.io.Serializable
import androidx.navigation.NavDirections

class BatchShipAddRecipientFragmentDirections {
    private class ToAddressListAction(
        private val data: AddressListBundle? = null
    ): NavDirections {
        override val actionId = R.id.actionToAddressList
        /**
         * Builds a new Bundle on every read. Parcelable is checked first, so Serializable is used
         * only when the type is not Parcelable. If the type is neither, the Bundle comes back
         * empty with no "data" key.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    __result.putParcelable("data", data)
                } else if (Serializable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    __result.putSerializable("data", this.data as Serializable?)
                }
                return __result
            }
        /**
         * Two actions are equal when their data is equal, so separate instances that carry the
         * same bundle compare as the same navigation.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAddressListAction) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            // Null data hashes to 0, which agrees with equals, since two null-data actions are
            // equal.
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionBatchShipAddRecipientFragmentToAddressListFragment(data=$data)"
        }
    }

    private class ToSenderLocationFormAction(
        private val data: co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel? = null
    ): NavDirections {
        override val actionId = R.id.actionToSenderLocationForm
        /**
         * Follows the same Parcelable-first, then Serializable rule as the address list action,
         * with BookingCreationSenderLocationModel as the argument type.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                    __result.putParcelable("data", data)
                } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                    __result.putSerializable("data", this.data as Serializable?)
                }
                return __result
            }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSenderLocationFormAction) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionBatchShipAddRecipientFragmentToBookingCreationSenderLocationFormFragment(data=$data)"
        }
    }

    companion object Directions {
        /**
         * Passing null is allowed: the action is still built, and its Bundle stores null under
         * "data".
         */
        fun toAddressList(bundle: AddressListBundle?): NavDirections = ToAddressListAction(bundle)

        /**
         * popBack delegates to NavShipShipmentDirections and carries no arguments of its own.
         */
        fun popBack(): NavDirections = NavShipShipmentDirections.popBack()

        fun toSenderLocationForm(model: BookingCreationSenderLocationModel?): NavDirections = ToSenderLocationFormAction(model)
    }
}
