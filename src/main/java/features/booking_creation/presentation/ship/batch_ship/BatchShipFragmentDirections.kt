/*
 * Builds the NavDirections that the batch ship screen hands to the Navigation component to reach
 * recipient entry, address list, address add, billing info list, a success screen and a web view.
 * The companion's factory functions are the public entry. Five of them wrap their argument in a
 * private data class, whose actionId picks the navigation action and whose arguments getter builds
 * a fresh Bundle on every read. Only the webView route is built elsewhere.
 */
package features.booking_creation.presentation.ship.batch_ship

import android.os.Bundle
import android.os.Parcelable
import app.navigation.navigation_route.bundle.AddressAddBundle
import app.navigation.navigation_route.bundle.AddressListBundle
import app.navigation.navigation_route.bundle.BatchShipAddRecipientBundle
import app.navigation.navigation_route.bundle.GarsaLinSuccessBundle
import co.th.domain.entities.web_view.WebViewBundle
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R
import features.booking_creation.presentation.ship.NavShipShipmentDirections

/**
 * Navigation actions out of the batch ship screen; each factory pairs an action id from
 * R.id with the arguments Bundle the destination reads.
 */
class BatchShipFragmentDirections {
    /**
     * The factories accept nullable bundles. A null argument still produces a "data" entry holding
     * null, whichever branch below stores it.
     */
    companion object {

        fun batchShipAddRecipient(data: BatchShipAddRecipientBundle?): NavDirections =
            BatchShipAddRecipientAction(data)

        fun addressList(data: AddressListBundle?): NavDirections =
            AddressListAction(data)

        fun garsaLinSuccess(data: GarsaLinSuccessBundle?): NavDirections =
            GarsaLinSuccessAction(data)

        /**
         * Defaults to false, so a caller that omits the flag sends false under
         * "isFromBillingInfoListActivity".
         */
        fun billingInfoList(
            isFromBillingInfoListActivity: Boolean = false,
        ): NavDirections = BillingInfoListAction(isFromBillingInfoListActivity)

        /**
         * Delegates to the shared NavShipShipmentDirections factory rather than a local action class, so its id
         * and arguments are defined there.
         */
        fun webView(model: WebViewBundle): NavDirections =
            NavShipShipmentDirections.Companion.webView(model)

        fun addressAdd(data: AddressAddBundle?): NavDirections =
            AddressAddAction(data)
    }

    /**
     * As a data class, equality and hashCode come from the data field, so two actions with equal
     * bundles compare equal. toString is overridden to print the action name instead of the class
     * name.
     */
    private data class GarsaLinSuccessAction(
        val data: GarsaLinSuccessBundle? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionBatchShipFragmentToGarsaLinSuccessFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // Tests the declared bundle class, not the runtime value, so the branch is fixed
                // per type and still works when data is null. Parcelable is checked first, so a
                // type implementing both interfaces is stored with putParcelable. If the type is
                // neither, the returned Bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(GarsaLinSuccessBundle::class.java)) {
                    putParcelable("data", data)
                } else if (java.io.Serializable::class.java.isAssignableFrom(GarsaLinSuccessBundle::class.java)) {
                    // Casting to the nullable Serializable? type lets a null data pass through as
                    // null instead of throwing.
                    putSerializable("data", data as java.io.Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionBatchShipFragmentToGarsaLinSuccessFragment(data=$data)"
        }
    }

    private data class BillingInfoListAction(
        val isFromBillingInfoListActivity: Boolean = false,
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionBatchShipFragmentToBillingInfoListFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // The key is a literal string, so renaming the property leaves the stored key
                // unchanged.
                putBoolean("isFromBillingInfoListActivity", isFromBillingInfoListActivity)
            }
        }

        override fun toString(): String {
            return "ActionBatchShipFragmentToBillingInfoListFragment(isFromBillingInfoListActivity=$isFromBillingInfoListActivity)"
        }
    }

    private data class AddressAddAction(
        val data: AddressAddBundle? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionBatchShipFragmentToAddressAddFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // Same storage rule as the success action: Parcelable is tried first, then
                // Serializable, under the key "data".
                if (Parcelable::class.java.isAssignableFrom(AddressAddBundle::class.java)) {
                    putParcelable("data", data)
                } else if (java.io.Serializable::class.java.isAssignableFrom(AddressAddBundle::class.java)) {
                    putSerializable("data", data as java.io.Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionBatchShipFragmentToAddressAddFragment(data=$data)"
        }
    }

    private data class AddressListAction(
        val data: AddressListBundle? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionBatchShipFragmentToAddressListFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // Same Parcelable-then-Serializable rule, keyed "data".
                if (Parcelable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    putParcelable("data", data)
                } else if (java.io.Serializable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    putSerializable("data", data as java.io.Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionBatchShipFragmentToAddressListFragment(data=$data)"
        }
    }

    private data class BatchShipAddRecipientAction(
        val data: BatchShipAddRecipientBundle? = null,
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionBatchShipFragmentToBatchShipAddRecipientFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                // Same Parcelable-then-Serializable rule, keyed "data".
                if (Parcelable::class.java.isAssignableFrom(BatchShipAddRecipientBundle::class.java)) {
                    putParcelable("data", data)
                } else if (java.io.Serializable::class.java.isAssignableFrom(BatchShipAddRecipientBundle::class.java)) {
                    putSerializable("data", data as java.io.Serializable?)
                }
            }
        }

        override fun toString(): String {
            return "ActionBatchShipFragmentToBatchShipAddRecipientFragment(data=$data)"
        }
    }
}
