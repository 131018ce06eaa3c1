/*
 * Parcelable model for a JSON object with nullable th and en strings. Moshi fills it from JSON,
 * and the Parcel code lets it be passed between Android components.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.result

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Remark(
    @Json(name = "th")
    val th: String? = null,
    @Json(name = "en")
    val en: String? = null
) : Parcelable {

    /**
     * createFromParcel reads th before en, so this write order must stay the same.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(th)
        dest.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Remark> {
        override fun createFromParcel(parcel: Parcel): Remark {
            return Remark(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Remark?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Remark> = Creator()
    }
}
