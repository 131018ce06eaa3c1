/*
 * Carries a batch number and a batch name as a Parcelable; both strings are written in declaration
 * order and read back in that order, with !! because neither field may be null.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class HandShakeShipmentDetailBundle(
    val batchNo: String,
    val batchName: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchNo)
        parcel.writeString(batchName)
    }

    companion object CREATOR : Parcelable.Creator<HandShakeShipmentDetailBundle> {
        override fun createFromParcel(parcel: Parcel) = HandShakeShipmentDetailBundle(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HandShakeShipmentDetailBundle?>(size)
    }
}
