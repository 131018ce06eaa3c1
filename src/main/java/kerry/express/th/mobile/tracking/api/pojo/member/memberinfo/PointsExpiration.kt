/*
 * Holds a Thai and an English text, read from the JSON keys "th" and "en", and can be sent between
 * Android components as a Parcelable.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.memberinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PointsExpiration(
        @Json(name = "th") val th: String? = null,
        @Json(name = "en") val en: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(th)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsExpiration> {
        override fun createFromParcel(parcel: Parcel): PointsExpiration {
            // Reads th and then en, the same order writeToParcel writes them; changing either side
            // alone would swap the two texts.
            return PointsExpiration(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PointsExpiration?> {
            return arrayOfNulls(size)
        }
    }

}
