/*
 * Carries a string number, a tab type and an auto-print flag between Android components as a
 * Parcelable, writing and reading the three fields in the same fixed order.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class GarsaLinSuccessBundle(
    val stringNo: String,
    val tabType: Int,
    val isAutoPrint: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stringNo)
        parcel.writeInt(tabType)
        // The Boolean travels as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (isAutoPrint) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GarsaLinSuccessBundle> {
        override fun createFromParcel(parcel: Parcel): GarsaLinSuccessBundle {
            return GarsaLinSuccessBundle(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GarsaLinSuccessBundle?> {
            return arrayOfNulls(size)
        }
    }
}
