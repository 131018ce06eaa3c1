/*
 * Builds the NavDirections objects the recipient info screen passes to the navigation component,
 * each pairing an action resource id with a Bundle of arguments. The companion factories are the
 * only public entry points. Actions without arguments wrap the id in ActionOnlyNavDirections,
 * three more are delegated to NavShipShipmentDirections, and four return private argument-carrying
 * classes. Each of those four writes its model under the key "data" plus one extra key, and
 * compares by value so equal arguments give equal directions.
 */
package features.booking_creation.presentation.recipient.creation_info

import android.os.Bundle
import android.os.Parcelable
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.web_view.WebViewBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R
import features.booking_creation.presentation.ship.NavShipShipmentDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RecipientInfoFragmentDirections {
    /**
     * Factory functions for the navigation actions of the recipient info screen.
     */
    companion object {
        fun actionToPrevious(): NavDirections = ActionOnlyNavDirections(R.id.actionToPrevious)
        fun actionToNext(): NavDirections = ActionOnlyNavDirections(R.id.actionToNext)
        /**
         * Both parameters have defaults, so calling with no arguments yields null data and type 0,
         * and both are still written into the Bundle.
         */
        fun actionToRecipientInfoForm(data: BookingCreationRecipientModel? = null, type: Int = 0): NavDirections = ActionToRecipientInfoForm(data, type)
        fun actionToItemTypeList(data: ItemTypeModel?, isParcelTypeClicked: String?): NavDirections = ActionToItemTypeList(data, isParcelTypeClicked)
        fun actionToParcelList(data: KerryPackageModel?, isItemTypeClicked: String?): NavDirections = ActionToParcelList(data, isItemTypeClicked)
        fun actionToSellPackaging(data: KerryPackageModel?, isItemTypeClicked: String?): NavDirections = ActionToSellPackaging(data, isItemTypeClicked)
        /**
         * These three delegate to NavShipShipmentDirections, so their action ids and argument keys
         * are defined there rather than in this file.
         */
        fun actionToDefault(): NavDirections = NavShipShipmentDirections.actionToDefault()
        fun actionToWebView(model: WebViewBundle): NavDirections = NavShipShipmentDirections.actionToWebView(model)
        fun actionToWebViewAlt(model: WebViewBundle): NavDirections = NavShipShipmentDirections.actionToWebViewAlt(model)
    }


    /**
     * Navigation action to the recipient info form, with its arguments.
     */
    private class ActionToRecipientInfoForm(val data: BookingCreationRecipientModel? = null, val type: Int = 0) : NavDirections {
        /**
         * Must match an action declared for the current destination in the navigation graph,
         * otherwise navigating with it fails at runtime.
         */
        override val actionId: Int = R.id.actionToRecipientInfoForm

        /**
         * A getter, so each read builds a fresh Bundle from the current field values rather than
         * caching one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()

            // The test is on the declared model class, not the runtime value, so every instance
            // takes the same branch; Parcelable is checked first, so a class implementing both is
            // stored as Parcelable, and if it implements neither no "data" key is written at all.
            when {
                Parcelable::class.java.isAssignableFrom(BookingCreationRecipientModel::class.java) -> {
                    // A null data still puts the "data" key, mapped to null, so the receiving
                    // screen sees the key present.
                    result.putParcelable("data", this.data)
                }
                Serializable::class.java.isAssignableFrom(BookingCreationRecipientModel::class.java) -> {
                    result.putSerializable("data", this.data as Serializable?)
                }
            }

            result.putInt("type", this.type)
            return result
        }

        /**
         * Value equality over both arguments, so two separately built actions with the same data
         * and type are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRecipientInfoForm) return false

            if (data != other.data) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields in declaration order with multiplier 31; for example null data
            // and type 2 give 0 * 31 + 2 = 2.
            var result = data?.hashCode() ?: 0
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return "ActionBookingCreationRecipientInfoFragmentToBookingCreationRecipientInfoFormFragment(data=$data, type=$type)"
        }

    }

    /**
     * Navigation action to the item type list, with its arguments.
     */
    private class ActionToItemTypeList(val data: ItemTypeModel? = null, val isParcelTypeClicked: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToItemTypeList

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(ItemTypeModel::class.java) -> {
                    result.putParcelable("data", this.data)
                }
                Serializable::class.java.isAssignableFrom(ItemTypeModel::class.java) -> {
                    result.putSerializable("data", this.data as Serializable?)
                }
            }
            // Written even when null, so "isParcelTypeClicked" is always present in the Bundle,
            // possibly with a null value.
            result.putString("isParcelTypeClicked", this.isParcelTypeClicked)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToItemTypeList) return false

            if (data != other.data) return false
            if (isParcelTypeClicked != other.isParcelTypeClicked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data?.hashCode() ?: 0
            // With both fields null the hash is 0 * 31 + 0 = 0, which is consistent with equals
            // treating two all-null actions as equal.
            result = 31 * result + (isParcelTypeClicked?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBookingCreationRecipientInfoFragmentToItemTypeListFragment(data=$data, isParcelTypeClicked=$isParcelTypeClicked)"
        }

    }

    /**
     * Navigation action to the parcel list, with its arguments.
     */
    private class ActionToParcelList(val data: KerryPackageModel? = null, val isItemTypeClicked: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToParcelList

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                // Uses the same keys as ActionToSellPackaging, so both destinations read their
                // arguments the same way and only the action id differs.
                Parcelable::class.java.isAssignableFrom(KerryPackageModel::class.java) -> {
                    result.putParcelable("data", this.data)
                }
                Serializable::class.java.isAssignableFrom(KerryPackageModel::class.java) -> {
                    result.putSerializable("data", this.data as Serializable?)
                }
            }
            result.putString("isItemTypeClicked", this.isItemTypeClicked)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check means an ActionToParcelList never equals an ActionToSellPackaging,
            // even with identical data and flag.
            if (other !is ActionToParcelList) return false

            if (data != other.data) return false
            if (isItemTypeClicked != other.isItemTypeClicked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data?.hashCode() ?: 0
            result = 31 * result + (isItemTypeClicked?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBookingCreationRecipientInfoFragmentToParcelListFragment(data=$data, isItemTypeClicked=$isItemTypeClicked)"
        }
    }

    /**
     * Navigation action to the packaging sale screen, with its arguments.
     */
    private class ActionToSellPackaging(val data: KerryPackageModel? = null, val isItemTypeClicked: String? = null
    ) : NavDirections {
        /**
         * The only difference from ActionToParcelList; the argument Bundle built below is
         * identical for the same inputs.
         */
        override val actionId: Int = R.id.actionToSellPackaging

        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(KerryPackageModel::class.java) -> {
                    result.putParcelable("data", this.data)
                }
                Serializable::class.java.isAssignableFrom(KerryPackageModel::class.java) -> {
                    result.putSerializable("data", this.data as Serializable?)
                }
            }
            // Stored as a String under "isItemTypeClicked" even if null, matching the key written
            // by ActionToParcelList.
            result.putString("isItemTypeClicked", this.isItemTypeClicked)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSellPackaging) return false

            if (data != other.data) return false
            if (isItemTypeClicked != other.isItemTypeClicked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data?.hashCode() ?: 0
            result = 31 * result + (isItemTypeClicked?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionBookingCreationRecipientInfoFragmentToSellPackagingFragment(data=$data, isItemTypeClicked=$isItemTypeClicked)"
        }

    }


}
