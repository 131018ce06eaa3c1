/*
 * Builds navigation directions from the GarsaLin screen to address add, address list, billing info
 * list, the GarsaLin success screen and a web view. Callers use the companion factories, which
 * wrap the argument in a private NavDirections class with a fixed action id. The navigation
 * controller then reads actionId and arguments, and each read of arguments builds a new Bundle.
 * Equality and hash codes follow the wrapped argument, so two directions to the same target with
 * equal arguments compare equal.
 */
package features.booking_creation.presentation.ship.ship_now

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.navigation_route.bundle.AddressAddBundle
import app.navigation.navigation_route.bundle.AddressListBundle
import app.navigation.navigation_route.bundle.GarsaLinSuccessBundle
import co.th.domain.entities.web_view.WebViewBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R
import features.booking_creation.presentation.ship.NavShipShipmentDirections

/**
 * Holds no state of its own, and only the companion factories can be reached, because every action
 * class is private.
 */
class GarsaLinFragmentDirections  {
    /**
     * Carries an optional AddressAddBundle and places it under the key "data" when the navigation
     * controller asks for arguments.
     */
    private class ActionToAddressAdd(
        private val data: AddressAddBundle? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionGarsaLinToAddressAdd

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // The check looks at the declared class, not at the value, so null and non-null
                // data take the same branch. A Parcelable type is written with putParcelable and a
                // Serializable one with putSerializable. A type that is neither leaves the Bundle
                // with no "data" entry.
                if (Parcelable::class.java.isAssignableFrom(AddressAddBundle::class.java)) {
                    result.putParcelable("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(AddressAddBundle::class.java)) {
                    result.putSerializable("data", data as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAddressAdd) return false
            if (data != other.data) return false
            return true
        }

        /**
         * Null data hashes to 0, which agrees with equals treating two null-data actions as equal.
         */
        override fun hashCode(): Int = data.hashCode()

        override fun toString(): String =
            "ActionGarsaLinFragmentToAddressAddFragment(data=$data)"
    }

    private class ActionToAddressList(
        private val data: AddressListBundle? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionGarsaLinToAddressList

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // Uses the same type dispatch as the address-add action, so the receiver must read
                // "data" with the getter that matches how AddressListBundle is written.
                if (Parcelable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    result.putParcelable("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(AddressListBundle::class.java)) {
                    result.putSerializable("data", data as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAddressList) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int = data.hashCode()

        override fun toString(): String =
            "ActionGarsaLinFragmentToAddressListFragment(data=$data)"
    }

    private class ActionToBillingInfoList(
        private val isFromBillingInfoListActivity: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.actionGarsaLinToBillingInfoList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is fixed here whatever the factory's parameter is called
                // (isFromBillingInfoActivity), so any reader of the Bundle needs this exact
                // string. Being a primitive, it has no null case.
                result.putBoolean("isFromBillingInfoListActivity", this.isFromBillingInfoListActivity)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToBillingInfoList) return false
            if (isFromBillingInfoListActivity != other.isFromBillingInfoListActivity) return false
            return true
        }

        override fun hashCode(): Int = isFromBillingInfoListActivity.hashCode()

        override fun toString(): String =
            "ActionGarsaLinFragmentToBillingInfoListFragment(isFromBillingInfoListActivity=$isFromBillingInfoListActivity)"
    }

    private class ActionToGarsaLinSuccess(
        private val data: GarsaLinSuccessBundle? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionGarsaLinToGarsaLinSuccess

        override val arguments: Bundle
            @SuppressWarnings("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // GarsaLinSuccessBundle goes through the same Parcelable-then-Serializable check,
                // so a null data value still produces a "data" key, provided the type implements
                // one of the two.
                if (Parcelable::class.java.isAssignableFrom(GarsaLinSuccessBundle::class.java)) {
                    result.putParcelable("data", this.data)
                } else if (Serializable::class.java.isAssignableFrom(GarsaLinSuccessBundle::class.java)) {
                    result.putSerializable("data", data as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToGarsaLinSuccess) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int = data.hashCode()

        override fun toString(): String =
            "ActionGarsaLinFragmentToGarsaLinSuccessFragment(data=$data)"
    }

    companion object {
        /**
         * Each factory returns only the NavDirections interface. Passing null gives directions
         * whose arguments carry a null "data" value.
         */
        fun actionToAddressAdd(bundle: AddressAddBundle?): NavDirections = ActionToAddressAdd(bundle)

        fun actionToAddressList(bundle: AddressListBundle?): NavDirections = ActionToAddressList(bundle)

        /**
         * Called with no argument, this stores false, the same as the class default.
         */
        fun actionToBillingInfoList(isFromBillingInfoActivity: Boolean = false): NavDirections = ActionToBillingInfoList(isFromBillingInfoActivity)

        fun actionToGarsaLinSuccess(data: GarsaLinSuccessBundle?): NavDirections = ActionToGarsaLinSuccess(data)

        /**
         * Unlike the other actions, this one is built by the shared NavShipShipmentDirections instance, so its
         * action id and arguments are set there and not in this file.
         */
        fun actionToWebView(model: WebViewBundle): NavDirections = NavShipShipmentDirections.instance.actionToWebView(model)
    }
}
