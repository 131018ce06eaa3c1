/*
 * Holds package detail text in Thai and English from JSON, and is Parcelable by writing both
 * strings in a fixed order.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.result

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PackageDetail(
        @Json(name = "th") val th: String? = null,
        @Json(name = "en") val en: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PackageDetail> {
        override fun createFromParcel(parcel: Parcel): PackageDetail {
            // Reads th and then en, the same order that writeToParcel writes them; swapping either
            // side would swap the two languages.
            return PackageDetail(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PackageDetail?> {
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
