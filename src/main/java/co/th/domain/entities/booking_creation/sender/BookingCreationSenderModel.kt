/*
 * Holds a sender's name and phone number and parcels them as two strings, name first. The private
 * constructor reads them back in that same order.
 */
package co.th.domain.entities.booking_creation.sender

import android.os.Parcel
import android.os.Parcelable

data class BookingCreationSenderModel(
    val name: String,
    val phoneNo: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingCreationSenderModel> = object : Parcelable.Creator<BookingCreationSenderModel> {
            override fun createFromParcel(source: Parcel): BookingCreationSenderModel = BookingCreationSenderModel(source)
            override fun newArray(size: Int): Array<BookingCreationSenderModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Both properties are non-null, so the writer never stores null. If a parcel holds a null
     * string here, the !! throws a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
      name = parcel.readString()!!,
      phoneNo = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phoneNo)
    }
}
