/*
 * Carries the sender form's mode and an optional address-book entry through a Parcel. The mode
 * goes first as its constant name, then a 0/1 flag, then the entry's own fields only when the
 * entry is present. createFromParcel reads them back in that same order.
 */
package co.th.domain.entities.booking_creation.bundle

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.address_book.AddressBookResponseModel

data class BookingCreationSenderAddressBookFormBundle(
    val flow: Flow,
    val model: AddressBookResponseModel.AddressBookModel? = null,
): Parcelable {

    enum class Flow { CREATION, EDIT }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flow.name)
        // A leading 0/1 flag marks whether the nested model follows
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCreationSenderAddressBookFormBundle> {
        override fun createFromParcel(parcel: Parcel): BookingCreationSenderAddressBookFormBundle {
            return BookingCreationSenderAddressBookFormBundle(
                Flow.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null
                else AddressBookResponseModel.AddressBookModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookingCreationSenderAddressBookFormBundle?> {
            return arrayOfNulls(size)
        }
    }
}
