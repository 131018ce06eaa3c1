/*
 * Holds a chart marker's index and label, and carries them through a Parcel.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month.pojo

import android.os.Parcel
import android.os.Parcelable

class MarkerData(private var index: Int? = 0, private var label: String? = "") : Parcelable {

    fun getLabel() = label

    fun getIndex() = index

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val currentIndex = index
        // A null index is written as flag 0 alone. Otherwise flag 1 is written, followed by the
        // value.
        if (currentIndex == null) dest.writeInt(0) else dest.writeInt(1).let { dest.writeInt(currentIndex) }
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<MarkerData> {
        override fun createFromParcel(parcel: Parcel): MarkerData {
            return MarkerData(
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MarkerData?> {
            return arrayOfNulls(size)
        }
    }
}
