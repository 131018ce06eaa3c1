/*
 * Passes a consignment number and a flag on whether to show a COD amount as a Parcelable.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class HandShakeConsignmentDetailBundle(
    val consignmentNo: String,
    val isShowCodAmount: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignmentNo)
        // The flag travels as an int, with true written as 1 and false as 0, and the constructor
        // treats any nonzero int as true.
        parcel.writeInt(if (isShowCodAmount) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HandShakeConsignmentDetailBundle> {
        override fun createFromParcel(parcel: Parcel) = HandShakeConsignmentDetailBundle(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HandShakeConsignmentDetailBundle?>(size)
    }
}
