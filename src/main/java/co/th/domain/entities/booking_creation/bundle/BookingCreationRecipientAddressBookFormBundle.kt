/*
 * Carries the form mode, an optional address-book entry and an optional recipient model through a
 * Parcel. The write side emits the mode name, then a 0/1 presence flag before each model's fields.
 * createFromParcel reads the same sequence in the same order, so adding or reordering a field
 * needs the same change on both sides.
 */
package co.th.domain.entities.booking_creation.bundle

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel

data class BookingCreationRecipientAddressBookFormBundle(
    val flow: Flow,
    val inputFormModel: AddressBookResponseModel.AddressBookModel? = null,
    val bookingCreationRecipientModel: BookingCreationRecipientModel?= null,
): Parcelable {

    enum class Flow { CREATION, EDIT }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flow.name)
        // A leading 0/1 flag marks whether each nested model follows
        if (inputFormModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inputFormModel.writeToParcel(parcel, flags)
        }
        if (bookingCreationRecipientModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The recipient model is written after the address-book entry, so it must also be read
            // after it.
            bookingCreationRecipientModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCreationRecipientAddressBookFormBundle> {
        override fun createFromParcel(parcel: Parcel): BookingCreationRecipientAddressBookFormBundle {
            // valueOf throws if the stored name is not a current Flow constant, and !! throws if
            // the string is null.
            return BookingCreationRecipientAddressBookFormBundle(
                Flow.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null
                else AddressBookResponseModel.AddressBookModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcelableCreator<BookingCreationRecipientModel>().createFromParcel(parcel)
                else null
            )
        }

        override fun newArray(size: Int): Array<BookingCreationRecipientAddressBookFormBundle?> {
            return arrayOfNulls(size)
        }
    }
}
