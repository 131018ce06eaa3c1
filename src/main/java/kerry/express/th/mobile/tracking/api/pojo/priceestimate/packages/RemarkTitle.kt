/*
 * Holds the Thai and English text of a remark title. It maps the JSON keys th and en and writes
 * both to a parcel, th first.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RemarkTitle(
    @Json(name = "th") val th: String = "",
    @Json(name = "en") val en: String = ""
) : Parcelable {
    class Creator : Parcelable.Creator<RemarkTitle> {
        override fun createFromParcel(parcel: Parcel) = RemarkTitle(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RemarkTitle?>(size)
    }

    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<RemarkTitle> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(th)
        dest.writeString(en)
    }
}
