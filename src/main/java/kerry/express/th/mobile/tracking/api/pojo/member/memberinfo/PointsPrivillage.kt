/*
 * Holds a Thai and an English text, read from the JSON keys "th" and "en", and can be sent between
 * Android components as a Parcelable.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.memberinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PointsPrivillage(
        @Json(name = "th") val th: String? = null,
        @Json(name = "en") val en: String? = null
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(th)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsPrivillage> {
        override fun createFromParcel(parcel: Parcel): PointsPrivillage {
            // Reads th and then en to match writeToParcel; a new field must be written and read at
            // the same position.
            return PointsPrivillage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PointsPrivillage?> {
            return arrayOfNulls(size)
        }
    }

}
