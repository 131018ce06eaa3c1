/*
 * Builds the navigation action from the billing list to the billing add screen, carrying an
 * optional BillingInfoAddBundle under the key data.
 */
package features.booking_creation.presentation.ship.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.navigation_route.bundle.BillingInfoAddBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R

class BillingInfoListFragmentDirections private constructor() {
    private class ActionToBillingInfoAdd(
        private val data: BillingInfoAddBundle? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionBillingInfoListToBillingInfoAdd

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The bundle type decides whether data is stored as Parcelable or Serializable; if
                // it is neither, the key is left out and arguments is an empty Bundle.
                if (Parcelable::class.java.isAssignableFrom(BillingInfoAddBundle::class.java)) {
                    result.putParcelable("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(BillingInfoAddBundle::class.java)) {
                    result.putSerializable("data", data as Serializable?)
                }
                return result
            }

        /**
         * actionId is fixed, so two actions are equal whenever their data is equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToBillingInfoAdd) return false
            return data == other.data
        }

        /**
         * A null data hashes to 0.
         */
        override fun hashCode(): Int = data.hashCode()

        override fun toString(): String =
            "ActionBillingInfoListFragmentToBillingInfoAddFragment(data=$data)"
    }

    companion object {
        fun actionToBillingInfoAdd(data: BillingInfoAddBundle? = null): NavDirections = ActionToBillingInfoAdd(data)
    }
}
