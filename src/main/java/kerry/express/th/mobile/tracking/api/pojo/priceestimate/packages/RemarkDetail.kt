/*
 * Holds the Thai and English text of a remark detail. The text comes from the JSON keys th and en
 * and is parcelled as two strings in that order.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RemarkDetail(
    @Json(name = "th") val th: String = "",
    @Json(name = "en") val en: String = ""
) : Parcelable {
    class Creator : Parcelable.Creator<RemarkDetail> {
        override fun createFromParcel(parcel: Parcel) = RemarkDetail(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RemarkDetail?>(size)
    }

    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<RemarkDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(th)
        dest.writeString(en)
    }
}
