/*
 * Holds a text in English and Thai and parcels it as two strings, en then th, with
 * createFromParcel reading them back in that same order.
 */
package kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Text(
    @field:SerializedName("en")
    val en: String?,
    @field:SerializedName("th")
    val th: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings round-trip through writeString and readString without extra presence flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(th)
    }

    companion object CREATOR : Parcelable.Creator<Text> {
        override fun createFromParcel(parcel: Parcel): Text {
            return Text(
                en = parcel.readString(),
                th = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Text?> {
            return arrayOfNulls(size)
        }
    }
}
