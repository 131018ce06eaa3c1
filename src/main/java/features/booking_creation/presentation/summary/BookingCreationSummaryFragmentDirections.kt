/*
 * Builds the navigation actions that leave the booking summary screen, each pairing a fixed action
 * id with a Bundle of its arguments. Callers can use only the companion functions, because the
 * constructor and every action class are private. Arguments are packed afresh on each read of
 * arguments, under fixed keys. Each action compares and hashes by its argument value, so two
 * actions built with equal arguments are equal.
 */
package features.booking_creation.presentation.summary

import android.os.Bundle
import android.os.Parcelable
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.web_view.WebViewBundle
import java.io.Serializable
import kerry.express.th.mobile.tracking.R
import features.booking_creation.presentation.ship.NavShipShipmentDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class BookingCreationSummaryFragmentDirections private constructor() {
    /**
     * Carries one flag to the billing address list; it is false when the caller omits it.
     */
    private class ToBillingAddressListAction(isFromBillingAddressListActivity: Boolean = false) : NavDirections {
        private val isFromBillingAddressListActivity: Boolean
        public override val actionId: Int get() {
            return R.id.actionToBillingAddressList
        }

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle never reach
         * this action or later reads.
         */
        public override val arguments: Bundle get() {
            val result: Bundle = Bundle()
            result.putBoolean("isFromBillingAddressListActivity", this.isFromBillingAddressListActivity)
            return result
        }

        /**
         * Equal only to another billing address action with the same flag; hashCode uses that same
         * field, so the two stay consistent.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToBillingAddressListAction) {
                return false
            }
            return this.isFromBillingAddressListActivity == other.isFromBillingAddressListActivity
        }

        public override fun hashCode(): Int {
            return isFromBillingAddressListActivity.hashCode()
        }

        public override fun toString(): String {
            return "ActionBookingCreationSummaryFragmentToBillingAddressListFragment(isFromBillingAddressListActivity=" +
                    isFromBillingAddressListActivity + ")"
        }

        init {
            this.isFromBillingAddressListActivity = isFromBillingAddressListActivity
        }
    }


    /**
     * Opens the sender info form with a required sender model stored under the key "data".
     */
    private class ToBookingCreationSenderInfoFormAction(data: BookingCreationSenderModel) : NavDirections {
        private val data: BookingCreationSenderModel
        public override val actionId: Int get() {
            return R.id.actionToBookingCreationSenderInfoForm
        }

        /**
         * The model's class is checked at run time. Parcelable wins over Serializable when both
         * apply. A model implementing neither throws UnsupportedOperationException when arguments
         * is read, not when the action is built.
         */
        public override val arguments: Bundle get() {
            val result: Bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderModel::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderModel::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                // The message names the model class, so the failing type shows in the exception.
                throw UnsupportedOperationException(BookingCreationSenderModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToBookingCreationSenderInfoFormAction) {
                return false
            }
            return this.data == other.data
        }

        public override fun hashCode(): Int {
            return data.hashCode()
        }

        public override fun toString(): String {
            return "ActionBookingCreationSummaryFragmentToBookingCreationSenderInfoFormFragment(data=" + data + ")"
        }

        init {
            this.data = data
        }
    }


    /**
     * Opens the sender location form; the model may be null, and null is the default.
     */
    private class ToBookingCreationSenderLocationFormAction(data: BookingCreationSenderLocationModel? = null) : NavDirections {
        private val data: BookingCreationSenderLocationModel?
        public override val actionId: Int get() {
            return R.id.actionToBookingCreationSenderLocationForm
        }

        /**
         * Unlike the sender info action, a model class implementing neither interface leaves the
         * Bundle empty instead of throwing. A null model still goes in under "data" as a null
         * value, through the nullable casts.
         */
        public override val arguments: Bundle get() {
            val result: Bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                result.putParcelable("data", this.data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BookingCreationSenderLocationModel::class.java)) {
                result.putSerializable("data", this.data as Serializable?)
            }

            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToBookingCreationSenderLocationFormAction) {
                return false
            }
            return this.data == other.data
        }

        /**
         * Null data hashes to 0, which matches equals treating two null models as equal.
         */
        public override fun hashCode(): Int {
            return data?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionBookingCreationSummaryFragmentToBookingCreationSenderLocationFormFragment(data=" + data + ")"
        }

        init {
            this.data = data
        }
    }


    /**
     * Opens the success screen with the booking number passed as a String argument under
     * "bookingNo".
     */
    private class ToBookingCreationSuccessAction(bookingNo: String) : NavDirections {
        private val bookingNo: String
        public override val actionId: Int get() {
            return R.id.actionToBookingCreationSuccess
        }

        public override val arguments: Bundle get() {
            val result: Bundle = Bundle()
            result.putString("bookingNo", this.bookingNo)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToBookingCreationSuccessAction) {
                return false
            }
            return this.bookingNo == other.bookingNo
        }

        public override fun hashCode(): Int {
            return bookingNo.hashCode()
        }

        public override fun toString(): String {
            return "ActionBookingCreationSummaryFragmentToBookingCreationSuccessFragment(bookingNo=" + bookingNo + ")"
        }

        init {
            this.bookingNo = bookingNo
        }
    }


    /**
     * These are the only entry points for building the summary screen's directions; each call
     * returns a new action object.
     */
    public companion object {
        /**
         * The default matches the action's own default, so a call with no argument sends false.
         */
        public fun toBillingAddressList(isFromBillingAddressListActivity: Boolean = false): NavDirections {
            return BookingCreationSummaryFragmentDirections.ToBillingAddressListAction(isFromBillingAddressListActivity)
        }

        /**
         * Action-only direction: it has a fixed action id and an empty arguments Bundle.
         */
        public fun toHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToHome)
        }

        public fun toBookingCreationSenderInfoForm(data: BookingCreationSenderModel): NavDirections {
            return BookingCreationSummaryFragmentDirections.ToBookingCreationSenderInfoFormAction(data)
        }

        /**
         * Passing null here gives a direction whose "data" argument is null.
         */
        public fun toBookingCreationSenderLocationForm(data: BookingCreationSenderLocationModel?): NavDirections {
            return BookingCreationSummaryFragmentDirections.ToBookingCreationSenderLocationFormAction(data)
        }

        public fun toBookingCreationSuccess(bookingNo: String): NavDirections {
            return BookingCreationSummaryFragmentDirections.ToBookingCreationSuccessAction(bookingNo)
        }

        /**
         * Shared graph actions are built by NavShipShipmentDirections and are not defined here.
         */
        public fun toBookingCreationRoot(): NavDirections {
            return NavShipShipmentDirections.toBookingCreationRoot()
        }

        public fun toWebView(model: WebViewBundle): NavDirections {
            return NavShipShipmentDirections.toWebView(model)
        }
    }
}
