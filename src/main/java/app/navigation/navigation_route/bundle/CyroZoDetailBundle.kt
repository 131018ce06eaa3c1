/*
 * Carries a consignment number and a source string between screens as a Parcelable, writing both
 * strings in a fixed order.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class CyroZoDetailBundle(
    val consignmentNo: String,
    val source: String
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel, since a Parcel holds no field names and swapping
     * the reads would silently swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignmentNo)
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<CyroZoDetailBundle> {
        override fun createFromParcel(parcel: Parcel) = CyroZoDetailBundle(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CyroZoDetailBundle?>(size)
    }
}
