/*
 * Wraps one nullable type string so it can pass between Android components as a Parcelable.
 * writeToParcel stores the string, and the private constructor, reached through CREATOR, reads it
 * back.
 */
package co.th.domain.entities.booking_creation.purchase_package

import android.os.Parcel
import android.os.Parcelable

data class BookingCreationPurchasePackageRequestModel(
    val type: String?
)
:Parcelable{
    private constructor(parcel: Parcel) : this(
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string is written and read directly, so a null type comes back as null.
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCreationPurchasePackageRequestModel> {
        override fun createFromParcel(parcel: Parcel): BookingCreationPurchasePackageRequestModel {
            return BookingCreationPurchasePackageRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingCreationPurchasePackageRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
