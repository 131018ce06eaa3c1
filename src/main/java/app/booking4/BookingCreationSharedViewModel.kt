/*
 * Holds the booking-creation state that several screens share, mostly as observable fields that
 * data-bound views can watch. Each public setter writes one field. Two cases derive a value first:
 * applyCodAccounts builds the COD model from the user's accounts, and setCodUnavailable builds a
 * fixed one. reset clears the booking back to empty between bookings.
 */
package app.booking4

import androidx.databinding.ObservableField
import app.presentation.BaseViewModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationCodModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel

class BookingCreationSharedViewModel : BaseViewModel() {

    /**
     * A plain var rather than an ObservableField, so bound views are not told when it changes.
     */
    var isCodEnabled: Boolean = false

    /** Whether the booking summary still has to show its one-time notice; the summary clears it once shown. */
    var isNoticePending: Boolean = false
    val sender = ObservableField<BookingCreationSenderModel?>()
    val senderLocation = ObservableField<BookingCreationSenderLocationModel?>()
    val timePeriod = ObservableField<BookingCreationTimePeriodModel?>()
    val cod = ObservableField<BookingCreationCodModel?>()
    /**
     * Starts as an empty list, but reset sets it to null, so readers must handle both an empty
     * list and null.
     */
    val recipientInfoList = ObservableField<List<BookingCreationRecipientInfoModel>?>(arrayListOf())
    val priceSummary =
        ObservableField<BookingCreationRecipientResponseModel.PriceSummary?>()
    val recipientSummary =
        ObservableField<BookingCreationRecipientResponseModel.RecipientSummary?>()
    val senderSummary =
        ObservableField<BookingCreationRecipientResponseModel.SenderSummary?>()
    val addressBook =
        ObservableField<AddressBookResponseModel.AddressBookModel?>()
    val discount =
        ObservableField<BookingCreationDiscountResponseModel?>()
    private val kerryPackage =
        ObservableField<KerryPackageModel?>()
    val discountCouponList =
        ObservableField<BookingCreationDiscountCouponListResponseModel?>()
    /** Whether a promo code may be entered; set again when a change drops the applied one. */
    val isPromoCodeEnabled = ObservableField(true)

    fun setIsPromoCodeEnabled(value: Boolean) {
        isPromoCodeEnabled.set(value)
    }

    /**
     * Private, so the COD model changes only through applyCodAccounts, setCodUnavailable and
     * reset.
     */
    private fun setCod(value: BookingCreationCodModel?) {
        cod.set(value)
    }

    /**
     * Builds the COD model from three values read from the accounts, always passing false as the
     * third flag. Example: two PREPAID accounts, the first with isDefault true, give false, true,
     * false and that first account. An empty list gives false, false, false and null.
     */
    fun applyCodAccounts(accounts: List<BridaNorServiceResponseModel>) {
        // An account with a null status never counts as active postpaid.
        val hasPostpaidActive = accounts.any {
            it.type == "POSTPAID" && it.status?.code == "ACTIVE"
        }
        // The isNotEmpty check is needed because all() returns true on an empty list, which would
        // mark no accounts as prepaid-only.
        val prepaidOnly = accounts.isNotEmpty() && accounts.all { it.type == "PREPAID" }
        val defaultAccount = accounts.firstOrNull { it.isDefault == true }
        setCod(
            BookingCreationCodModel(
                hasPostpaidActive,
                prepaidOnly,
                false,
                defaultAccount
            )
        )
    }

    /**
     * Differs from an empty account list only in passing true as the third flag, with no default
     * account.
     */
    fun setCodUnavailable() {
        setCod(
            BookingCreationCodModel(
                false,
                false,
                true,
                null
            )
        )
    }

    fun setAddressBook(value: AddressBookResponseModel.AddressBookModel?) {
        addressBook.set(value)
    }

    fun setDiscountCouponList(value: BookingCreationDiscountCouponListResponseModel?) {
        discountCouponList.set(value)
    }

    fun setDiscount(value: BookingCreationDiscountResponseModel?) {
        discount.set(value)
    }

    fun setSenderLocation(value: BookingCreationSenderLocationModel?) {
        senderLocation.set(value)
    }

    fun setTimePeriod(value: BookingCreationTimePeriodModel?) {
        timePeriod.set(value)
    }

    fun setPriceSummary(value: BookingCreationRecipientResponseModel.PriceSummary?) {
        priceSummary.set(value)
    }

    fun setRecipientInfoList(value: List<BookingCreationRecipientInfoModel>?) {
        recipientInfoList.set(value)
    }

    fun setRecipientSummary(value: BookingCreationRecipientResponseModel.RecipientSummary?) {
        recipientSummary.set(value)
    }

    fun setKerryPackage(value: KerryPackageModel?) {
        kerryPackage.set(value)
    }

    fun setSender(value: BookingCreationSenderModel?) {
        sender.set(value)
    }

    fun setSenderSummary(value: BookingCreationRecipientResponseModel.SenderSummary?) {
        senderSummary.set(value)
    }

    /**
     * Nulls the sender, location, time period, recipients, price summary, address book, discount,
     * COD and coupon list. It leaves the recipient and sender summaries, the package, the
     * promo-code flag and both Boolean vars unchanged.
     */
    fun reset() {
        setSender(null)
        setSenderLocation(null)
        setTimePeriod(null)
        setRecipientInfoList(null)
        setPriceSummary(null)
        setAddressBook(null)
        setDiscount(null)
        setCod(null)
        setDiscountCouponList(null)
    }

}
