/*
 * Holds a sender address edit (edited text, optional place, extra address text and an edited flag)
 * and moves it through an Android Parcel. writeToParcel and the private Parcel constructor must
 * use the same field order: edited text, a place marker followed by the place if present, extra
 * address, then the flag. The platform calls CREATOR to rebuild the object, and CREATOR hands the
 * parcel to that constructor.
 */
package co.th.domain.entities.booking_creation.sender

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel

data class BookingCreationEditSenderAddressModel(
    val editedAddress: String?,
    val place: PlaceLocationModel?,
    val additionalAddress: String?,
    val isEdited: Boolean
):Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BookingCreationEditSenderAddressModel> = object : Parcelable.Creator<BookingCreationEditSenderAddressModel> {
            override fun createFromParcel(source: Parcel): BookingCreationEditSenderAddressModel = BookingCreationEditSenderAddressModel(source)
            override fun newArray(size: Int): Array<BookingCreationEditSenderAddressModel?> = arrayOfNulls(size)
        }
    }

    /**
     * The place is preceded by an int marker: 0 means null and nothing follows it, while any
     * nonzero value means PlaceLocationModel's own CREATOR reads the place data next.
     */
    private constructor(parcel: Parcel): this(
        editedAddress = parcel.readString(),
        place = parcel.readInt().takeIf { it != 0 }?.let { PlaceLocationModel.CREATOR.createFromParcel(parcel) },
        additionalAddress = parcel.readString(),
        isEdited = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editedAddress)
        dest.writeInt(if (place == null) 0 else 1)
        if (place != null) {
            place.writeToParcel(dest, flags)
        }
        dest.writeString(additionalAddress)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isEdited) 1 else 0)
    }
}
