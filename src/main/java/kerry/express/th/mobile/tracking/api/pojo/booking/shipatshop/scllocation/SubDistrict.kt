/*
 * A sub-district name in English and Thai. It is parcelled as two strings, en then th, and Creator
 * reads them back in that same order.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Either name may be null, for example when the JSON lacks it.
 */
data class SubDistrict(@field:Json(name = "en")
                    var en: String?,
                    @field:Json(name = "th")
                    var th: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping these two writes would silently swap the English and Thai names on the reading
     * side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(th)
    }

    class Creator : Parcelable.Creator<SubDistrict> {
        override fun createFromParcel(parcel: Parcel) = SubDistrict(
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<SubDistrict?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubDistrict> = Creator()
    }
}
