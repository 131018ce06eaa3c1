/*
 * Holds a package name in Thai and English from JSON, and is Parcelable by writing the two strings
 * in a fixed order.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.result

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PackageName(
        @Json(name = "th") val th: String? = null,
        @Json(name = "en") val en: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PackageName> {
        override fun createFromParcel(parcel: Parcel): PackageName {
            // Reads th before en to match writeToParcel; writeString and readString carry null
            // themselves, so no presence flag is needed.
            return PackageName(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PackageName?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(th)
        parcel.writeString(en)
    }

}
