/*
 * Moshi-mapped holder of one earned date that can cross Android Parcels: writeToParcel writes the
 * date as a single string and the Creator reads that same string back.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DiamondEarned(
    @Json(name = "earnedDate")
    var earnedDate: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(earnedDate)
        }
    }

    class Creator : Parcelable.Creator<DiamondEarned> {
        override fun createFromParcel(parcel: Parcel) = DiamondEarned(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DiamondEarned?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiamondEarned> = Creator()
    }
}
